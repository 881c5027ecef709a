/*
 * Rx transformer for the camera frame events of the document capture view model; it turns each one
 * into the single CameraFrameResult object.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.CameraFrameResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Each camera frame tells the view that the camera is live.
 */
internal class OnCameraFrameViewEventProcessor : ObservableTransformer<CameraEvent.OnCameraFrame, DocumentCaptureResult> {
    /**
     * One result per frame with no filtering, so a 30 fps preview sends 30 identical
     * CameraFrameResult objects a second.
     */
    override fun apply(upstream: Observable<CameraEvent.OnCameraFrame>): ObservableSource<DocumentCaptureResult> =
        upstream.map { CameraFrameResult }
}
