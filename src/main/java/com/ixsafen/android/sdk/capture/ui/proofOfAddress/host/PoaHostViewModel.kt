/*
 * A stateless ViewModel with a nested Factory whose create returns one.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

import androidx.lifecycle.ViewModel

internal class PoaHostViewModel : ViewModel() {

    interface Factory {
        fun create(): PoaHostViewModel
    }
}
