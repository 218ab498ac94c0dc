/*
 * Wraps a payment method's attributes as a serializable jsonapi Attributes, built by copying an
 * HsPaymentMethods through the companion factory.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import jsonapi.Attributes

/**
 * enabled and title have no default, so decoding fails if either is missing, while message and
 * settings fall back to null.
 */
@Serializable
@SerialName("Attributes_payment_methods")
data class Attributes_HsPaymentMethods(
    val enabled: Boolean,

    val message: String? = null,

    val settings: HsSettings? = null,

    val title: String
) : Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsPaymentMethods): Attributes_HsPaymentMethods {
            return Attributes_HsPaymentMethods(
                originalObject.enabled,
                originalObject.message,
                originalObject.settings,
                originalObject.title
            )
        }
    }
}
