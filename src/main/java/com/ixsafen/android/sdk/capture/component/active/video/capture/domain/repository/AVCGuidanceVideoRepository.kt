/*
 * Gives the local File of the guidance video for a location; the view model shown reads only its
 * path.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.AVCGuidanceVideoLocation
import io.reactivex.rxjava3.core.Single
import java.io.File

internal interface AVCGuidanceVideoRepository {
    fun get(videoLocation: AVCGuidanceVideoLocation): Single<File>
}
