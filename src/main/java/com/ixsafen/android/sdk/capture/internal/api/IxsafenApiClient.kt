/*
 * Builds one Retrofit instance, with Gson for bodies and synchronous RxJava 3 call adapters, and
 * hands out service interfaces from it through create. The rewriting interceptor is installed only
 * when backendUrl is given.
 */
package com.ixsafen.android.sdk.capture.internal.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's client for its backend: Retrofit over OkHttp. [backendUrl] is the one setting for the
 * backend's address; when it is given, every request, the guidance videos' included, is sent to its
 * scheme, host and port.
 */
class IxsafenApiClient(backendUrl: String? = null) {
    /**
     * toHttpUrl throws IllegalArgumentException on a malformed URL, so a bad backendUrl fails when
     * the client is built.
     */
    private val baseUrl = (backendUrl ?: DEFAULT_BACKEND_URL).toHttpUrl()

    internal val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().apply {
            if (backendUrl != null) addInterceptor { chain ->
                val request = chain.request()
                // The request's path and query are kept and only scheme, host and port are
                // swapped, so absolute URLs aimed elsewhere still reach the chosen backend.
                val url = request.url.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .build()

    /**
     * Reified, so callers write create<Service>() without passing a Class.
     */
    internal inline fun <reified T> create(): T = retrofit.create(T::class.java)

    private companion object {
        const val DEFAULT_BACKEND_URL = "https://api.sdk-vendor.example/"
    }
}
