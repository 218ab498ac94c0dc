/*
 * Adds and verifies payment cards through a remote card API. Every public method maps its failures
 * to ApiException2 and applies the injected scheduler transformer to the stream it returns.
 * addCreditCard looks up the payment gateway and requires the checkout type. It then tokenizes the
 * card with that gateway's public key and passes the token to callProcessPayment, which registers
 * the card and waits until verification settles. submitCvv, fetchByUrl and addCreditCardOption
 * each make one API call and only map its errors.
 */
package app.payment2

import io.reactivex.Completable
import io.reactivex.Single
import app.checkout.model.CardDetails
import app.checkout.model.PaymentResult
import app.network.api.ApiException2
import app.network.api.ErrorStrings
import app.network.api.RestErrorCallbackAdapter
import app.network.api.fromHttpException
import app.payment4.PaymentRepository
import result.ApiResult
import app.util3.SchedulerTransformers
import com.velrerex.android.web.R
import com.garvatro.exceptions.CardException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import creditcard.CardRequest
import creditcard.CardTokenRequest
import creditcard.CreditCardApi
import creditcard.PaymentResponse
import payment.CreditCard

class CardPaymentRepository(
    private val paymentStrategy: CardTokenizer,
    private val paymentApi: PaymentRepository,
    private val creditCardApi: CreditCardApi,
    private val transformer: SchedulerTransformers,
    private val errorMapperStringsProvider: ErrorStrings
) : PaymentApi {

    companion object {
        /**
         * Measured in seconds, because the polling site pairs it with TimeUnit.SECONDS; it sets
         * the wait between repeated verifyCard calls.
         */
        private const val POLLING_DELAY = 2L

        /** Type name of the Checkout.com card gateway, the only one this repository tokenizes with. */
        private const val CHECKOUT_GATEWAY = "CHECKOUT"
    }

    /**
     * Sent as the gateway type filter to paymentGateway; it holds only CHECKOUT_GATEWAY, so
     * addCreditCard can accept no other gateway type.
     */
    private val gatewayTypes = arrayListOf(CHECKOUT_GATEWAY)

    /**
     * A parsed HttpException takes priority. If parsing returns null, an existing ApiException2
     * passes through unchanged, so errors already mapped by mapCardException survive the final
     * mapping in addCreditCard; anything else goes to RestErrorCallbackAdapter.
     */
    private fun toApiError(t: Throwable): ApiException2 {
        if (t is HttpException) {
            val parsedException = t.fromHttpException(errorMapperStringsProvider)
            if (parsedException != null) {
                return parsedException
            }
        }
        return (t as? ApiException2) ?: RestErrorCallbackAdapter.fromThrowable(t)
    }

    private fun mapCardException(e: CardException): ApiException2 {
        // The mapping matches on the exception message text, so any message not listed here,
        // including null, falls to the generic add-card error.
        val textRes = when (e.message) {
            "INVALID_CVV" -> R.string.add_card_error_invalid_cvv
            "INVALID_NUMBER" -> R.string.add_card_error_invalid_number
            "INVALID_EXPIRY_DATE" -> R.string.add_card_error_invalid_expiry_date
            else -> R.string.add_card_generic_error
        }
        return ApiException2(0, textRes)
    }

    /**
     * Returns true once the status is anything other than not verified, so the polling filter
     * stops at the first settled state.
     */
    private fun isNotVerified(verifyCreditCardResult: PaymentResponse): Boolean {
        return verifyCreditCardResult.status != CreditCard.Status.NotVerifiedAnywhere
    }

    private fun callProcessPayment(
        cardToken: String,
        creditCard: app.checkout.model.CreditCard,
        checkoutToken: CardDetails
    ): Single<PaymentResponse> {
        // The name falls back to "-" when fullName is null. The BIN comes from the token first;
        // failing that, it is the card number's first six digits, so "4242424242424242" gives
        // "424242", while a null number or one under six characters gives null.
        val last4digit = checkoutToken.last4
        val name = creditCard.fullName ?: "-"
        val checkoutBin = checkoutToken.checkoutBin ?: creditCard.number?.takeIf { it.length >= 6 }?.let { it.substring(0, 6) }
        return creditCardApi.addCard(CardTokenRequest(cardToken, name, last4digit, checkoutBin, checkoutToken.schemeLocal))
            .flatMap { result ->
                val cardRequest = CardRequest.ById(result.cardId)
                // The card is verified once. The polling below runs only while that first status
                // is NotVerifiedAnywhere.
                creditCardApi.verifyCard(cardRequest).flatMap { verifyResult ->
                    if (verifyResult.status == CreditCard.Status.NotVerifiedAnywhere) {
                        // poll the verification status every 2 seconds until it is no longer NOT_VERIFIED
                        Single.defer {
                            // defer makes a fresh verifyCard call on each resubscription that
                            // repeatWhen triggers after the delay. The filter drops responses that
                            // are still NotVerifiedAnywhere, and firstOrError emits the first
                            // settled one. An error from any poll ends the chain.
                            creditCardApi.verifyCard(cardRequest)
                        }.repeatWhen { flowable -> flowable.delay(POLLING_DELAY, TimeUnit.SECONDS) }.filter { isNotVerified(it) }.firstOrError().compose(transformer.singleTransformer())
                    } else {
                        // The first response has already settled, so it is returned without
                        // polling.
                        Single.just(verifyResult)
                    }
                }
            }
    }

    override fun submitCvv(url: String, cvv: String): Completable {
        return creditCardApi.submitCvv(url, cvv)
            .onErrorResumeNext { t -> Completable.error(toApiError(t)) }
            .compose(transformer.completableTransformer())
    }

    override fun fetchByUrl(url: String): Single<PaymentResponse> {
        return creditCardApi.verifyCard(CardRequest.ByUrl(url))
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }

    override fun addCreditCard(creditCard: app.checkout.model.CreditCard): Single<PaymentResponse> {
        // filter turns the result into a possibly empty stream; switchIfEmpty restores a Single
        // and fails when the gateway type is not CHECKOUT.
        return paymentApi.paymentGateway(gatewayTypes, "credit_card")
            .filter { it.type == CHECKOUT_GATEWAY }
            .switchIfEmpty(Single.error(ApiException2(0, "CreditCards Gateway Type is Unknown !!")
            ))
            .flatMap { gateway ->
                Single.fromCallable  {
                    // fromCallable runs the synchronous tokenize call only when the stream is
                    // subscribed, and a thrown Failure value becomes an error in the stream. A
                    // CardException then becomes a user-facing message resource.
                    when(val result = paymentStrategy.tokenize(gateway.publicKey, creditCard) ) {
                        is ApiResult.Success -> result.value
                        is ApiResult.Failure -> throw result.value
                    }
                }
                .onErrorResumeNext { t -> Single.error(
                    when (t) {
                        is CardException -> mapCardException(t)
                        else -> t
                    }
                ) }
                .flatMap {
                    // The token id becomes the card token for addCard, and the token details
                    // supply last4, BIN and scheme.
                    callProcessPayment(it.id, creditCard, it.token)
                }
            }
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }

    override fun addCreditCardOption(creditCardOption: PaymentResult): Single<PaymentResponse> {
        return creditCardApi.verifyCard(CardRequest.ById(creditCardOption.id.toString()))
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }
}
