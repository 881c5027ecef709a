package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

/**
 * What a liveness challenge asks of the user during a video capture.
 */
enum class LivenessChallengeType { HEAD_TURN, RECITE_DIGITS }
