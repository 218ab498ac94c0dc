package app.payment2

import io.reactivex.Completable
import io.reactivex.Single
import app.checkout.model.CreditCard
import app.checkout.model.PaymentResult
import creditcard.PaymentResponse

interface PaymentApi {
    fun fetchByUrl(url: String): Single<PaymentResponse>
    fun addCreditCard(creditCard: CreditCard): Single<PaymentResponse>
    fun addCreditCardOption(creditCardOption: PaymentResult): Single<PaymentResponse>
    /**
     * Unlike the other calls, this returns Completable rather than a Single of PaymentResponse.
     */
    fun submitCvv(url: String, cvv: String): Completable
}
