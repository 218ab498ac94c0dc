/*
 * Holds a refresh token that kotlinx.serialization writes and reads under the JSON key
 * refresh_token.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import verification.VerificationEmptyResult

@Serializable
class HsRefresh(@SerialName("refresh_token") val refreshToken: String)

internal fun VerificationEmptyResult.toDto(): HsRefresh {
    TODO()
}
