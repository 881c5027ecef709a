package com.ixsafen.android.sdk.capture.component.active.video.capture.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * RUNTIME retention keeps this annotation readable through reflection.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FragmentScope
