/*
 * Sends ViewEvents through a PublishSubject into the transformer of
 * DocumentCaptureViewEventProcessor and checks the exact results in order. The processor is built
 * from real sub-processors for the overlay image, take-picture and camera-frame events. The
 * overlay processor's delays run on a TestScheduler, so advancing by 1999 ms and then 1 ms pins
 * the hide to the exact millisecond. subscribe() must come before any event, because a
 * PublishSubject drops values sent while nobody is subscribed.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraFrameResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentOverlayImageHideResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentOverlayImageShowResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OverlayViewLayoutIdResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.TakePictureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.ViewEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureDescriptor
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Test
import java.util.concurrent.TimeUnit

class DocumentCaptureViewEventProcessorTest {
    private val scheduler = TestScheduler()
    private val events = PublishSubject.create<ViewEvent>()

    private fun subscribe(type: DocumentType): TestObserver<DocumentCaptureResult> {
        // One descriptor feeds both the main processor and the overlay processor, so both see the
        // same document type.
        val descriptor = DocumentCaptureDescriptor(type)
        val processor = DocumentCaptureViewEventProcessor(
            descriptor,
            DocumentOverlayImageEventProcessor(descriptor, SchedulersProvider(scheduler)),
            TakePictureEventProcessor(),
            OnCameraFrameViewEventProcessor(),
        )
        // compose applies the transformer to the event stream, and test() subscribes at once and
        // records the results.
        return events.compose(processor.createTransformer()).test()
    }

    @Test
    fun `passport OnCreate gives the layout id and shows the overlay image, hidden after 2 s`() {
        val results = subscribe(DocumentType.PASSPORT)
        val show = DocumentOverlayImageShowResult(R.drawable.ixsafen_document_overlay_passport)
        val layout = OverlayViewLayoutIdResult(R.layout.ixsafen_document_capture_frame_passport)
        events.onNext(ViewEvent.OnCreate)
        scheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS)
        // OnCreate yields the show result and then the layout id, and nothing else before 2000 ms.
        results.assertValues(show, layout)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        results.assertValues(show, layout, DocumentOverlayImageHideResult(300L))
    }

    @Test
    fun `other documents hide after 4 s, and an Empty drawable shows nothing`() {
        val results = subscribe(DocumentType.RESIDENCE_PERMIT)
        val layout = OverlayViewLayoutIdResult(R.layout.ixsafen_document_capture_frame_card)
        events.onNext(ViewEvent.OnCreate)
        scheduler.advanceTimeBy(3999, TimeUnit.MILLISECONDS)
        // Only the card layout id arrives, since the residence permit's overlay drawable is Empty.
        // The hide still follows, at 4000 ms rather than 2000 ms.
        results.assertValues(layout)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        results.assertValues(layout, DocumentOverlayImageHideResult(300L))
    }

    @Test
    fun `take-picture and camera-frame events each reach their own processor once`() {
        val results = subscribe(DocumentType.DRIVING_LICENCE)
        events.onNext(OnTakePictureRequested)
        events.onNext(CameraEvent.OnCameraFrame)
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        // The driving-licence show result comes first even though no OnCreate was sent. Each event
        // then maps to exactly one result, and no hide result appears even after 10 s.
        results.assertValues(
            DocumentOverlayImageShowResult(R.drawable.ixsafen_document_overlay_driving_licence),
            TakePictureResult,
            CameraFrameResult,
        )
    }
}
