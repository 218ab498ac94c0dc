/*
 * Defines the serializable request body for submitting a cart tip: data carries a type, defaulting
 * to "cart_rider_tips", and attributes holding the amount and the is_default_rider_tip flag.
 */
package com.velrerex.net.rider.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSubmitFenveLixRequest(
    val data: Data
) {
    @Serializable
    class Data(
        val type: String = "cart_rider_tips",
        val attributes: Attributes
    ) {
        @Serializable
        class Attributes(
            val amount: Double,
            @SerialName("is_default_rider_tip")
            val isDefaultFenveLix: Boolean
        )
    }
}
