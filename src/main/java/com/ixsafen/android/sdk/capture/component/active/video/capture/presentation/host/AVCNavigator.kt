/*
 * Child screens call exitCurrentScreen, and AVCHostFragment, subscribed to exitEvents, pops or
 * removes the screen; when nothing is subscribed, the call has no effect.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Moves between the child screens of [AVCHostFragment], which carries out each move.
 */
internal class AVCNavigator {

    private val exits = PublishSubject.create<Unit>()

    /** Emits each time the current child screen is to be left. */
    val exitEvents: Observable<Unit> = exits

    fun exitCurrentScreen() = exits.onNext(Unit)
}
