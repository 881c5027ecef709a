/*
 * Defines two constant string prefixes, one for video files, one for cache names.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture

object AVCConstants {
    const val AVC_VIDEO_FILE_PREFIX: String = "IXSAFEN_AVC_VID_"
    const val AVC_VIDEO_CACHE_PREFIX: String = "avc_guidance_"
}
