/*
 * The host has no layout file; it builds a FragmentContainerView in code and seeds it with the
 * intro screen only on first creation. It listens to the shared view model from onViewCreated to
 * onDestroyView, so a request made while the host has no view goes to no one, because
 * PublishSubject keeps nothing.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.di.AVCComponent
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment
import com.ixsafen.android.sdk.capture.component.document.internal.utils.viewModels
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The start of the active video capture flow. Shows [AVCIntroFragment] first, owns the component
 * that injects the child screens and the [AVCHostViewModel] they share, and carries out what they
 * ask: the camera permission and leaving the current screen.
 */
class AVCHostFragment : Fragment() {

    /**
     * Built once on first read, which needs the fragment attached because of requireContext. When
     * no backend URL argument is set, null goes to IxsafenApiClient.
     */
    internal val avcComponent: AVCComponent by lazy {
        AVCComponent.create(
            requireContext().applicationContext,
            IxsafenApiClient(arguments?.getString(ARG_BACKEND_URL))
        )
    }

    /**
     * This fragment is the owner, so children that pass their parent as the owner get this same
     * instance.
     */
    private val avcHostViewModel by viewModels<AVCHostViewModel> { this }

    // No screen of this flow follows the answer yet.
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    private val disposable = CompositeDisposable()

    /**
     * The id set here is the one that every transaction and findFragmentById below targets.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContainerView(inflater.context).apply { id = R.id.ixsafen_avc_host_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore, the fragment manager brings the children back itself, and replacing
        // here would throw away the restored screen.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ixsafen_avc_host_container, AVCIntroFragment.createInstance())
                .commit()
        }
        // Launching here works because cameraPermission was registered while the fragment was
        // constructed, which registerForActivityResult requires.
        disposable += avcHostViewModel.showPermissionEvents.subscribe {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
        disposable += avcHostViewModel.navigator.exitEvents.subscribe { exitCurrentScreen() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model streams outlive the view, so clearing here stops a recreated view from
        // subscribing to them twice.
        disposable.clear()
    }

    /** Pops the child back stack, or removes the top child screen when it was added without one. */
    private fun exitCurrentScreen() {
        with(childFragmentManager) {
            // A screen pushed with addToBackStack is popped. One added without it, like the first
            // intro screen, is removed, which leaves the container empty.
            if (backStackEntryCount > 0) {
                popBackStack()
            } else {
                findFragmentById(R.id.ixsafen_avc_host_container)?.let { beginTransaction().remove(it).commit() }
            }
        }
    }

    companion object {
        private const val ARG_BACKEND_URL = "backend_url"

        /** [backendUrl] points the SDK at another backend; null keeps its own. */
        fun newInstance(backendUrl: String? = null) = AVCHostFragment().apply {
            // A null URL is stored as well, so arguments is never null and getString gives null
            // back.
            arguments = Bundle().apply { putString(ARG_BACKEND_URL, backendUrl) }
        }
    }
}
