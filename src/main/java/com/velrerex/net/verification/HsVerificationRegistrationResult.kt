package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import verification.VerificationRegistrationResult

/**
 * Defaults to null so a response without new_user still decodes; null differs from false.
 */
@Serializable
class HsVerificationRegistrationResult(
    @SerialName("new_user") val newUser: Boolean? = null,
)

/**
 * A missing new_user flag counts as an existing user.
 */
fun HsVerificationRegistrationResult.toDomain() = VerificationRegistrationResult(newUser = newUser ?: false)
