/*
 * Implements the credit card gateway on top of the Retrofit service, turning domain requests into
 * calls and mapping reply DTOs back into domain types. Nothing is sent until the returned Single
 * or Completable is subscribed.
 */
package com.velrerex.net.creditcard

import io.reactivex.Completable
import io.reactivex.Single
import creditcard.CreditCardGateway
import creditcard.ProcessPayment
import creditcard.ProcessPaymentResult
import creditcard.PaymentResponse
import creditcard.VerifyCreditCard

class RetrofitHsCreditCardGateway(private val service: VelrerexCreditCardService) :
    CreditCardGateway {

    /**
     * Both branches yield the same DTO type, so one map converts either reply.
     */
    override fun verify(verifyCreditCard: VerifyCreditCard): Single<PaymentResponse> =
        when (verifyCreditCard) {
            is VerifyCreditCard.Url -> service.verifyCard(verifyCreditCard.url)
            is VerifyCreditCard.Checkout -> service.verifyCheckoutCard(verifyCreditCard.id)
        }.map { it.toDomain() }


    /**
     * The CVV is posted to the full URL the caller supplies, not a fixed path.
     */
    override fun sendCvv(url: String, cvv: String): Completable =
        service.postCvv(url, HsPostCvv(cvv))

    override fun removeCard(id: String): Completable = service.deleteCreditCard(id)

    override fun processPaymentResponse(processPayment: ProcessPayment): Single<ProcessPaymentResult> {
        return service.processPaymentResponse(processPayment.toDto())
            .map { it.toDomain() }
    }

}
