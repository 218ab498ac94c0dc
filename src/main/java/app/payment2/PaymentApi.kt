package app.payment2

import app.checkout.model.CreditCard
import app.checkout.model.PaymentResult
import app.payment2.model.PaymentResponse
import z51.b_2
import z51.w_2

interface PaymentApi {
    fun fetchByUrl(url: String): w_2<PaymentResponse>
    fun addCreditCard(creditCard: CreditCard): w_2<PaymentResponse>
    fun addCreditCardOption(creditCardOption: PaymentResult): w_2<PaymentResponse>
    /**
     * Unlike the other calls, this returns b_2 rather than a w_2 of PaymentResponse.
     */
    fun submitCvv(url: String, cvv: String): b_2
}
