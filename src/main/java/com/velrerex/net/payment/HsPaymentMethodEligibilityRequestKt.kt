/*
 * Converts domain order data and its items into request DTOs.
 */
package com.velrerex.net.payment

import app.payment4.PaymentMethodAdditionalData
import app.payment4.OrderItems

fun PaymentMethodAdditionalData.toDto() =
    HsPaymentMethodEligibilityAdditionalData(
        amount = amount,
        addressId = addressId,
        items = items.map { it.toDto() }
    )

/**
 * Positional; argument order must match HsOrderItems' constructor.
 */
private fun OrderItems.toDto() = HsOrderItems(title, quantity, unitPrice)
