/*
 * Serializable result holding a payment method that may be null.
 */
package com.velrerex.net

import checkout.replacement.PaymentMethod

import java.io.Serializable

class ExpressCheckoutResult(
    val paymentMethod: PaymentMethod?
) : Serializable
