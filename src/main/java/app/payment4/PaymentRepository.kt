/*
 * Exposes every PaymentGateway operation with the same name, parameters and result type, routed
 * through the TokenAuthenticator and the logger. Each method builds its gateway call inside a
 * lambda handed to the authenticator, so the call is made only when the authenticator invokes that
 * lambda. logOnError(logger) is then applied to whatever the authenticator returns.
 */
package app.payment4

import io.reactivex.Completable
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError

/**
 * The class holds no state besides these three injected collaborators.
 */
class PaymentRepository(
    private val authenticator: TokenAuthenticator,
    private val gateway: PaymentGateway,
    private val logger: Logger
) {

    fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        wallet: Boolean
    ): Single<List<PaymentMethod>> =
        authenticator.authenticate {
            // Arguments are forwarded unchanged, nulls included, in the gateway's parameter order.
            gateway.listPaymentMethods(branchId, scenario, orderId, deliveryOption, wallet)
        }.logOnError(logger)

    fun listPaymentMethodsSchemes(branchId: String?): Single<PaymentMethodSchemeList> =
        authenticator.authenticate {
            // logOnError is applied to the authenticated Single, so failures raised by the
            // authenticator reach it as well as failures from the gateway.
            gateway.listPaymentMethodsSchemes(branchId)
        }.logOnError(logger)

    fun paymentGateway(supportedGateways: List<String>, method: String): Single<GatewayConfig> =
        authenticator.authenticate {
            gateway.paymentGateway(supportedGateways, method)
        }.logOnError(logger)

    fun getSTCPayPreferredPhoneNumber(): Single<UserPhone> =
        authenticator.authenticate {
            gateway.getSTCPayPreferredPhoneNumber()
        }.logOnError(logger)

    /**
     * Calls whose gateway method returns Completable go through authenticateCompletable; those returning
     * Single go through authenticate.
     */
    fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): Completable =
        authenticator.authenticateCompletable {
            // The phone number is forwarded as given; no format check is done here.
            gateway.changeSTCPayPreferredPhoneNumber(phoneNumber)
        }.logOnError(logger)

    fun paymentMethods(paymentId: String): Single<List<PaymentInstrument>> =
        authenticator.authenticate {
            gateway.paymentMethods(paymentId)
        }.logOnError(logger)

    fun getPaymentMethodsFromFoloosService(paymentId: String): Single<List<PaymentInstrument>> =
        authenticator.authenticate {
            // The FromFoloosService variants mirror their plain counterparts with identical
            // arguments and differ only in which gateway method the lambda calls.
            gateway.getPaymentMethodsFromFoloosService(paymentId)
        }.logOnError(logger)

    fun getDefaultPaymentMethod(paymentId: String): Single<CardStatusInfo> =
        authenticator.authenticate {
            gateway.getDefaultPaymentMethod(paymentId)
        }.logOnError(logger)

    fun getDefaultPaymentMethodFromFoloosService(paymentId: String): Single<CardStatusInfo> =
        authenticator.authenticate {
            gateway.getDefaultPaymentMethodFromFoloosService(paymentId)
        }.logOnError(logger)

    fun getPaymentStatus(paymentId: String): Single<PaymentRequest> =
        authenticator.authenticate {
            gateway.getPaymentStatus(paymentId)
        }.logOnError(logger)

    fun getPaymentStatusFromFoloosService(paymentId: String): Single<PaymentRequest> =
        authenticator.authenticate {
            gateway.getPaymentStatusFromFoloosService(paymentId)
        }.logOnError(logger)

    fun cancelPayment(paymentId: String): Completable =
        authenticator.authenticateCompletable {
            // Cancellation yields a Completable, so callers see only completion or an error, never
            // a value.
            gateway.cancelPayment(paymentId)
        }.logOnError(logger)

    fun cancelPaymentOnFoloosService(paymentId: String): Completable =
        authenticator.authenticateCompletable {
            gateway.cancelPaymentOnFoloosService(paymentId)
        }.logOnError(logger)

    fun changePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable =
        authenticator.authenticateCompletable {
            // Named arguments bind by name, so reordering the gateway's two String parameters
            // would not silently swap paymentId and paymentMethod here.
            gateway.changePayment(
                paymentId = paymentId,
                paymentMethod = paymentMethod,
                cardId = cardId
            )
        }.logOnError(logger)

    fun changePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable =
        authenticator.authenticateCompletable {
            gateway.changePaymentOnFoloosService(
                paymentId = paymentId,
                paymentMethod = paymentMethod,
                cardId = cardId
            )
        }.logOnError(logger)

    fun authorizePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable =
        authenticator.authenticateCompletable {
            // Positional arguments here rely on the gateway keeping paymentId before
            // paymentMethod; both are Strings, so a swap would still compile.
            gateway.authorizePayment(paymentId, paymentMethod, cardId)
        }.logOnError(logger)

    fun authorizePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable =
        authenticator.authenticateCompletable {
            gateway.authorizePaymentOnFoloosService(paymentId, paymentMethod, cardId)
        }.logOnError(logger)

    fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ): Single<PaymentMethodEligibility> =
        authenticator.authenticate {
            // additionalData may be null and is forwarded as is.
            gateway.checkPaymentMethodEligibility(method, referenceId, referenceType, additionalData)
        }.logOnError(logger)

    fun getInvoices(pageNumber: Int): Single<List<Invoice2>> =
        authenticator.authenticate {
            // pageNumber is forwarded unchecked, so zero or negative values reach the gateway as
            // given.
            gateway.getInvoices(pageNumber)
        }.logOnError(logger)
}
