/*
 * Retrofit POST of one JSON event body to analytics/events; the Completable signals only success
 * or failure.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import io.reactivex.rxjava3.core.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnalyticsApi {
    @POST("analytics/events")
    fun sendEvent(@Body event: RequestBody): Completable
}
