/*
 * The key that AVCGuidanceVideoRepository.get takes to choose which guidance video to return.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * Where a guidance video is shown: on the intro screen or during the recording.
 */
internal enum class AVCGuidanceVideoLocation {
    INTRO,
    IN_FLOW
}
