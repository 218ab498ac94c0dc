package app.payment2

import app.checkout.model.CreditCard
import app.checkout.model.PaymentResult
import com.velrerex.android.web.v6.io.model.CardVerified
import com.velrerex.net.creditcard.toDto
import creditcard.PaymentResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Maps PaymentApi responses to CardVerified. CVV submission passes through unmapped.
 */
internal class CreditCardVerifierAdapter(
    private val creditCardRepository: PaymentApi
) : CardVerificationService {

    override fun submitCvv(url: String, cvv: String): Completable =
        creditCardRepository.submitCvv(url, cvv)

    override fun fetchByUrl(url: String): Single<CardVerified> =
        creditCardRepository.fetchByUrl(url)
            .map(this::toLegacy)

    override fun addCreditCard(creditCard: CreditCard): Single<CardVerified> =
        creditCardRepository.addCreditCard(creditCard)
            .map(this::toLegacy)

    override fun addCreditCardOption(creditCardOption: PaymentResult): Single<CardVerified> =
        creditCardRepository.addCreditCardOption(creditCardOption)
            .map(this::toLegacy)


    private fun toLegacy(result: PaymentResponse): CardVerified =
        CardVerified().apply {
            // Stays null when the response has no id or a non-numeric one.
            id = result.id?.toIntOrNull()
            redirectUrl = result.redirectUrl
            redirection = result.redirection
            // A recall sets recall and leaves status unset. Any other status clears recall and
            // maps the status through toDto; a missing status stays unset.
            if (result.status is payment.CreditCard.Status.Recall) {
                recall = true
            } else {
                recall = null
                setStatus(result.status?.toDto())
            }
        }
}
