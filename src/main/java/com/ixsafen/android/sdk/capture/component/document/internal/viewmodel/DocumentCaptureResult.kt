/*
 * Sealed results that the document capture view model emits for its view to render. The processors
 * map camera frames to CameraFrameResult and picture requests to TakePictureResult. The overlay
 * results carry a layout, a drawable or a fade duration.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * Results that the document capture view acts on.
 */
internal sealed class DocumentCaptureResult

internal data class OverlayViewLayoutIdResult(val layoutId: Int) : DocumentCaptureResult()

internal data class DocumentOverlayImageShowResult(val drawableRes: Int) : DocumentCaptureResult()

/**
 * Hides the overlay image, fading it out over [durationMs].
 */
internal data class DocumentOverlayImageHideResult(val durationMs: Long) : DocumentCaptureResult()

/**
 * The view takes the picture.
 */
internal object TakePictureResult : DocumentCaptureResult()

/**
 * A camera preview frame arrived: the camera is live.
 */
internal object CameraFrameResult : DocumentCaptureResult()
