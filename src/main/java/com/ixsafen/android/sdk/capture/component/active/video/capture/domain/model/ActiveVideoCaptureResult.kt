/*
 * Outcome of a video upload: Success holds the UploadedArtifact and Error holds the FailureReason.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model

import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact

sealed class ActiveVideoCaptureResult {
    data class Success(val artifact: UploadedArtifact) : ActiveVideoCaptureResult()
    data class Error(val reason: FailureReason) : ActiveVideoCaptureResult()
}
