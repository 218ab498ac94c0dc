package payment

import z51.w_2

interface PaymentGateway {

    /**
     * PaymentRepository wraps this call with the authenticator and error logging.
     */
    fun outstandingPayment(
        referenceId: String,
        referenceType: String
    ): w_2<OutstandingPayment>
}
