package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks a class made for the SDK's own use, though public.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class InternalIxsafenApi
