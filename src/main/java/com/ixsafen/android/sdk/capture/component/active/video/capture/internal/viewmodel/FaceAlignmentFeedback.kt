/*
 * Three signals: HideFeedback, ShowFeedback.NoFaceDetected and TimeOut. Both hierarchies are
 * sealed, so a when over them can be exhaustive.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * What FaceAlignmentTimer tells the screen as the time without an aligned face passes.
 */
internal sealed class FaceAlignmentFeedback

internal object HideFeedback : FaceAlignmentFeedback()

internal sealed class ShowFeedback : FaceAlignmentFeedback() {
    object NoFaceDetected : ShowFeedback()
}

internal object TimeOut : FaceAlignmentFeedback()
