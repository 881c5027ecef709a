/*
 * Routes the capture screen's view events to per-type processors and combines what they produce
 * into one stream of capture results. createTransformer publishes the incoming events, so all four
 * branches share one upstream subscription instead of each subscribing on its own. Each branch
 * filters for one event type, casts it and composes it with its processor. OnCreate feeds two
 * branches: the overlay layout id mapping and the overlay image processor. The outputs are merged,
 * so results from different branches interleave in the order they arrive.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OverlayViewLayoutIdResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.ViewEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureDescriptor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Holds the descriptor and the three injected processors, which callers reach only through the
 * combined pipeline from createTransformer.
 */
internal class DocumentCaptureViewEventProcessor(
    private val documentDescriptor: DocumentCaptureDescriptor,
    private val documentOverlayImageEventProcessor: DocumentOverlayImageEventProcessor,
    private val takePictureEventProcessor: TakePictureEventProcessor,
    private val onCameraFrameViewEventProcessor: OnCameraFrameViewEventProcessor,
) {

    // Splits the shared event stream by event type and merges the results of each processor
    fun createTransformer(): ObservableTransformer<ViewEvent, DocumentCaptureResult> =
        ObservableTransformer { events ->
            events.publish { sharedEvents ->
                Observable.merge(
                    sharedEvents.filter { it is ViewEvent.OnCreate }.cast(ViewEvent.OnCreate::class.java)
                        .compose(captureFrameOverlayLayoutTransformer),
                    sharedEvents.filter { it is ViewEvent.OnCreate }.cast(ViewEvent.OnCreate::class.java)
                        .compose(documentOverlayImageEventProcessor),
                    sharedEvents.filter { it is OnTakePictureRequested }.cast(OnTakePictureRequested::class.java)
                        .compose(takePictureEventProcessor),
                    sharedEvents.filter { it is CameraEvent.OnCameraFrame }.cast(CameraEvent.OnCameraFrame::class.java)
                        .compose(onCameraFrameViewEventProcessor),
                )
            }
        }

    /**
     * Emits one OverlayViewLayoutIdResult per OnCreate and reads the layout id from the descriptor
     * each time, so a repeated OnCreate repeats the result.
     */
    private val captureFrameOverlayLayoutTransformer = ObservableTransformer<ViewEvent.OnCreate, DocumentCaptureResult> { events ->
        events.map { documentDescriptor.toCaptureFrameOverlayViewLayoutId() }.map(::OverlayViewLayoutIdResult)
    }
}
