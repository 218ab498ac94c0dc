package app.payment4

import z51.b_2
import z51.w_2

/**
 * Contract behind PaymentRepository; every method here has a same-named wrapper there, so adding
 * one means adding both.
 */
interface PaymentGateway {

    fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        wallet: Boolean
    ): w_2<List<PaymentMethod>>

    fun listPaymentMethodsSchemes(branchId: String?): w_2<Menu2>

    fun paymentGateway(supportedGateways: List<String>, method: String): w_2<GatewayConfig>

    fun getSTCPayPreferredPhoneNumber(): w_2<UserPhone>

    fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): b_2

    fun paymentMethods(paymentId: String): w_2<List<VendorLabelEntity>>

    /**
     * Methods with a FromFoloosService or OnFoloosService suffix take the same parameters and
     * return the same type as the unsuffixed method.
     */
    fun getDefaultPaymentMethod(paymentId: String): w_2<CardStatusInfo>

    fun getDefaultPaymentMethodFromFoloosService(paymentId: String): w_2<CardStatusInfo>

    fun getPaymentMethodsFromFoloosService(paymentId: String): w_2<List<VendorLabelEntity>>

    fun getPaymentStatus(paymentId: String): w_2<PaymentRequest>

    fun getPaymentStatusFromFoloosService(paymentId: String): w_2<PaymentRequest>

    fun cancelPayment(paymentId: String): b_2

    fun cancelPaymentOnFoloosService(paymentId: String): b_2

    fun changePayment(paymentId: String, paymentMethod: String, cardId: Int): b_2

    fun changePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): b_2

    fun authorizePayment(paymentId: String, paymentMethod: String, cardId: Int): b_2

    fun authorizePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): b_2

    fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: GestureController?
    ): w_2<PaymentMethodEligibility>

    /**
     * pageNumber selects one page; each Invoice2 carries nullable links to the current, next and
     * previous pages.
     */
    fun getInvoices(pageNumber: Int): w_2<List<Invoice2>>
}
