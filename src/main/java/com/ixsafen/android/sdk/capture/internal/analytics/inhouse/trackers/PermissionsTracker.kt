/*
 * Turns a capture's permission outcome into one ACTION analytics event passed straight to
 * IxsafenAnalytics.track. The denied event carries only the capture type, and the granted event
 * also carries the granted permission names. The tracker keeps no state, so each call sends
 * exactly one event.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.ui.CaptureType
import javax.inject.Inject

/**
 * Tracks the answer to the camera (and microphone) permission request of a capture.
 */
internal class PermissionsTracker @Inject constructor(private val ixsafenAnalytics: IxsafenAnalytics) {
    /**
     * Uses the same "capture_type" key as the granted event, so both outcomes can be grouped by
     * capture type.
     */
    fun trackPermissionsDenied(captureType: CaptureType) = ixsafenAnalytics.track(
        AnalyticsEvent(Event(name = "permissions_denied", type = EventType.ACTION), mapOf("capture_type" to captureType))
    )

    /**
     * toList copies the names into a List at the moment of the call.
     */
    fun trackPermissionsGranted(captureType: CaptureType, permissionsGranted: Array<String>) = ixsafenAnalytics.track(
        AnalyticsEvent(
            Event(name = "permissions_granted", type = EventType.ACTION),
            mapOf("capture_type" to captureType, "permissions" to permissionsGranted.toList())
        )
    )
}
