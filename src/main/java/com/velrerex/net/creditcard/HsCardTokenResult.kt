/*
 * Serializable envelope nesting an HsAddCreditCard as payment_method inside a transaction object.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCardTokenResult(val transaction: Transaction) {
  @Serializable
  class Transaction(@SerialName("payment_method") val paymentMethod: HsAddCreditCard)
}
