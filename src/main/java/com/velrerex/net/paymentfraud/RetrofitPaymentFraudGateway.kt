package com.velrerex.net.paymentfraud

import errors.mapErrors
import javax.inject.Inject
import payment.OutstandingPayment
import payment.PaymentGateway

class RetrofitPaymentFraudGateway @Inject constructor(private val service: PaymentFraudService) :
    PaymentGateway {
    /**
     * The lambda passed to C converts each response to the domain OutstandingPayment, then
     * mapErrors is applied.
     */
    override fun outstandingPayment(referenceId: String, referenceType: String): io.reactivex.Single<OutstandingPayment> =
        service.outstandingPayment(referenceId = referenceId, referenceType = referenceType)
            .map { it.toDomain() }
            .mapErrors()
}
