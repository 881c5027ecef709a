package com.ixsafen.android.sdk.capture.ui.options

/**
 * A step of the capture flow that the host app runs.
 */
enum class FlowStep { WELCOME, DOCUMENT, FACE, VIDEO, PROOF_OF_ADDRESS, FINAL }
