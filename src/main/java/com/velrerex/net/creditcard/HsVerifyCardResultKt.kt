/*
 * Converts a card verification reply into a domain PaymentResponse, choosing a status when the
 * server sends none.
 */
package com.velrerex.net.creditcard

import payment.CreditCard
import creditcard.PaymentResponse

fun HsVerifyCardResult.toDomain(): PaymentResponse {
    return PaymentResponse(
            id = id,
            status = status?.toCreditCardStatus()
                    ?: if (recall == true) {
                        CreditCard.Status.Recall(null)
                    } else {
                        CreditCard.Status.Other("")
                    },
            redirection = redirection,
            redirectUrl = redirectUrl
    )
}
