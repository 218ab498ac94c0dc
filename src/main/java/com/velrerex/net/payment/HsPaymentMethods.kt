/*
 * Serializable payment-methods response with a title, an enabled flag, an optional message,
 * settings and a card list; an absent card list defaults to null.
 */
package com.velrerex.net.payment

import app.annotation.TypeMarker
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker(type = "payment_methods")
public data class HsPaymentMethods(
    val title: String,
    val enabled: Boolean,
    val message: String?,
    val cards: List<HsPaymentCard>? = null,
    val settings: HsSettings?
) : Identifiable()
