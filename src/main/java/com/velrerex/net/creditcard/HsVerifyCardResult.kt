/*
 * Deserialized card verification reply, where every field is optional and defaults to null when
 * its key is missing from the JSON.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVerifyCardResult(
        val id: String? = null, val status: String? = null, val redirection: Boolean? = null, @SerialName("redirect_url") val redirectUrl: String? = null,
        val recall: Boolean? = null
)
