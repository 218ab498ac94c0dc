package com.velrerex.net.payment

import apierrors.mapJsonApiErrorIfAny
import app.payment4.PaymentMethodAdditionalData
import app.payment4.CardStatusInfo
import app.payment4.Invoice2
import app.payment4.PaymentGateway
import app.payment4.PaymentMethod
import app.payment4.PaymentMethodEligibility
import app.payment4.PaymentMethodSchemeList
import app.payment4.PaymentInstrument
import app.payment4.PaymentRequest
import app.payment4.GatewayConfig
import app.payment4.UserPhone
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds only the injected service, so one instance can be shared across callers.
 */
class RetrofitHsPaymentGateway(
    private val service: VelrerexPaymentService
): PaymentGateway {

    /**
     * This is not part of PaymentGateway, so callers need the concrete type. The result is the
     * id() of the service response after error mapping, not the full response.
     */
    fun initializePayment(amount: Float, referenceId: String, referenceType: String, currencyCode: String): Single<String> {
        return service.initialize(HsPaymentInitialization(amount, referenceId, referenceType, currencyCode))
            .mapJsonApiErrorIfAny()
            .map { it.id() }
    }

    /**
     * The service Completable is returned as is, with no mapJsonApiErrorIfAny step.
     */
    override fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): Completable {
        return service.changeSTCPayPreferredPhoneNumber(HsSTCPayUserRequest(phoneNumber))
    }

    override fun getSTCPayPreferredPhoneNumber(): Single<UserPhone> {
        return service.getSTCPayPreferredPhoneNumber().map(HsSTCPayUser::toDomain)
    }

    /**
     * The outer map works on the Single and the inner map converts each HsInvoice, so an empty
     * page gives an empty list.
     */
    override fun getInvoices(pageNumber: Int): Single<List<Invoice2>> {
        return service.getInvoices(pageNumber).map {
            it.map(HsInvoice::toDomain)
        }
    }

    /**
     * The method name goes to the service as its own argument, apart from the request body. When
     * additionalData is null, the DTO gets null rather than an empty object.
     */
    override fun checkPaymentMethodEligibility(
        method: String,
        referenceId: String,
        referenceType: String,
        additionalData: PaymentMethodAdditionalData?
    ): Single<PaymentMethodEligibility> {
        return service.checkPaymentMethodEligibility(
            method,
            HsPaymentMethodEligibilityRequest(referenceId, referenceType, additionalData?.toDto())
        ).map(HsPaymentMethodEligibility::toDomain)
    }

    /**
     * The nullable filters pass to the service unchanged. Unlike listPaymentMethodsSchemes, nulls
     * are not replaced here.
     */
    override fun listPaymentMethods(
        branchId: String?,
        scenario: String?,
        orderId: Int?,
        deliveryOption: Int?,
        wallet: Boolean
    ): Single<List<PaymentMethod>> = service.listPaymentMethods(
        branchId = branchId,
        scenario = scenario,
        orderId = orderId,
        deliveryOption = deliveryOption,
        wallet = wallet,
    ).map(HsPaymentMethodList::toDomain)

    /**
     * Uses the same HsDefaultPaymentMethod mapper as the Foloos variant below, so both give the
     * same CardStatusInfo shape.
     */
    override fun getDefaultPaymentMethod(paymentId: String): Single<CardStatusInfo> {
        return service.paymentMethod(paymentId).map(HsDefaultPaymentMethod::toDomain)
    }

    override fun getDefaultPaymentMethodFromFoloosService(paymentId: String): Single<CardStatusInfo> {
        return service.paymentMethodFromFoloosService(paymentId).map(HsDefaultPaymentMethod::toDomain)
    }

    /**
     * A null branchId becomes "" through orEmpty before the call, so the service never receives
     * null. For example, listPaymentMethodsSchemes(null) sends branchId "".
     */
    override fun listPaymentMethodsSchemes(branchId: String?): Single<PaymentMethodSchemeList> = service.listPaymentMethodsSchemes(
        branchId = branchId.orEmpty()
    ).map(HsPaymentMethodSchemeList::toDomain)

    /**
     * Each HsPaymentMethods entry maps to one PaymentInstrument, in the order the service returns
     * them.
     */
    override fun paymentMethods(paymentId: String): Single<List<PaymentInstrument>> {
        return service.paymentMethods(paymentId).map { it.map(HsPaymentMethods::toDomain) }
    }

    override fun getPaymentMethodsFromFoloosService(paymentId: String): Single<List<PaymentInstrument>> {
        return service.paymentMethodsFromFoloosService(paymentId).map { it.map(HsPaymentMethods::toDomain) }
    }

    /**
     * The status DTO maps to a PaymentRequest, not to a status enum.
     */
    override fun getPaymentStatus(paymentId: String): Single<PaymentRequest> {
        return service.paymentStatus(paymentId).map(HsPaymentStatus::toDomain)
    }

    override fun getPaymentStatusFromFoloosService(paymentId: String): Single<PaymentRequest> {
        return service.paymentStatusFromFoloosService(paymentId).map(HsPaymentStatus::toDomain)
    }

    /**
     * Both the gateway list and the method go to the service, and the reply maps to one
     * GatewayConfig.
     */
    override fun paymentGateway(supportedGateways: List<String>, method: String): Single<GatewayConfig> {
        return service.paymentGateway(supportedGateways, method).map(HsPaymentGateway::toDomain)
    }

    /**
     * The response is first passed through mapJsonApiErrorIfAny. ignoreElement then drops the
     * success value but still passes any error on, so callers learn only whether authorization
     * succeeded.
     */
    override fun authorizePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable {
        return service.authPayment(paymentId, HsPaymentAuthorization(paymentMethod, cardId))
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }

    override fun authorizePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable {
        return service.authPaymentOnFoloosService(paymentId, HsPaymentAuthorization(paymentMethod, cardId))
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }

    /**
     * Reuses HsPaymentAuthorization as the body, with the same method and cardId pair as
     * authorizePayment, against the change endpoint.
     */
    override fun changePayment(paymentId: String, paymentMethod: String, cardId: Int): Completable {
        return service.changePayment(paymentId, HsPaymentAuthorization(paymentMethod, cardId))
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }

    override fun changePaymentOnFoloosService(paymentId: String, paymentMethod: String, cardId: Int): Completable {
        return service.changePaymentOnFoloosService(paymentId, HsPaymentAuthorization(paymentMethod, cardId))
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }

    /**
     * Cancellation sends only the paymentId. The result is reduced to completion or error in the
     * same way as the authorization calls.
     */
    override fun cancelPayment(paymentId: String): Completable {
        return service.cancelPayment(paymentId)
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }

    override fun cancelPaymentOnFoloosService(paymentId: String): Completable {
        return service.cancelPaymentOnFoloosService(paymentId)
            .mapJsonApiErrorIfAny()
            .ignoreElement()
    }
}
