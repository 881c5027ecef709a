/*
 * Marker annotation with no members, kept at runtime and documented.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FragmentScope
