package com.velrerex.payment.screens.outstandingpayment.view

import payment.OutstandingPayment
import java.io.Serializable

/**
 * A payment the user still owes: the reference it is looked up by (id and type) and the status the
 * missed payment card is shown for.
 */
data class MissedPaymentInfo(
    val referenceId: String?,
    val referenceType: String?,
    val status: OutstandingPayment.PaymentStatus,
) : Serializable
