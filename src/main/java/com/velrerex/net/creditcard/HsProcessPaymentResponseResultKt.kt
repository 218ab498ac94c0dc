/*
 * Maps the payment-processing reply onto the domain result by copying its card id.
 */
package com.velrerex.net.creditcard

import creditcard.ProcessPaymentResult

fun HsProcessPaymentResponseResult.toDomain(): ProcessPaymentResult {
    return ProcessPaymentResult(cardId = cardId)
}
