/*
 * Carries a payment method's status as a serializable JSON:API attributes object, filled from an
 * HsDefaultPaymentMethod by the companion factory.
 */
package com.velrerex.net.payment

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded polymorphically as Attributes, this serial name rather than the class name marks
 * the type.
 */
@Serializable
@SerialName("Attributes_payment_method")
public data class Attributes_HsDefaultPaymentMethod(
    val status: String,
) : Attributes {

    public companion object {

        public fun fromOriginalObject(originalObject: HsDefaultPaymentMethod):
            Attributes_HsDefaultPaymentMethod = Attributes_HsDefaultPaymentMethod(
            status = originalObject.status,
        )
    }
}
