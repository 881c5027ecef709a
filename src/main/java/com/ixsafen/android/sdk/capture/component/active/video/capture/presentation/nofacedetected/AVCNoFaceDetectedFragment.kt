/*
 * Shows the screen used when no face was detected during active video capture. In onAttach its
 * analytics dependency is injected from the parent AVCHostFragment's component. When its view is
 * created it tracks the NoFaceDetected event. Its start-recording button tracks a restart event,
 * then asks the host's navigator to exit the current screen.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostViewModel
import com.ixsafen.android.sdk.capture.component.document.internal.utils.viewModels
import com.ixsafen.android.sdk.capture.databinding.IxsafenAvcFragmentNoFaceDetectedBinding
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import javax.inject.Inject

internal class AVCNoFaceDetectedFragment : Fragment(R.layout.ixsafen_avc_fragment_no_face_detected) {

    // VIEW MODEL
    private val avcHostViewModel by viewModels<AVCHostViewModel> { requireParentFragment() }

    @Inject
    lateinit var analytics: IxsafenAnalytics

    private fun attachListeners(binding: IxsafenAvcFragmentNoFaceDetectedBinding) = with(binding) {
        btStartRecording.setOnClickListener {
            analytics.track(AvcAnalyticsEvent.NoFaceDetectedRestartCapture)
            // Leaving this screen through the shared navigator hands control back to the host,
            // rather than this fragment starting capture itself.
            avcHostViewModel.navigator.exitCurrentScreen()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as AVCHostFragment).avcComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is used only to attach the listener and is not stored, so onDestroyView
        // needs no cleanup.
        IxsafenAvcFragmentNoFaceDetectedBinding.bind(view).let { binding ->
            attachListeners(binding)
        }

        analytics.track(AvcAnalyticsEvent.NoFaceDetected)
    }

    companion object {
        internal fun createInstance(): AVCNoFaceDetectedFragment = AVCNoFaceDetectedFragment()
    }
}
