/*
 * Reads a post-order tip submission reply, taking the JSON "id" field as paymentId.
 */
package com.velrerex.net.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSubmitPostFenveLixResponse(
    @SerialName("id") val paymentId: String
)
