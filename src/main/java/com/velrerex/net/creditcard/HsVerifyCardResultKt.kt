package com.velrerex.net.creditcard

import creditcard.CreditCard
import creditcard.PaymentResponse

/**
 * A present status always wins; recall is consulted only when status is null.
 */
fun HsVerifyCardResult.toDomain(): PaymentResponse {
    return PaymentResponse(
            id = id,
            status = status?.let { toCreditCardStatus(it) }
                    ?: if (recall == true) {
                        CreditCard.FitBounds.Unknown
                    } else {
                        // Reached when status is null and recall is false or missing.
                        CreditCard.FitBounds.Invalid("")
                    },
            redirection = redirection,
            redirectUrl = redirectUrl
    )
}
