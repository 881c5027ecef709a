/*
 * Controls the document overlay image when the capture view is created. A show result for the
 * front-side drawable goes out first, and a hide result follows after a delay chosen by document
 * type. The show item is prepended with startWith, so it is emitted on subscription, before any
 * OnCreate arrives. If the descriptor yields no drawable, nothing is prepended, but the hide
 * results still follow. Each OnCreate starts its own timer on the scheduler from
 * SchedulersProvider, and flatMap lets these timers overlap.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentOverlayImageHideResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentOverlayImageShowResult
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.ViewEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureDescriptor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DrawableResult
import com.ixsafen.android.sdk.capture.component.document.options.DocumentCaptureSide
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

import java.util.concurrent.TimeUnit

internal class DocumentOverlayImageEventProcessor(
    private val documentCaptureDescriptor: DocumentCaptureDescriptor,
    private val schedulersProvider: SchedulersProvider,
) : ObservableTransformer<ViewEvent.OnCreate, DocumentCaptureResult> {

    // Shows the overlay image first, then hides it after a document-type dependent delay
    override fun apply(upstream: Observable<ViewEvent.OnCreate>): ObservableSource<DocumentCaptureResult> =
        upstream.flatMap {
            // For example, a passport waits 2000 ms and then emits a hide result that carries a
            // 300 ms duration.
            Observable.timer(getTimerDelayMS(), TimeUnit.MILLISECONDS, schedulersProvider.timer)
                .map { DocumentOverlayImageHideResult(HIDE_DURATION_MS) }
        }.cast(DocumentCaptureResult::class.java).startWith(getStartWithItem())

    private fun getStartWithItem(): Observable<DocumentCaptureResult> =
        when (val result = documentCaptureDescriptor.toDocumentOverlayDrawableRes(DocumentCaptureSide.Front)) {
            is DrawableResult.Valid -> Observable.fromCallable { DocumentOverlayImageShowResult(result.drawableRes) }
            // With no front drawable, the stream starts directly with the timer-driven hide
            // results.
            DrawableResult.Empty -> Observable.empty()
        }

    private fun getTimerDelayMS(): Long =
        when (documentCaptureDescriptor.documentType) {
            // Passports use the shorter delay, and every other document type falls to the else
            // branch.
            DocumentType.PASSPORT -> PASSPORT_DOCUMENT_OVERLAY_DELAY_MS
            else -> REGULAR_DOCUMENT_OVERLAY_DELAY_MS
        }

    companion object {
        private const val HIDE_DURATION_MS = 300L
        private const val PASSPORT_DOCUMENT_OVERLAY_DELAY_MS = 2000L
        private const val REGULAR_DOCUMENT_OVERLAY_DELAY_MS = 4000L
    }
}
