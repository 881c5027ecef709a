/*
 * Serializable holder of three nullable, mutable contact strings; any may be null.
 */
package com.welrora.scanners.config.orca.kyc.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactsModel(
    var email: String?,
    var phone: String?,
    var mobile: String?
)
