/*
 * A FrameLayout that stacks a VideoView, a spinner and an error text, and setLoading, setVideoUrl
 * and setError switch which of them shows. An optional aspect ratio fixes the view's height from
 * its measured width. Playback is driven from outside through pause, resume and release.
 */
package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.StringRes

/**
 * Plays a local video file on a loop as soon as it is set. Shows a spinner while the video is
 * loading, and an error text that, when tapped, asks the listener for the video again.
 */
internal class AutoPlayVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Width over height of the view. */
    enum class AspectRatio(val ratio: Float) {
        /**
         * 1f makes the height equal to the width.
         */
        RATIO_AVC_INTRO(1f)
    }

    private val videoView = VideoView(context).apply {
        // Looping is set on the MediaPlayer handed to the prepared callback, so every newly loaded
        // video loops.
        setOnPreparedListener { it.isLooping = true }
    }
    private val spinner = ProgressBar(context).apply { visibility = View.GONE }
    private val errorText = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
        // The listener is read at tap time, so a setListener or clearListener made after
        // construction takes effect.
        setOnClickListener { listener?.invoke() }
    }

    private var listener: (() -> Unit)? = null
    private var aspectRatio: AspectRatio? = null

    init {
        // The children are added in this order so the spinner and the error text draw above the
        // video.
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = aspectRatio?.ratio
        if (ratio == null) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a 1080 px width with ratio 1 gives an exact 1080 px height; the incoming height
        // spec is ignored.
        val height = (MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    /** [listener] is called when the view wants the video again: on a tap on the error text. */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    fun setLoading(loading: Boolean) {
        spinner.visibility = if (loading) View.VISIBLE else View.GONE
        // Hiding the spinner leaves the error text as it is.
        if (loading) errorText.visibility = View.GONE
    }

    fun setVideoUrl(videoPath: String) {
        setLoading(false)
        videoView.visibility = View.VISIBLE
        videoView.setVideoPath(videoPath)
        videoView.start()
    }

    fun setError(@StringRes message: Int) {
        // INVISIBLE, unlike GONE, keeps the video's space in the layout.
        videoView.visibility = View.INVISIBLE
        errorText.setText(message)
        errorText.visibility = View.VISIBLE
    }

    fun pause() = videoView.pause()

    fun resume() = videoView.start()

    fun release() = videoView.stopPlayback()
}
