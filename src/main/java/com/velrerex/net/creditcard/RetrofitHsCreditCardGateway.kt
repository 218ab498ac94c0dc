package com.velrerex.net.creditcard

import creditcard.CreditCardGateway
import creditcard.ProcessPayment
import creditcard.ProcessPaymentResult
import creditcard.PaymentResponse
import creditcard.VerifyCreditCard
import z51.b_2
import z51.w_2

/**
 * Adapts the Retrofit service to CreditCardGateway, turning DTOs into domain types.
 */
class RetrofitHsCreditCardGateway(private val service: VelrerexCreditCardService) :
    CreditCardGateway {

    override fun verify(verifyCreditCard: VerifyCreditCard): w_2<PaymentResponse> =
        when (verifyCreditCard) {
            is VerifyCreditCard.Url -> service.verifyCard(verifyCreditCard.url)
            is VerifyCreditCard.Checkout -> service.verifyCheckoutCard(verifyCreditCard.id)
        }.C { it.toDomain() }


    /**
     * The cvv goes in the request body, wrapped in HsPostCvv.
     */
    override fun sendCvv(url: String, cvv: String): b_2 =
        service.postCvv(url, HsPostCvv(cvv))

    override fun removeCard(id: String): b_2 = service.deleteCreditCard(id)

    /**
     * The domain request becomes its DTO before sending.
     */
    override fun processPaymentResponse(processPayment: ProcessPayment): w_2<ProcessPaymentResult> {
        return service.processPaymentResponse(processPayment.toDto())
            .C { it.toDomain() }
    }

}
