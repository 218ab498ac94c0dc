package creditcard

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The card endpoints of the ordering backend: verification state of a saved card, CVV
 * submission, removal, and storing a card the payment provider has tokenized.
 */
interface CreditCardGateway {
    fun verify(verifyCreditCard: VerifyCreditCard): Single<PaymentResponse>

    fun sendCvv(url: String, cvv: String): Completable

    fun removeCard(id: String): Completable

    fun processPaymentResponse(processPayment: ProcessPayment): Single<ProcessPaymentResult>
}
