package com.velrerex.net.orders

import com.velrerex.net.CreateAnythingOrder
import com.velrerex.net.CreateOrder
import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.HsOrderGateway
import com.velrerex.net.HsTorlaVioOptions
import com.velrerex.net.HsPaymentProcessingStatus
import com.velrerex.net.HsTimeEstimationResponse
import com.velrerex.net.TimeEstimationRequest
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.vendor.GeographicLocation
import checkout.replacement.CustomerArrived
import checkout.replacement.DeliveryFee
import checkout.replacement.OnboardingOptions
import checkout.replacement.OrderContext
import checkout.replacement.OrderDetails
import checkout.replacement.PaymentMethod
import checkout.replacement.PaymentProcessingStatus
import checkout.replacement.VendorDevice
import order.modification3.TorlaVioChanges
import app.ordersummary.CartSummary
import autocomp.AutoCompMessage
import app.orders.OrderModel
import app.ordertracking.TimeEstimation2
import apierrors.mapJsonApiErrorIfAny
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import com.velrerex.net.toDomain
import com.velrerex.net.toDto
import com.velrerex.net.orders.autocomp.toDomain
import com.velrerex.net.orders.modificationchanges.toDomain
import com.velrerex.net.orders.orderhistory.toDomain
import com.velrerex.net.orders.reorder.toDomain

class RetrofitHsOrderGateway(
	private val service: VelrerexOrderService
) : HsOrderGateway {

	/**
	 * Uses the separate anything-order endpoint, but the result is mapped to OrderDetails like a
	 * regular order.
	 */
	override fun createAnythingOrder(createAnythingOrder: CreateAnythingOrder): Single<OrderDetails> =
		service.postOrderAnything(createAnythingOrder.toDto()).map(HsOrder::toDomain)

	/**
	 * createOrder and draftOrder take the same CreateOrder and convert it the same way; only the
	 * endpoint differs.
	 */
	override fun createOrder(createOrder: CreateOrder): Single<OrderDetails> = service.postOrder(createOrder.toDto()).map(HsOrder::toDomain)
	override fun draftOrder(createOrder: CreateOrder): Single<OrderDetails> = service.postOrderDraft(createOrder.toDto()).map(HsOrder::toDomain)

	/**
	 * estimatedDeliveryVariation may be null and is passed through unchanged, as is the
	 * etaIncrementEnabled flag.
	 */
	override fun order(id: String, estimatedDeliveryVariation: String?, etaIncrementEnabled: Boolean): Single<OrderDetails> =
		service.showOrder(id, estimatedDeliveryVariation, etaIncrementEnabled).map(HsOrder::toDomain)

	override fun orderByChannelId(channelId: String): Single<OrderDetails> =
		service.showOrderByChannelId(channelId = channelId).map(HsOrder::toDomain)

	/**
	 * Only signals success or failure; getCustomerArrived reads the arrival state back.
	 */
	override fun postCustomerArrived(orderId: String): Completable = service.postCustomerArrived(orderId)

	/**
	 * Only order.id is sent, and the Boolean becomes one of two status strings: true sends
	 * "delivered", false sends "not_delivered".
	 */
	override fun postDeliveryStatus(order: OrderDetails, delivered: Boolean): Completable =
		service.postDeliveryStatus(order.id, if (delivered) "delivered" else "not_delivered")

	// Orders that cannot be mapped to the domain model are skipped.
	override fun listMyOrders(geographicLocation: GeographicLocation?, newSource: Boolean): Single<List<OrderModel>> =
		service
			.listOrders(geographicLocation?.latitude, geographicLocation?.longitude, newSource)
			.flattenAsObservable { it }
			.flatMap { response ->
				response.toDomain()?.let { Observable.just(it) } ?: Observable.empty()
			}
			.toList()

	/**
	 * These two calls take an Int order id, while the lookup calls above take a String id.
	 */
	override fun cancelOrder(orderId: Int): Completable = service.cancelOrder(orderId)
	override fun confirmTakeawayOrder(orderId: Int): Completable = service.confirmTakeawayOrder(orderId)

	override fun getCustomerArrived(orderId: String): Single<CustomerArrived> =
		service.getCustomerArrived(orderId).map(HSCustomerArrived::toDomain)

	/**
	 * Reorder data is mapped to a CartSummary rather than to OrderDetails.
	 */
	override fun getOrderForReOrder(orderId: String): Single<CartSummary> =
		service.getOrderForReorder(orderId).map(HsReorder::toDomain)

	/**
	 * Fails with an IOException when the response has no body; otherwise the whole PDF is read
	 * into memory and the stream is closed by use.
	 */
	override fun getOrderSummaryPdf(orderId: String): Single<ByteArray> =
		service.getOrderSummaryPdf(orderId).map { response ->
			response.body()?.byteStream()?.use { it.readBytes() }
				?: throw IOException("Order summary PDF of order $orderId has no body")
		}

	/**
	 * Each OrderContext field is passed as a named argument, so reordering the service parameters
	 * cannot silently swap values.
	 */
	override fun getModificationOptions(
		params: OrderContext
	): Single<OnboardingOptions> = service.getModificationOptions(
		branchId = params.branchId,
		restaurantId = params.restaurantId,
		userId = params.userId,
		variant = params.variant,
	).map(HsTorlaVioOptions::toDomain)

	override fun getModificationChanges(orderId: String): Single<TorlaVioChanges> =
		service.getTorlaVioChanges(orderId).map { it.toDomain() }

	/**
	 * mapJsonApiErrorIfAny runs before id() is read, so any error it raises ends the chain before
	 * an id is taken.
	 */
	override fun initializePayment(orderId: String): Single<String> =
		service.initializePayment(orderId)
			.mapJsonApiErrorIfAny()
			.map { it.id() }

	override fun getBasketDeliveryFees(
		params: VendorDevice,
	): Single<List<DeliveryFee>> {
		return service
			.getBasketDeliveryFees(
				vendorId = params.vendorId,
				deviceUid = params.deviceUid,
				countryCode = params.countryCode,
				longitude = params.longitude,
				latitude = params.latitude
			)
			.flattenAsObservable { it }
			.map { it.toDomain() }
			.toList()
	}

	/**
	 * Only the allowOrder flag of the check result is kept, and the rest of the response is
	 * dropped.
	 */
	override fun checkOrder(countryId: String, cityId: String, localId: String): Single<Boolean> =
		service.checkOrder(countryId, cityId, localId)
			.map(HsOrderActiveCheckResult::allowOrder)

	/**
	 * The payment method is converted with toChangePaymentMethodDto, and the updated order comes
	 * back as OrderDetails.
	 */
	override fun changePaymentMethod(orderId: Int, paymentMethod: PaymentMethod): Single<OrderDetails> =
		service.changePaymentMethod(orderId, paymentMethod.toChangePaymentMethodDto())
			.map(HsOrder::toDomain)

	override fun getTimeEstimation(request: TimeEstimationRequest): Single<TimeEstimation2> =
		service.getTimeEstimation(request.toDto()).map(HsTimeEstimationResponse::toDomain)

	/**
	 * Uses the online payment processing status endpoint.
	 */
	override fun getPaymentProcessingStatus(orderId: Int): Single<PaymentProcessingStatus> =
		service.getOnlinePaymentProcessingStatus(orderId).map(HsPaymentProcessingStatus::toDomain)

	override fun getAutoCompMessages(orderId: Int): Single<AutoCompMessage> =
		service.getOrderAutoCompMessages(orderId).map(HsOrderAutoCompMessagesResponse::toDomain)
}
