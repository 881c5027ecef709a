/*
 * Forwards the verify-address screen event to the analytics interactor and holds no other state.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor

internal class PoaVerifyAddressPresenter(private val analyticsInteractor: AnalyticsInteractor) {

    fun trackPoaVerifyAddress() {
        analyticsInteractor.trackPoaVerifyAddress()
    }
}
