/*
 * Inputs to the document capture view model. Each processor takes one event type and maps it to a
 * DocumentCaptureResult.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * Events that the document capture view sends to its view model.
 */
internal sealed class ViewEvent {
    object OnCreate : ViewEvent()
}

internal object OnTakePictureRequested : ViewEvent()

internal sealed class CameraEvent : ViewEvent() {
    object OnCameraFrame : CameraEvent()
}
