/*
 * Wraps one payment method under the payment_method key, which must be present.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPaymentMethodContainer(
  @SerialName("payment_method") val paymentMethod: HsPaymentMethod
)
