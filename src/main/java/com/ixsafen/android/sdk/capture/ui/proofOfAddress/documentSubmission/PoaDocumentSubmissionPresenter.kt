/*
 * Keeps the AnalyticsInteractor and SchedulersProvider it is constructed with as private values,
 * and declares no other members.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

internal class PoaDocumentSubmissionPresenter(
    private val analyticsInteractor: AnalyticsInteractor,
    private val schedulersProvider: SchedulersProvider
)
