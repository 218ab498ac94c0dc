package com.velrerex.net.payment

import app.payment4.OrderItem
import domain.PaymentMethodEligibilityInput

/**
 * Produces only the additional-data block, not a whole eligibility request.
 */
fun PaymentMethodEligibilityInput.toDto() =
    HsPaymentMethodEligibilityAdditionalData(
        amount = amount,
        addressId = addressId,
        items = items.map { it.toDto() }
    )

private fun OrderItem.toDto() = HsOrderItems(title, quantity, unitPrice)
