package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import javax.inject.Inject

/**
 * The screen tracker that DocumentSelectionPresenter is created with; no screen event of it is
 * called in this tree.
 */
@InternalIxsafenApi
class ScreenTracker @Inject constructor()
