/*
 * Decoded update response: a result string, plus email errors that default to null when the body
 * omits them.
 */
package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HsUserUpdateResult(
    @SerialName("result") val result: String,
    @SerialName("errors") val errors: HsEmailError? = null
)
