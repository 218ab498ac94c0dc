/*
 * Serializable extra order data sent with an eligibility request.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsPaymentMethodEligibilityAdditionalData(
    val amount: String,
    @SerialName("address_id") val addressId: Int,
    val items: List<HsOrderItems>
)
