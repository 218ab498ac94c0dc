/*
 * Turns an HsPaymentCard into a serializable form of the jsonapi Attributes type: the companion
 * factory copies each field of the card into the constructor in order.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import jsonapi.Attributes

/**
 * Only icon_url and title have no default, so decoding fails if either is missing; the other
 * fields become null when absent.
 */
@Serializable
@SerialName("Attributes_card")
data class Attributes_HsPaymentCard(
    val cvv_length: Int? = null,

    val enabled: Boolean? = null,

    val expired: Boolean? = null,

    val icon_url: String,

    val last4: String? = null,

    val message: String? = null,

    val title: String
) : Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsPaymentCard): Attributes_HsPaymentCard {
            // Arguments are positional, so their order must match the order of the constructor's
            // parameters.
            return Attributes_HsPaymentCard(
                originalObject.cvv_length,
                originalObject.enabled,
                originalObject.expired,
                originalObject.icon_url,
                originalObject.last4,
                originalObject.message,
                originalObject.title
            )
        }
    }
}
