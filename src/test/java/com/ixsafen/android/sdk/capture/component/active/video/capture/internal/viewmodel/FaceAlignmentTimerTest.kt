/*
 * Drives FaceAlignmentTimer on a TestScheduler, so time moves only when at() advances it, and
 * records all feedback in one observer subscribed before start(). One test maps the reported times
 * to feedback values. The other checks that cancel() halts the ticks and that start() restarts the
 * clock from zero.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class FaceAlignmentTimerTest {
    private val scheduler = TestScheduler()
    private val timer = FaceAlignmentTimer(SchedulersProvider(scheduler))
    private val feedback = timer.feedbackObservable.test()

    private fun at(ms: Long) = scheduler.advanceTimeTo(ms, TimeUnit.MILLISECONDS)

    @Test
    fun feedbackFollowsTheTimeReportedOnePeriodLate() {
        timer.start()
        at(599)
        feedback.assertEmpty()
        // 96 ticks come 100 ms apart. Reports 500..2900 (25 of them) give HideFeedback, 3000..9900
        // (70) give NoFaceDetected, and 10000 alone gives TimeOut.
        at(10_100)
        // The ticks at 600..10100 ms report 500..10000 ms.
        assertEquals(
            mapOf(HideFeedback to 25, ShowFeedback.NoFaceDetected to 70, TimeOut to 1),
            feedback.values().groupingBy { it }.eachCount()
        )
    }

    @Test
    fun cancelStopsAndStartBeginsAgain() {
        timer.start()
        at(3_100)
        assertEquals(ShowFeedback.NoFaceDetected, feedback.values().last())
        timer.cancel()
        val count = feedback.values().size
        at(10_000)
        assertEquals(count, feedback.values().size)
        timer.start()
        at(10_599)
        assertEquals(count, feedback.values().size)
        // After the restart, the first tick again comes 600 ms later and reports 500 ms, which is
        // under 3000 ms, hence HideFeedback.
        at(10_600)
        assertEquals(HideFeedback, feedback.values().last())
    }
}
