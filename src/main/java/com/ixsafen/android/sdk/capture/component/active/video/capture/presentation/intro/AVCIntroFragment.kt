/*
 * Shows the intro screen of active video capture: a guidance video and a next button. Its
 * dependencies are injected from the parent AVCHostFragment's component in onAttach, so it must be
 * hosted by that fragment. On view creation it binds the layout, wires the button to analytics and
 * the host view model, subscribes to the guidance video view model's states and requests the intro
 * video. Loading, success and error states drive the video view. onDestroyView clears
 * subscriptions, the video view model and the player before dropping the binding.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.AVCGuidanceVideoLocation
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.AVCGuidanceVideoViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostViewModel
import com.ixsafen.android.sdk.capture.component.document.internal.utils.viewModels
import com.ixsafen.android.sdk.capture.databinding.IxsafenAvcFragmentIntroBinding
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.ui.camera.view.AutoPlayVideoView
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

internal class AVCIntroFragment : Fragment(R.layout.ixsafen_avc_fragment_intro) {

    // VIEW MODELS
    private val avcHostViewModel by viewModels<AVCHostViewModel> { requireParentFragment() }

    private val disposable = CompositeDisposable()

    @Inject
    lateinit var analytics: IxsafenAnalytics

    @Inject
    lateinit var guidanceVideoViewModel: AVCGuidanceVideoViewModel

    private var _binding: IxsafenAvcFragmentIntroBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as AVCHostFragment).avcComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the binding is nulled, so a late state emission cannot reach a null
        // binding; clear(), unlike dispose(), lets the same container accept new subscriptions if
        // the view is created again.
        disposable.clear()
        guidanceVideoViewModel.clear()
        with(binding.videoView) {
            release()
            clearListener()
        }
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = IxsafenAvcFragmentIntroBinding.bind(view)

        setNextButtonListener()
        setupVideoView()
        analytics.track(AvcAnalyticsEvent.Intro)
    }

    private fun observeGuidanceVideoState() {
        // The error callback handles a failure of the state stream itself and shows the same
        // message as the Error state.
        disposable += guidanceVideoViewModel.state.subscribe({
            when (it) {
                is AVCGuidanceVideoViewModel.GuidanceVideoViewState.Loading -> {
                    binding.videoView.setLoading(true)
                }
                is AVCGuidanceVideoViewModel.GuidanceVideoViewState.Success -> {
                    binding.videoView.setVideoUrl(it.videoPath)
                }
                is AVCGuidanceVideoViewModel.GuidanceVideoViewState.Error -> {
                    onErrorFetchingGuidanceVideo()
                }
            }
        }, {
            onErrorFetchingGuidanceVideo()
        })
    }

    private fun onErrorFetchingGuidanceVideo() {
        with(binding) {
            // The loading indicator is switched off first so it does not stay on alongside the
            // error message.
            videoView.setLoading(false)
            videoView.setError(R.string.ixsafen_video_intro_error_network)
        }
    }

    private fun setNextButtonListener() {
        with(binding) {
            btNext.setOnClickListener {
                analytics.track(AvcAnalyticsEvent.IntroReadyButtonClicked)
                // The host view model performs the navigation, so this fragment never replaces
                // itself.
                avcHostViewModel.showPermission()
            }
        }
    }

    private fun setupVideoView() {
        // Subscribing before the fetch call below means the view is already listening when that
        // fetch starts publishing states.
        observeGuidanceVideoState()

        with(binding.videoView) {
            setAspectRatio(AutoPlayVideoView.AspectRatio.RATIO_AVC_INTRO)
            setListener {
                // Whenever the video view fires its listener, the intro video is requested again
                // with the same location as the first fetch.
                guidanceVideoViewModel.fetchVideo(AVCGuidanceVideoLocation.INTRO)
            }
        }

        guidanceVideoViewModel.fetchVideo(AVCGuidanceVideoLocation.INTRO)
    }

    companion object {
        internal fun createInstance(): AVCIntroFragment = AVCIntroFragment()
    }
}
