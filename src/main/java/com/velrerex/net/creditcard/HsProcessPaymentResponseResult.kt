/*
 * Deserialized reply of the payment-processing call, carrying only the card_id field.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsProcessPaymentResponseResult(@SerialName("card_id") val cardId: String)
