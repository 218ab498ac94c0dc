@file:JvmName("HsOutstandingPaymentKt")

package com.velrerex.net.paymentfraud

import payment.OutstandingPayment
import payment.OutstandingPayment.PaymentStatus

fun HsOutstandingPayment.toDomain() =
    OutstandingPayment(
        status = status.toStatus()
                      )

/**
 * Unrecognised strings fall through to Custom(this) and null to Custom("") rather than failing;
 * matching is exact and case-sensitive.
 */
fun String?.toStatus(): PaymentStatus = when (this) {
    "pending" -> PaymentStatus.Pending
    "paid" -> PaymentStatus.Paid
    "none" -> PaymentStatus.None
    else -> PaymentStatus.Custom(this.orEmpty())
}
