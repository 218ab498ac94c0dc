package creditcard

import app.logging.Logger
import io.reactivex.Completable
import io.reactivex.Single
import rxlogging.logOnError

/**
 * What the payment screens use to add, verify and remove saved cards. Every call goes to the
 * gateway and failures are logged on the way back to the caller.
 */
class CreditCardApi(
    private val gateway: CreditCardGateway,
    private val logger: Logger
) {
    fun addCard(request: CardTokenRequest): Single<ProcessPaymentResult> =
        gateway.processPaymentResponse(
            ProcessPayment(request.token, request.name, request.last4, request.bin, request.schemeLocal)
        ).logOnError(logger)

    fun verifyCard(request: CardRequest): Single<PaymentResponse> =
        gateway.verify(
            when (request) {
                is CardRequest.ByUrl -> VerifyCreditCard.Url(request.url)
                is CardRequest.ById -> VerifyCreditCard.Checkout(request.id)
            }
        ).logOnError(logger)

    fun submitCvv(url: String, cvv: String): Completable =
        gateway.sendCvv(url, cvv).logOnError(logger)

    fun removeCard(id: String): Completable =
        gateway.removeCard(id).logOnError(logger)
}
