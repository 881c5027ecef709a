/*
 * Rx transformer for take-picture requests in the document capture view model; it gives
 * TakePictureResult for each one.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.TakePictureResult

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Each take-picture request tells the view to take the picture.
 */
internal class TakePictureEventProcessor : ObservableTransformer<OnTakePictureRequested, DocumentCaptureResult> {
    /**
     * Keeps no state and skips nothing, so two requests in a row tell the view twice to take the
     * picture.
     */
    override fun apply(upstream: Observable<OnTakePictureRequested>): ObservableSource<DocumentCaptureResult> =
        upstream.map { TakePictureResult }
}
