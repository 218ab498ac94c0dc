/*
 * Tokenizes a credit card with the garvatro SDK after local checks. tokenize runs validateCard
 * first and returns its failure without contacting the SDK. Otherwise createToken runs inside a
 * Single, and the SDK callbacks complete its emitter. Both callbacks emit through onSuccess, so an
 * SDK error arrives as a failed ApiResult rather than an Rx error.
 */
package app.payment2

import android.content.Context
import app.checkout.model.CardDetails
import app.checkout.model.CreditCard
import app.network.api.ApiException2 as ApiException
import app.payment2.CardTokenizer.TokenizedCard
import com.garvatro.CardValidatorFactory
import com.garvatro.CheckoutApiServiceFactory
import com.garvatro.base.model.Environment
import com.garvatro.tokenization.model.Card
import com.garvatro.tokenization.model.CardTokenRequest
import com.garvatro.tokenization.model.ExpiryDate
import com.garvatro.validation.model.ValidationResult
import flags.FeatureFlags
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.velrerex.android.web.R
import datadog.DataDogLogger
import result.ApiResult
import result.ResultFactory

class CheckoutCardTokenizer(
    private val context: Context,
    private val dataDogLogger: DataDogLogger
) : CardTokenizer {

    override fun tokenize(publicKey: String, card: CreditCard): ApiResult<ApiException, TokenizedCard> {
        val error = validateCard(card)
        return if (error != null) {
            ResultFactory.failure(error)
        } else {
            // Blocks until the Checkout SDK reports a token or an error
            Single.create<ApiResult<ApiException, TokenizedCard>> { emitter -> createToken(publicKey, card, emitter) }
                .blockingGet()

        }
    }


    private fun createToken(
        publicKey: String,
        card: CreditCard,
        emitter: SingleEmitter<ApiResult<ApiException, TokenizedCard>>
    ) {
        // The environment is picked on every call: FeatureFlags.isEnabled() true selects SANDBOX,
        // false selects PRODUCTION.
        val client = CheckoutApiServiceFactory.create(
            publicKey,
            if (FeatureFlags.isEnabled()) Environment.SANDBOX else Environment.PRODUCTION,
            context
        )
        // A missing month or year is sent to the SDK as 0 instead of being rejected here.
        val expiry = ExpiryDate(card.month ?: 0, card.year ?: 0)
        val cardData = Card(expiry, card.fullName, card.number, card.verificationValue)
        // The success callback uses the token string as the TokenizedCard id and converts the
        // expiry month and year to strings.
        client.createToken(
            CardTokenRequest(cardData, { token ->
                emitter.onSuccess(
                    ResultFactory.success(
                        TokenizedCard(
                            token.token,
                            CardDetails(
                                token.last4,
                                token.expiryMonth.toString(),
                                token.expiryYear.toString(),
                                token.cardType,
                                token.name,
                                token.bin,
                                token.schemeLocal
                            )
                        )
                    )
                )
            }, {
                // The SDK's error message is never shown to the caller, who gets code 0 with the
                // default payment error string; that message goes only into the logged Throwable.
                emitter.onSuccess(ResultFactory.failure(ApiException(0, context.getString(R.string.payments_error_default))))
                dataDogLogger.log(
                    message = "payment.add_card.tokenization_failed_from_checkout_sdk",
                    throwable = Throwable(message = it))
            })
        )
    }

    private fun validateCard(card: CreditCard): ApiException? {
        val validator = CardValidatorFactory.create()
        // The checks run in order and the first failure wins, so a bad number reports the
        // wrong-number string even when the expiry also fails.
        val error = when {
            validator.validateCardNumber(card.number) is ValidationResult.Failure ->
                R.string.payments_error_wrong_card_number

            validator.validateExpiryDate(card.month, card.year) is ValidationResult.Failure ->
                R.string.payments_error_expired_card

            else ->
                null
        }
        // Null means both checks passed; otherwise the chosen string resource id is wrapped with
        // code 0.
        return error?.let { ApiException(0, it) }
    }
}
