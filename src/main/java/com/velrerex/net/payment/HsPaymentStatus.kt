/*
 * Payment status resource decoded with kotlinx.serialization; every field is nullable, so
 * consumers must handle absent values.
 */
package com.velrerex.net.payment

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only currency_code is renamed; the other keys match the property names exactly.
 */
@Serializable
@TypeMarker(type = "payment")
data class HsPaymentStatus(
    val step: String?,
    val title: String?,
    val description: String?,
    val amount: Double?,
    @SerialName("currency_code")
    val currencyCode: String?,
    val payment_method: HsPaymentCard? = null,
    val disclaimer_message: String? = null
) : Identifiable()
