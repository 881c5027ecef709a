/*
 * Lives in the host fragment's store, so it outlives view recreation. Its streams are
 * PublishSubjects, so only the subscribers present at the time hear an event.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shared by [AVCHostFragment] and its child screens; the host carries out what the children ask.
 */
internal class AVCHostViewModel : ViewModel() {

    /**
     * One navigator per view model, so every child shares it.
     */
    val navigator = AVCNavigator()

    private val permissionRequests = PublishSubject.create<Unit>()

    /** Emits each time a child screen asks for the camera permission. */
    val showPermissionEvents: Observable<Unit> = permissionRequests

    fun showPermission() = permissionRequests.onNext(Unit)
}
