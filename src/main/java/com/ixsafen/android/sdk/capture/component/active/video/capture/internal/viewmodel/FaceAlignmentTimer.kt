/*
 * Turns elapsed time since start into face-alignment feedback events: a 100 ms interval on the
 * provider's timer scheduler feeds handleTimer, which pushes HideFeedback, NoFaceDetected or
 * TimeOut into a subject exposed read-only as feedbackObservable. start and cancel share one
 * CompositeDisposable.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class FaceAlignmentTimer(schedulersProvider: SchedulersProvider) {
    companion object {
        const val UNIT_SECOND_MILLISECONDS: Long = 1000
        const val TIMER_PERIOD_MILLISECONDS: Long = 100
        const val TIMER_LIMIT_MILLISECONDS: Long = 10 * UNIT_SECOND_MILLISECONDS
        const val TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS: Long =
            3 * UNIT_SECOND_MILLISECONDS
        const val TIMER_FEEDBACK_VISIBLE_MILLISECONDS: Long = 500
    }

    private val faceAlignmentFeedbackSubject: PublishSubject<FaceAlignmentFeedback> =
        PublishSubject.create()
    val feedbackObservable: Observable<FaceAlignmentFeedback> = faceAlignmentFeedbackSubject.hide()

    private val faceAlignmentTimerDisposable: CompositeDisposable =
        CompositeDisposable()

    private val observable = Observable.interval(
        TIMER_PERIOD_MILLISECONDS,
        TimeUnit.MILLISECONDS,
        schedulersProvider.timer
    )
        .take(TIMER_LIMIT_MILLISECONDS + UNIT_SECOND_MILLISECONDS, TimeUnit.MILLISECONDS)
        .doOnNext { handleTimer(it * TIMER_PERIOD_MILLISECONDS) }

    /**
     * Thresholds are tested from largest down, so 3200 ms yields NoFaceDetected rather than
     * HideFeedback; below 500 ms, return@with skips onNext entirely.
     */
    private fun handleTimer(time: Long) = with(time) {
        faceAlignmentFeedbackSubject.onNext(
            when {
                // Timeout condition
                this >= TIMER_LIMIT_MILLISECONDS -> TimeOut

                // No face detected
                this >= TIMER_NO_FACE_DETECTED_FEEDBACK_MILLISECONDS -> ShowFeedback.NoFaceDetected

                // Feedback has been visible long enough
                this >= TIMER_FEEDBACK_VISIBLE_MILLISECONDS -> HideFeedback

                // Too early, nothing to emit
                else -> return@with
            }
        )
    }

    fun cancel() {
        // clear, unlike dispose, keeps the container reusable, so a later start counts from zero
        // again.
        faceAlignmentTimerDisposable.clear()
    }

    fun start() {
        faceAlignmentTimerDisposable += observable.subscribe()
    }
}
