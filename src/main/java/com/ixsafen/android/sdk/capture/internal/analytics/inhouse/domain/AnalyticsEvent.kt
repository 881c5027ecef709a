/*
 * Data model of an analytics event, shared by both senders. The Event says what happened and of
 * which type, and the two maps carry its properties. IxsafenAnalytics sends privateProperties as
 * properties, and publicProperties, keyed by lower-cased PublicPropertyKey names, as
 * public_properties.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventType

/**
 * An analytics event: what happened, with the properties sent with it. publicProperties are the
 * ones also shown to the host app.
 */
open class AnalyticsEvent(
    val event: Event,
    val privateProperties: Map<String, Any?> = emptyMap(),
    val publicProperties: Map<PublicPropertyKey, Any> = emptyMap()
)

/**
 * [publicType] is the public type of an event that also has a public [trackingName].
 */
data class Event(
    val name: String,
    val type: EventType,
    val trackingName: String? = null,
    val publicType: IxsafenAnalyticsEventType? = null
)

enum class EventType { SCREEN, ACTION, VIEW, FLOW }

enum class AnalyticsFlowStep { FACE }

enum class CaptureStatus { SUCCESS, ERROR }

enum class PublicPropertyKey { IS_PORTRAIT }
