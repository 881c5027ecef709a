package com.ixsafen.android.sdk.capture.analytics

/**
 * The public type of an analytics event.
 */
enum class IxsafenAnalyticsEventType { SCREEN }
