/*
 * Declares the asynchronous payment operations: queries return a Single carrying one value, while
 * operations that change state return a Completable that only signals success or failure. Each
 * operation taking a paymentId comes in a pair, a plain one and a FromFoloosService or
 * OnFoloosService variant with the same arguments.
 */
package app.payment4

import io.reactivex.Completable
import io.reactivex.Single


interface PaymentGateway {

    /**
     * Every filter except wallet is nullable, so callers may leave out branch, scenario, order and
     * delivery option.
     */
    fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        wallet: Boolean
    ): Single<List<PaymentMethod>>

    fun listPaymentMethodsSchemes(branchId: String?): Single<PaymentMethodSchemeList>

    fun paymentGateway(supportedGateways: List<String>, method: String): Single<GatewayConfig>

    fun getSTCPayPreferredPhoneNumber(): Single<UserPhone>

    fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): Completable

    fun paymentMethods(paymentId: String): Single<List<PaymentInstrument>>

    fun getDefaultPaymentMethod(paymentId: String): Single<CardStatusInfo>

    fun getDefaultPaymentMethodFromFoloosService(paymentId: String): Single<CardStatusInfo>

    fun getPaymentMethodsFromFoloosService(paymentId: String): Single<List<PaymentInstrument>>

    fun getPaymentStatus(paymentId: String): Single<PaymentRequest>

    fun getPaymentStatusFromFoloosService(paymentId: String): Single<PaymentRequest>

    fun cancelPayment(paymentId: String): Completable

    fun cancelPaymentOnFoloosService(paymentId: String): Completable

    /**
     * cardId is an Int, but paymentId and paymentMethod are both Strings, so positional callers
     * must keep those two in order.
     */
    fun changePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable

    fun changePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable

    fun authorizePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable

    fun authorizePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable

    fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ): Single<PaymentMethodEligibility>

    /**
     * Returns one page of invoices per call; each Invoice2 also carries its own page links.
     */
    fun getInvoices(pageNumber: Int): Single<List<Invoice2>>
}
