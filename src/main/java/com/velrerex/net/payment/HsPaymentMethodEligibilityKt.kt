/*
 * Maps the serialized eligibility result onto the domain type, passing fields positionally.
 */
package com.velrerex.net.payment

import app.payment4.PaymentMethodEligibility

fun HsPaymentMethodEligibility.toDomain(): PaymentMethodEligibility {
    return PaymentMethodEligibility(
        enabled,
        status,
        description
    )
}
