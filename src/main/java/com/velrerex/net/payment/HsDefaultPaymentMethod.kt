/*
 * Serializable default payment method tagged "payment_method", carrying a status string and a card
 * that is null when not sent.
 */
package com.velrerex.net.payment

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "payment_method")
data class HsDefaultPaymentMethod(
    val status: String,
    val card: HsPaymentCard? = null,
) : Identifiable()
