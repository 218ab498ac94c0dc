/*
 * Wraps one text message read from the JSON key "message".
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsMessage(
    @SerialName("message") val message: String
)
