/*
 * Serializable express checkout response that holds only a nullable payment method, read from the
 * "payment_method" JSON key.
 */
package com.velrerex.net

import com.velrerex.net.orders.HsPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsExpressCheckoutResult(
    @SerialName("payment_method") val paymentMethod: HsPaymentMethod?
) {
}
