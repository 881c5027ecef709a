package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.Event
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.EventType
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/**
 * Provides methods associated to flow-related events separated from the data layer
 * providing the processing involved to track these client events.
 *
 * @param ixsafenAnalytics used to track client events.
 * @param analyticsInteractor used to track client events.
 */
@InternalIxsafenApi
class FlowTracker internal constructor(
    private val ixsafenAnalytics: IxsafenAnalytics,
    private val analyticsInteractor: AnalyticsInteractor,
) {
    /**
     * Tracks flow cancellation.
     */
    internal fun trackFlowCancellation(flowSteps: List<FlowStep>) {
        // Old analytics
        analyticsInteractor.trackFlowCancellation(flowSteps)

        // Platform analytics
        ixsafenAnalytics.track(
            AnalyticsEvent(
                event = Event(name = "flow_exited", type = EventType.FLOW)
            )
        )
    }

    /**
     * Tracks flow completion.
     */
    internal fun trackFlowCompletion(flowSteps: List<FlowStep>) {
        // Old analytics
        analyticsInteractor.trackFlowCompletion(flowSteps)

        // Platform analytics
        ixsafenAnalytics.track(
            AnalyticsEvent(
                event = Event(name = "flow_completed", type = EventType.FLOW)
            )
        )
    }

    /**
     * Tracks flow error event.
     */
    internal fun trackFlowError(flowSteps: List<FlowStep>) {
        // Unlike start, cancellation and completion, a flow error reaches only the old analytics;
        // no platform event is emitted.
        analyticsInteractor.trackFlowError(flowSteps)
    }

    /**
     * Tracks flow start.
     */
    internal fun trackFlowStart(flowSteps: List<FlowStep>) {
        // Old analytics
        analyticsInteractor.trackFlowStart(flowSteps)

        // Platform analytics
        ixsafenAnalytics.track(
            AnalyticsEvent(
                event = Event(name = "flow_started", type = EventType.FLOW)
            )
        )
    }
}
