/*
 * Turns an AnalyticsEvent into a single JSON body tagged with its source and posts it through
 * AnalyticsApi. track is the platform entry point and deliver the shared one. Both build the body
 * synchronously, and only the network call moves to the scheduler.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.upload.ErrorType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Platform analytics: sends each tracked event to the SDK's backend, one after another on
 * [scheduler] in the order they are tracked. AnalyticsInteractor (old analytics) delivers its events
 * through [deliver] too.
 */
internal class IxsafenAnalytics(apiClient: IxsafenApiClient, private val scheduler: Scheduler) {
    /**
     * Production uses Schedulers.single(); the primary constructor accepts any scheduler.
     */
    @Inject
    constructor(apiClient: IxsafenApiClient) : this(apiClient, Schedulers.single())

    private val api = apiClient.create<AnalyticsApi>()

    fun track(event: AnalyticsEvent) = deliver(event, SOURCE_PLATFORM)

    /**
     * The event is serialised here, on the caller's thread; a failed send doesn't reach the caller.
     */
    fun deliver(event: AnalyticsEvent, source: String) {
        api.sendEvent(event.toBody(source)).subscribeOn(scheduler).subscribe({}, {})
    }

    /**
     * For a platform DocumentCapture in portrait, the body is source platform, name
     * document_capture, type SCREEN, tracking_name and public_type null, the four document fields
     * under properties, and public_properties {is_portrait: true}.
     */
    private fun AnalyticsEvent.toBody(source: String) = JsonObject().apply {
        addProperty("source", source)
        addProperty("name", event.name)
        addProperty("type", event.type.name)
        addProperty("tracking_name", event.trackingName)
        addProperty("public_type", event.publicType?.name)
        add("properties", gson.toJsonTree(privateProperties))
        // Public keys go out as lower-case enum names, so IS_PORTRAIT becomes is_portrait.
        add("public_properties", gson.toJsonTree(publicProperties.mapKeys { it.key.name.lowercase() }))
    }.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }

    companion object {
        const val SOURCE_PLATFORM = "platform"
        const val SOURCE_OLD = "old"

        /**
         * serializeNulls writes null properties and event fields as explicit nulls instead of
         * dropping them. The hierarchy adapter writes every ErrorType, subclasses included, as its
         * key string.
         */
        private val gson = GsonBuilder()
            .serializeNulls()
            .registerTypeHierarchyAdapter(ErrorType::class.java, JsonSerializer<ErrorType> { error, _, _ -> JsonPrimitive(error.key) })
            .create()
    }
}
