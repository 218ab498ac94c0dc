/*
 * Exposes order operations as RxJava Single and Completable streams, each delegating to the
 * matching HsOrderGateway call. Every gateway call is handed as a lambda to the
 * TokenAuthenticator: authenticate for calls that yield a value and authenticateCompletable for
 * calls that yield none, so the authenticator controls how the request runs. The stream it returns
 * is then chained through logOnError with the shared logger before reaching the caller. The class
 * holds no state beyond its three constructor dependencies and imposes no order on calls.
 */
package com.velrerex.net

import io.reactivex.Completable
import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.ordersummary.CartSummary
import com.velrerex.vendor.GeographicLocation
import checkout.replacement.CustomerArrived
import checkout.replacement.DeliveryFee
import checkout.replacement.OnboardingOptions
import checkout.replacement.OrderContext
import checkout.replacement.OrderDetails
import checkout.replacement.PaymentMethod
import checkout.replacement.PaymentProcessingStatus
import checkout.replacement.VendorDevice
import app.logging.Logger
import rxlogging.logOnError
import order.modification3.TorlaVioChanges
import autocomp.AutoCompMessage
import app.orders.OrderModel
import app.ordertracking.TimeEstimation2

/**
 * All three dependencies are held privately and never reassigned, so every method goes through the
 * same authenticator, gateway and logger.
 */
class HsOrderApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: HsOrderGateway,
    private val logger: Logger
) {

    /**
     * The three identifiers are passed to checkOrder in the same order they arrive, so swapping
     * arguments at a call site is not caught here.
     */
    fun allowOrder(countryId: String, cityId: String, localId: String): Single<Boolean> {
        return authenticator.authenticate {
            gateway.checkOrder(countryId, cityId, localId)
        }.logOnError(logger)
    }

    /**
     * Takes the order id as an Int, while methods such as getCustomerArrived take a String id, so
     * callers may need to convert.
     */
    fun cancelOrder(orderId: Int): Completable {
        return authenticator.authenticateCompletable {
            gateway.cancelOrder(orderId)
        }.logOnError(logger)
    }

    fun changePaymentMethod(orderId: Int, paymentMethod: PaymentMethod): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.changePaymentMethod(orderId, paymentMethod)
        }.logOnError(logger)
    }

    fun confirmTakeawayOrder(orderId: Int): Completable {
        return authenticator.authenticateCompletable {
            gateway.confirmTakeawayOrder(orderId)
        }.logOnError(logger)
    }

    fun createAnythingOrder(createAnythingOrder: CreateAnythingOrder): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.createAnythingOrder(createAnythingOrder)
        }.logOnError(logger)
    }

    /**
     * createOrder and draftOrder accept the same CreateOrder and both yield OrderDetails; only the
     * gateway method called differs.
     */
    fun createOrder(createOrder: CreateOrder): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.createOrder(createOrder)
        }.logOnError(logger)
    }

    fun draftOrder(createOrder: CreateOrder): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.draftOrder(createOrder)
        }.logOnError(logger)
    }

    fun getAutoCompMessages(orderId: Int): Single<AutoCompMessage> {
        return authenticator.authenticate {
            gateway.getAutoCompMessages(orderId)
        }.logOnError(logger)
    }

    fun getBasketDeliveryFees(params: VendorDevice): Single<List<DeliveryFee>> {
        return authenticator.authenticate {
            gateway.getBasketDeliveryFees(params)
        }.logOnError(logger)
    }

    fun getCustomerArrived(orderId: String): Single<CustomerArrived> {
        return authenticator.authenticate {
            gateway.getCustomerArrived(orderId)
        }.logOnError(logger)
    }

    fun getModificationOptions(params: OrderContext): Single<OnboardingOptions> {
        return authenticator.authenticate {
            gateway.getModificationOptions(params)
        }.logOnError(logger)
    }

    /**
     * Maps to gateway.getOrderForReOrder, whose spelling differs, so a search by this method's
     * name will not find the gateway call.
     */
    fun getOrderForReorder(orderId: String): Single<CartSummary> {
        return authenticator.authenticate {
            gateway.getOrderForReOrder(orderId)
        }.logOnError(logger)
    }

    /**
     * Maps to gateway.getModificationChanges rather than a gateway method of the same name.
     */
    fun getTorlaVioChanges(orderId: String): Single<TorlaVioChanges> {
        return authenticator.authenticate {
            gateway.getModificationChanges(orderId)
        }.logOnError(logger)
    }

    /**
     * Yields the summary as raw bytes; decoding or saving it is left to the caller.
     */
    fun getOrderSummaryPdf(orderId: String): Single<ByteArray> {
        return authenticator.authenticate {
            gateway.getOrderSummaryPdf(orderId)
        }.logOnError(logger)
    }

    fun getPaymentProcessingStatus(orderId: Int): Single<PaymentProcessingStatus> {
        return authenticator.authenticate {
            gateway.getPaymentProcessingStatus(orderId)
        }.logOnError(logger)
    }

    fun getTimeEstimation(request: TimeEstimationRequest): Single<TimeEstimation2> {
        return authenticator.authenticate {
            gateway.getTimeEstimation(request)
        }.logOnError(logger)
    }

    fun initializePayment(orderId: String): Single<String> {
        return authenticator.authenticate {
            gateway.initializePayment(orderId)
        }.logOnError(logger)
    }

    /**
     * With both defaults, listMyOrders() sends a null location and newSource false to the gateway.
     */
    fun listMyOrders(
        location: GeographicLocation? = null,
        newSource: Boolean = false
    ): Single<List<OrderModel>> {
        return authenticator.authenticate {
            gateway.listMyOrders(location, newSource)
        }.logOnError(logger)
    }

    /**
     * A null estimatedDeliveryVariation is forwarded as is; this method does not replace it with a
     * default.
     */
    fun order(
        id: String,
        estimatedDeliveryVariation: String?,
        etaIncrementEnabled: Boolean
    ): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.order(
                id,
                estimatedDeliveryVariation,
                etaIncrementEnabled
            )
        }.logOnError(logger)
    }

    fun orderByChannelId(channelId: String): Single<OrderDetails> {
        return authenticator.authenticate {
            gateway.orderByChannelId(channelId)
        }.logOnError(logger)
    }

    /**
     * Returns a Completable, so the caller learns only whether the call succeeded, not any
     * response body.
     */
    fun postCustomerArrived(orderId: String): Completable {
        return authenticator.authenticateCompletable {
            gateway.postCustomerArrived(orderId)
        }.logOnError(logger)
    }

    fun postOrderDeliveryStatus(order: OrderDetails, delivered: Boolean): Completable {
        return authenticator.authenticateCompletable {
            // Named arguments keep the order and the delivered flag matched to the right gateway
            // parameters.
            gateway.postDeliveryStatus(
                order = order,
                delivered = delivered,
            )
        }.logOnError(logger)
    }
}
