package com.welrora.scanners.config.orca.kyc.model

import kotlinx.serialization.Serializable

/**
 * The video recording of a document.
 */
@Serializable
class VideoRecordingModel
