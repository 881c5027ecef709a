/*
 * Wraps the one timer scheduler that timed work runs on.
 */
package com.ixsafen.android.sdk.capture.internal.util

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The schedulers that timed work runs on; tests hand in their own.
 */
internal class SchedulersProvider(val timer: Scheduler) {
    /**
     * Dagger uses this constructor, so injected code gets RxJava's computation scheduler as its
     * timer.
     */
    @Inject
    constructor() : this(Schedulers.computation())
}
