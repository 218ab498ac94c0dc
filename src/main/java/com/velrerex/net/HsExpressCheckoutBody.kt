/*
 * Serializable request body for express checkout: branch, order and payment method may each be
 * null, and scenario defaults to "late_payment".
 */
package com.velrerex.net

import com.velrerex.net.orders.HsPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsExpressCheckoutBody(
    @SerialName("branch_id") val branchId: String?,
    @SerialName("order_id") val orderId: String?,
    @SerialName("payment_method") val paymentMethod: HsPaymentMethod?,
    val scenario: String = "late_payment",
)
