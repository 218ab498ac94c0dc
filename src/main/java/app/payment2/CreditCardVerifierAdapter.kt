package app.payment2

import app.checkout.model.CreditCard
import app.checkout.model.PaymentResult
import com.velrerex.android.web.v6.io.model.CardVerified
import com.velrerex.net.creditcard.toDto
import creditcard.CreditCardStatus
import creditcard.PaymentResponse
import io.reactivex.Completable
import io.reactivex.Single
import util.toId

/**
 * Maps PaymentApi responses to CardVerified. CVV submission passes through unmapped.
 */
internal class CreditCardVerifierAdapter(
    private val creditCardRepository: PaymentApi
) : CardVerificationService {

    override fun verifyCvv(url: String, cvv: String): Completable =
        creditCardRepository.submitCvv(url, cvv)

    override fun verifyCardFromUrl(url: String): Single<CardVerified> =
        creditCardRepository.fetchByUrl(url)
            .map(this::toLegacy)

    override fun addCard(creditCard: CreditCard): Single<CardVerified> =
        creditCardRepository.addCreditCard(creditCard)
            .map(this::toLegacy)

    override fun verifyCardOption(creditCardOption: PaymentResult): Single<CardVerified> =
        creditCardRepository.addCreditCardOption(creditCardOption)
            .map(this::toLegacy)


    private fun toLegacy(result: PaymentResponse): CardVerified =
        CardVerified().apply {
            // Stays null when the response has no id.
            id = result.id?.toId()
            redirectUrl = result.redirectUrl
            redirection = result.redirection
            // An Empty status sets recall and leaves status unset. Any other status clears recall
            // and maps the status through toDto.
            if (result.creditCard == CreditCardStatus.Verification.Empty) {
                recall = true
            } else {
                recall = null
                status = result.creditCard.toDto()
            }
        }
}
