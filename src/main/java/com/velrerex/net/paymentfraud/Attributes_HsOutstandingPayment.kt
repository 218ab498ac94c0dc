/*
 * Serializable JSON:API attributes for an outstanding payment, carrying only its status string;
 * the companion factory builds one from an HsOutstandingPayment.
 */
package com.velrerex.net.paymentfraud

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_outstanding_payments")
data class Attributes_HsOutstandingPayment(
    val status: String
          ) : Attributes {
    companion object {
        /**
         * Copies the status verbatim with no mapping or validation.
         */
        fun fromOriginalObject(
            originalObject: HsOutstandingPayment
                              ): Attributes_HsOutstandingPayment {
            return Attributes_HsOutstandingPayment(
                status = originalObject.status,
            )
        }
    }
}
