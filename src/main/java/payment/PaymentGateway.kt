package payment

import io.reactivex.rxjava3.core.Single


interface PaymentGateway {

    /**
     * PaymentRepository wraps this call with the authenticator and error logging.
     */
    fun outstandingPayment(
        referenceId: String,
        referenceType: String
    ): Single<OutstandingPayment>
}
