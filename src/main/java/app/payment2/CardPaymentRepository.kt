package app.payment2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.checkout.model.CardDetails
import app.checkout.model.PaymentResult
import app.network.api.ApiException2
import app.network.api.ErrorStrings
import app.network.api.RestErrorCallbackAdapter
import app.network.api.fromHttpException
import app.payment4.PaymentRepository
import app.result.ApiResult
import app.util3.SchedulerTransformers
import com.garvatro.exceptions.CardException
import com.velrerex.android.web.v6.io.model.Gateway
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import s00.Card
import s00.CardRequest
import s00.CardTokenRequest
import s00.CreditCardApi
import s00.PaymentResponse

class CardPaymentRepository(
    private val paymentStrategy: CardTokenizer,
    private val paymentApi: PaymentRepository,
    private val creditCardApi: CreditCardApi,
    private val transformer: SchedulerTransformers,
    private val errorMapperStringsProvider: ErrorStrings
) : PaymentApi {

    companion object {
        /**
         * Seconds to wait between verification polls.
         */
        private const val POLLING_DELAY = 2L
    }

    private val gatewayTypes = arrayListOf(Gateway.TYPE.CHECKOUT.toString())

    private fun toApiError(t: Throwable): ApiException2 {
        if (t is HttpException) {
            val parsedException = t.fromHttpException(errorMapperStringsProvider)
            if (parsedException != null) {
                return parsedException
            }
        }
        // ApiException2 values pass through unchanged, so errors already mapped earlier in the
        // chain keep their message.
        return (t as? ApiException2) ?: RestErrorCallbackAdapter.mapThrowableToApiError(t)
    }

    private fun mapCardException(e: CardException): ApiException2 {
        // The message must match exactly. Any other text, including null, falls back to the
        // generic error.
        val textRes = when (e.message) {
            "INVALID_CVV" -> R.string.add_card_error_invalid_cvv
            "INVALID_NUMBER" -> R.string.add_card_error_invalid_number
            "INVALID_EXPIRY_DATE" -> R.string.add_card_error_invalid_expiry_date
            else -> R.string.add_card_generic_error
        }
        return ApiException2(0, textRes)
    }

    /**
     * Returns true once the status is anything other than NOT_VERIFIED, so the polling filter
     * stops at the first settled state.
     */
    private fun isNotVerified(verifyCreditCardResult: PaymentResponse): Boolean {
        return verifyCreditCardResult.status != Card.VerificationStatus.NOT_VERIFIED
    }

    private fun callProcessPayment(
        cardToken: String,
        creditCard: app.checkout.model.CreditCard,
        checkoutToken: CardDetails
    ): Single<PaymentResponse> {
        val last4digit = checkoutToken.last4
        // A card without a holder name is sent as "-".
        val name = creditCard.fullName ?: "-"
        // Without a BIN from the tokenizer, fall back to the first six digits of the card number,
        // e.g. "4242424242424242" gives "424242". Shorter or missing numbers give null.
        val checkoutBin = checkoutToken.checkoutBin ?: creditCard.number?.takeIf { it.length >= 6 }?.let { it.substring(0, 6) }
        return creditCardApi.addCard(CardTokenRequest(cardToken, name, last4digit, checkoutBin, checkoutToken.schemeLocal))
            .flatMap { result ->
                val cardRequest = CardRequest.ById(result.id)
                creditCardApi.verifyCard(cardRequest).flatMap { verifyResult ->
                    if (verifyResult.status == Card.VerificationStatus.NOT_VERIFIED) {
                        // poll the verification status every 2 seconds until it is no longer NOT_VERIFIED
                        Single.defer {
                            // Deferring makes each repetition issue a fresh verifyCard call
                            // instead of reusing one result.
                            creditCardApi.verifyCard(cardRequest)
                        }.repeatWhen { flowable -> flowable.delay(POLLING_DELAY, TimeUnit.SECONDS) }.filter { isNotVerified(it) }.firstOrError().compose(transformer.singleTransformer())
                    } else {
                        Single.just(verifyResult)
                    }
                }
            }
    }

    override fun postCvv(url: String, cvv: String): Completable {
        return creditCardApi.submitCvv(url, cvv)
            .onErrorResumeNext { t -> Completable.error(toApiError(t)) }
            .compose(transformer.completableTransformer)
    }

    override fun verifyCardWithUrl(url: String): Single<PaymentResponse> {
        return creditCardApi.verifyCard(CardRequest.ByUrl(url))
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }

    override fun addCreditCard(creditCard: app.checkout.model.CreditCard): Single<PaymentResponse> {
        // Only the CHECKOUT gateway is requested. A gateway of any other type ends in an error.
        return paymentApi.paymentGateway2(gatewayTypes, "credit_card")
            .filter { it.type == Gateway.TYPE.CHECKOUT.toString() }
            .switchIfEmpty(Single.error(ApiException2(0, "CreditCards Gateway Type is Unknown !!")
            ))
            .flatMap { gateway ->
                Single.fromCallable  {
                    // Tokenizing inside fromCallable turns a thrown failure into a stream error
                    // instead of an exception at call time.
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
                    // The token id goes to addCard, and the card details supply last4, BIN and
                    // scheme.
                    callProcessPayment(it.id, creditCard, it.token)
                }
            }
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }

    override fun verifyCheckoutCard(creditCardOption: PaymentResult): Single<PaymentResponse> {
        return creditCardApi.verifyCard(CardRequest.ById(creditCardOption.id.toString()))
            .onErrorResumeNext { t -> Single.error(toApiError(t)) }
            .compose(transformer.singleTransformer())
    }
}
