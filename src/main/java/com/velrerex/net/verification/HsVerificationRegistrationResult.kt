package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults to null so a response without new_user still decodes; null differs from false.
 */
@Serializable
class HsVerificationRegistrationResult(
    @SerialName("new_user") val newUser: Boolean? = null,
)
