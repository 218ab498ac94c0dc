/*
 * Serializable wrapper holding an HsCreditCard under the JSON key payment_method.
 */
package com.velrerex.net.creditcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetPaymentCardToken(@SerialName("payment_method") val creditCard: HsCreditCard)
