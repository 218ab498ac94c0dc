/*
 * Maps the reply's JSON "id" field onto paymentId when decoding.
 */
package com.velrerex.net.rider.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSubmitPostFenveLixResponse(
    @SerialName("id")
    val paymentId: String
)
