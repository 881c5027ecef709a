/*
 * Turns one repository lookup into Loading, then Success or Error, pushed through a subject that
 * screens observe. fetchVideo can be called again for another location, and clear cancels whatever
 * is still pending.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import android.os.Handler
import android.os.Looper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.AVCGuidanceVideoRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.AVCGuidanceVideoRepository
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.internal.util.FileCache
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Fetches a guidance video through the repository off the main thread and tells each step of it on
 * the main thread through [state].
 */
internal class AVCGuidanceVideoViewModel(private val repository: AVCGuidanceVideoRepository) {
    /**
     * Injectable path that builds the repository from the FileCache and a guidance API made by the
     * client; the primary constructor accepts any repository.
     */
    @Inject
    constructor(cache: FileCache, apiClient: IxsafenApiClient) :
        this(AVCGuidanceVideoRepositoryImpl(cache, apiClient.create()))

    sealed class GuidanceVideoViewState {
        object Loading : GuidanceVideoViewState()
        data class Success(val videoPath: String) : GuidanceVideoViewState()
        object Error : GuidanceVideoViewState()
    }

    private val states = PublishSubject.create<GuidanceVideoViewState>()
    val state: Observable<GuidanceVideoViewState> = states

    private val disposable = CompositeDisposable()
    /**
     * Each task is posted through a new Handler on the main looper.
     */
    private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    fun fetchVideo(videoLocation: AVCGuidanceVideoLocation) {
        // Emitted at once on the caller's thread, before the lookup starts. A PublishSubject does
        // not replay, so only observers already subscribed to state see it.
        states.onNext(GuidanceVideoViewState.Loading)
        // Each call adds its own subscription, so two calls in a row both run and both report, in
        // whichever order they finish.
        disposable += repository.get(videoLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread)
            .subscribe(
                { states.onNext(GuidanceVideoViewState.Success(it.path)) },
                { states.onNext(GuidanceVideoViewState.Error) }
            )
    }

    /** Drops a fetch still running; its state is not told. */
    fun clear() = disposable.clear()
}
