/*
 * Declares the order operations that callers run against a backend: listing, loading, creating,
 * drafting, cancelling and paying for orders, plus chat-channel, customer-arrival, time-estimate,
 * fee, modification and auto-comp lookups. Each call returns an RxJava Single that carries a
 * result or a Completable that carries none, so failures reach the caller as stream errors. Order
 * ids are typed as String in some methods and Int in others, so callers must convert them to match
 * each signature.
 */
package com.velrerex.net

import autocomp.AutoCompMessage
import app.orders.OrderModel
import app.ordersummary.CartSummary
import app.ordertracking.TimeEstimation2
import checkout.replacement.CustomerArrived
import checkout.replacement.DeliveryFee
import checkout.replacement.OnboardingOptions
import checkout.replacement.OrderDetails
import checkout.replacement.OrderContext
import checkout.replacement.PaymentMethod
import checkout.replacement.PaymentProcessingStatus
import checkout.replacement.VendorDevice
import com.velrerex.vendor.GeographicLocation
import io.reactivex.Completable
import io.reactivex.Single
import order.modification3.TorlaVioChanges

interface HsOrderGateway {
    /**
     * newSource defaults to false, so callers may pass only the location, which may be null.
     */
    fun listMyOrders(
        geographicLocation: GeographicLocation?,
        newSource: Boolean = false
    ): Single<List<OrderModel>>

    /**
     * Besides the id, it takes a nullable delivery-variation string and a flag for ETA increments.
     */
    fun order(
        id: String,
        estimatedDeliveryVariation: String?,
        etaIncrementEnabled: Boolean
    ): Single<OrderDetails>

    /**
     * Looks up the same OrderDetails through a chat channel id instead of an order id.
     */
    fun orderByChannelId(channelId: String): Single<OrderDetails>

    fun getOrderForReOrder(orderId: String): Single<CartSummary>

    fun changePaymentMethod(orderId: Int, paymentMethod: PaymentMethod): Single<OrderDetails>

    fun cancelOrder(orderId: Int): Completable

    fun getPaymentProcessingStatus(orderId: Int): Single<PaymentProcessingStatus>

    /**
     * Takes the whole OrderDetails rather than an id, along with a delivered flag.
     */
    fun postDeliveryStatus(order: OrderDetails, delivered: Boolean): Completable

    fun getCustomerArrived(orderId: String): Single<CustomerArrived>

    fun getTimeEstimation(request: TimeEstimationRequest): Single<TimeEstimation2>

    fun postCustomerArrived(orderId: String): Completable

    fun confirmTakeawayOrder(orderId: Int): Completable

    fun getModificationOptions(params: OrderContext): Single<OnboardingOptions>

    fun getBasketDeliveryFees(params: VendorDevice): Single<List<DeliveryFee>>

    /**
     * createOrder and draftOrder take the same CreateOrder input and both emit OrderDetails.
     */
    fun createOrder(createOrder: CreateOrder): Single<OrderDetails>

    fun draftOrder(createOrder: CreateOrder): Single<OrderDetails>

    fun createAnythingOrder(createAnythingOrder: CreateAnythingOrder): Single<OrderDetails>

    fun initializePayment(orderId: String): Single<String>

    /**
     * Emits one Boolean for the given country, city and local ids.
     */
    fun checkOrder(countryId: String, cityId: String, localId: String): Single<Boolean>

    /**
     * Emits the summary document as raw bytes.
     */
    fun getOrderSummaryPdf(orderId: String): Single<ByteArray>

    fun getAutoCompMessages(orderId: Int): Single<AutoCompMessage>

    fun getModificationChanges(orderId: String): Single<TorlaVioChanges>
}
