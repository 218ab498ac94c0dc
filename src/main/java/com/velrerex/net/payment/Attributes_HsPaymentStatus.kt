/*
 * Holds a payment status's amount, currency, texts and step as serializable Attributes; the
 * companion builds one from an HsPaymentStatus by copying all six fields.
 */
package com.velrerex.net.payment

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates any missing key; currencyCode is read and
 * written as currency_code.
 */
@Serializable
@SerialName("Attributes_payment")
data class Attributes_HsPaymentStatus(val amount: Double? = null,
                                      @SerialName("currency_code") val currencyCode: String? = null,
                                      val description: String? = null,
                                      val disclaimer_message: String? = null,
                                      val step: String? = null,
                                      val title: String? = null) : Attributes {
    companion object {
        /**
         * Copies each value as it is, with no validation or conversion.
         */
        fun fromOriginalObject(originalObject: HsPaymentStatus): Attributes_HsPaymentStatus {
            return Attributes_HsPaymentStatus(amount = originalObject.amount,
                    currencyCode = originalObject.currencyCode,
                    description = originalObject.description,
                    disclaimer_message = originalObject.disclaimer_message,
                    step = originalObject.step,
                    title = originalObject.title)
        }
    }
}
