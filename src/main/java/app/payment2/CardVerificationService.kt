package app.payment2

import io.reactivex.Completable
import io.reactivex.Single
import app.checkout.model.CreditCard
import app.checkout.model.PaymentResult
import com.velrerex.android.web.v6.io.model.CardVerified

/**
 * Every Single here emits a CardVerified state. submitCvv only signals completion or failure.
 */
interface CardVerificationService {
    /**
     * Submits the given [cvv] to the given [url].
     */
    fun submitCvv(url: String, cvv: String): Completable

    /**
     * Adds the given credit card and returns its verification state.
     */
    fun addCreditCard(creditCard: CreditCard): Single<CardVerified>

    /**
     * Returns the verification state of the given credit card option.
     */
    fun addCreditCardOption(creditCardOption: PaymentResult): Single<CardVerified>

    /**
     * Returns the card verification state for the given url.
     */
    fun fetchByUrl(url: String): Single<CardVerified>
}
