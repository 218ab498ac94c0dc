/*
 * Runs the native side of a Flutter checkout: it builds a checkout draft from the saved basket and
 * selected address, takes a place-order request over a MethodChannel, merges it into the basket,
 * then places the order through the coupon gateway. Shared state is the extras Bundle, which
 * supplies delivery time, slug, store type, pickup flag and VendorGtm, and the pending
 * MethodChannel.Result, which waits until one reply reaches Flutter. The expected order of calls
 * is setExtras, then onPlaceOrderRequested, which emits OrderPlacingSlider or Empty, then
 * submitPlaceOrder. Outcomes reach observers through checkoutEvents, and placeOrderSignal fires
 * when placing fails.
 */
package app.payment.state

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.OrderDeliveryListener
import app.basket.presentation.CouponDiscountHandler
import app.basket2.BasketController
import app.config5.AppUtils
import app.config5.getServiceFees
import app.extensions.toCartItem
import app.checkout.model.BasketSummary
import app.checkout.model.OrderItem
import app.checkout.model.OrderRequest
import app.checkout.model.PaymentMethod
import app.checkout.model.ReorderGtm
import app.model.Place2
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.coupon.OrderCouponGateway
import app.flags.FwfFlagsManager
import app.menu4.MenuDtoCacheCleaner
import eligibility.EligibilityDataDto
import analytics.AnalyticsTracker
import checkout.FlutterVendorMapper
import checkout.PlaceOrderResponseMapper
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon
import com.velrerex.android.web.v6.screens.checkout.dto.AddVoucherRequestDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterCheckoutDraftDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterCheckoutDraftItemDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterPlaceOrderRequestDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterVendorDto
import com.velrerex.android.web.v6.screens.checkout.dto.PlaceOrderResponseDto
import com.velrerex.android.web.v6.screens.checkout.dto.ResponseType
import com.velrerex.hs_core.exceptions.CheckoutEmptyBasketOrderRequestException
import com.velrerex.hs_core.exceptions.CheckoutMissingAddressException
import com.velrerex.hs_core.exceptions.MissingBasketException
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import io.flutter.plugin.common.MethodChannel
import app.helpers.AppUtils as SdkChecks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONException
import org.json.JSONObject
import tracking2.ShopOfferGtmTrackerHelper
import address.SelectedAddressComponent
import errors.ErrorReporter
import fwf.FwfFlagChecker
import preferences.AppPreference
import reorder4.ReorderDelegate

/**
 * The basket is not kept in memory: each flow reloads it through BasketController and saves it
 * back, so a change becomes visible to a later step only after saveBasket.
 */
class CheckoutFlutterViewModel(
    val basketController: BasketController,
    val selectedAddressComponent: SelectedAddressComponent,
    private val checkoutOrderRepository: OrderCouponGateway,
    val errorReporter: ErrorReporter,
    private val utils: AppUtils,
    private val fwfManager: FwfFlagsManager,
    private val gtmHelper: OrderDeliveryListener,
    private val hungerEvent: AnalyticsTracker,
    private val reorderDataHelper: ReorderDelegate,
    private val shopOfferGtmTrackerHelper: ShopOfferGtmTrackerHelper,
    private val rewardCouponCoexistenceManager: CouponDiscountHandler,
    private val appPreference: AppPreference,
    private val flutterPlaceOrderResponseDtoMapper: PlaceOrderResponseMapper,
    private val flutterVendorDtoMapper: FlutterVendorMapper,
    private val fintechFwfHelper: FwfFlagChecker,
    private val menuDtoCacheDisposer: MenuDtoCacheCleaner,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Stays null until setExtras runs, and every getter then falls back: empty delivery time and
     * slug, "restaurant" store type, pickup false, and no VendorGtm.
     */
    private var extras: Bundle? = null
    private var placeOrderRequest: FlutterPlaceOrderRequestDto? = null
    /**
     * Set in onPlaceOrderRequested and cleared only after channelResult.success returns normally,
     * so a reply that throws leaves it pending.
     */
    private var pendingChannelResult: MethodChannel.Result? = null
    /**
     * Service fees from the draft response, set in prepareOrderRequest and later passed to
     * trackVendorDetails; it is null before that.
     */
    private var paymentAmount: Double? = null
    private val checkoutEventsData = MutableLiveData<PaymentState>()
    /**
     * Emitted only from the failure branch of submitPlaceOrder.
     */
    private val placeOrderSignalData = MutableLiveData<Unit>()
    /**
     * Property initialisers run before setExtras, so this first state is built from a null bundle;
     * setExtras rebuilds it from the real one.
     */
    private var reorderData: ReorderGtm? = reorderDataHelper.createState(extras)

    val checkoutEvents: LiveData<PaymentState> = checkoutEventsData
    val placeOrderSignal: LiveData<Unit> = placeOrderSignalData

    /**
     * Answers the waiting Flutter call with null so it does not hang; returns null when nothing is
     * pending.
     */
    fun cancelPendingReply(): Unit? =
        pendingChannelResult?.let { replyToChannel(it, null) }

    private fun getDeliveryTime(): String =
        extras?.getString("delivery_time", "") ?: ""

    private fun getSlug(): String =
        extras?.getString("slug", "") ?: ""

    /**
     * "restaurant" is used when the key is absent and also when it is stored as null.
     */
    private fun getStoreType(): String =
        extras?.getString("store_type") ?: "restaurant"

    private fun isSynetor(storeType: String): Boolean = "synetor" == storeType

    /**
     * The lazy is read at once, so each call still does one lookup; the typed getParcelable
     * overload is used on API 33 and later, the untyped one below that.
     */
    private fun getVendorGtm(): VendorGtm? = extras?.let { bundle ->
        val vendorGtmState = lazy {
            if (SdkChecks.isTiramisuOrLater()) {
                bundle.getParcelable("VENDOR_GTM", VendorGtm::class.java)
            } else {
                bundle.getParcelable<VendorGtm>("VENDOR_GTM")
            }
        }
        vendorGtmState.value
    }

    /**
     * Example: a vendor whose vertical is "" and no store_type extra gives "restaurant".
     */
    private fun resolveVertical(): String =
        getVendorGtm()?.vertical.orEmpty().ifEmpty { getStoreType() }

    /**
     * Clears the menu cache before posting; postValue lets this run off the main thread, and the
     * default is an empty MainActivityState.
     */
    private fun postResult(result: PaymentState.MainActivityState = PaymentState.MainActivityState()) {
        menuDtoCacheDisposer.dispose()
        checkoutEventsData.postValue(result)
    }

    /**
     * Tracks the error twice, then sends exactly one reply: existing-order errors are checked
     * first by message text, then payment-disabled by details, otherwise the mapper's generic
     * API-error response.
     */
    private fun handleApiError(apiError: ApiException2) {
        hungerEvent.trackSetting(apiError)
        hungerEvent.trackAbTest(getVendorGtm(), null, apiError, reorderData)
        when {
            isExistingOrderError(apiError.message) -> handleExistingOrder(apiError)
            isPaymentDisabledError(apiError) -> replyWithResponse(
                flutterPlaceOrderResponseDtoMapper.genericFailure()
            )
            else -> replyWithResponse(flutterPlaceOrderResponseDtoMapper.fromApiError(apiError))
        }
    }

    private fun isPaymentDisabledError(apiError: ApiException2): Boolean =
        "disable_payment" == apiError.details

    /**
     * A plain substring test; the same message is parsed as JSON in handleExistingOrder.
     */
    private fun isExistingOrderError(errorMessage: String?): Boolean =
        errorMessage?.contains("existing_order_id") == true

    /**
     * When the id or total is missing, orderId becomes "" and basePay becomes "0".
     */
    private fun trackPlacedOrder(basketItem: BasketSummary, order: Order) {
        val orderId = order.id?.toString().orEmpty()
        val basePay = order.totalWithoutFee?.toString() ?: "0"
        val hardTotalEligibility = order.hsPlusOrder?.orderStatus ?: false

        // Vendor, order-state and discounted-item tracking run only when the cart has an item
        // list.
        if (basketItem.cart?.orderitems != null) {
            hungerEvent.trackVendorDetails(
                getVendorGtm(),
                "checkout",
                "checkout",
                order.id,
                basketItem.timestamp,
                basketItem.cart.isTransientFlag,
                order.paymentMethod,
                toItemLabels(basketItem.cart.orderitems),
                findCouponForBasketItem(basketItem),
                getSlug(),
                getStoreType(),
                null,
                hardTotalEligibility,
                false,
                reorderData,
                shopOfferGtmTrackerHelper.orderHasDiscount(basketItem.cart),
                rewardCouponCoexistenceManager.buildAnalyticsBundle(
                    order
                ),
                isPickup(),
                paymentAmount
            )

            hungerEvent.trackOrderState(order, basketItem.cart.isTransientFlag, resolveVertical(), isPickup())
            trackDiscountedItems(basketItem, order.id)
        }

        // The coupon view is tracked only when the order reports a discount and the cart carried a
        // coupon code.
        if (order.discount != null && !basketItem.cart.coupon.isNullOrEmpty()) {
            hungerEvent.trackOrderView(order)
        }

        hungerEvent.trackCheckout(getDeliveryTime(), orderId, basePay)

        // A user with a null or zero ordersCount counts as first-order; the count is incremented
        // and saved so the next order skips this, while with no user the event fires every time.
        val userPreferences = appPreference.userPreferences()
        val currentUser = userPreferences.user
        if ((currentUser?.ordersCount ?: 0) == 0) {
            hungerEvent.trackOrderAction(order, resolveVertical())
            currentUser?.let {
                it.incrementOrdersCount()
                userPreferences.setUser(it)
            }
        }
    }

    /**
     * Ixsavia are labelled by SKU, other stores by menu item id.
     */
    private fun toItemLabels(items: List<OrderItem>): List<String> =
        items.map { if (isSynetor(getStoreType())) it.menuItem.sku else it.menuitemId.toString() }

    /**
     * Rebuilds the coupon from its code with the same fixed flags that createCoupon uses.
     */
    private fun findCouponForBasketItem(basketItem: BasketSummary): ApplicableCoupon? =
        basketItem.cart.coupon?.let(::createCoupon)

    /**
     * The Flutter draft request replaces the cart but inherits the basket's current item list, and
     * it is persisted at once.
     */
    private fun applyOrderRequest(basketItem: BasketSummary, orderRequest: OrderRequest): BasketSummary {
        orderRequest.orderitems = basketItem.cart.orderitems
        basketItem.cart = orderRequest
        basketController.saveBasket(basketItem)
        return basketItem
    }

    /**
     * True only when the flag is on, the method type is stc_pay in any case, and the wallet
     * balance is below balance + subtotal − tip; e.g. wallet "20", balance 5, subtotal 30, tip 3
     * gives 20 < 32, which is true. A missing wallet balance counts as "0".
     */
    private fun isStcPayEligible(basketItem: BasketSummary): Boolean {
        val safeTip = basketItem.tip ?: 0.0
        val paymentMethod = basketItem.cart.paymentMethod
        val balance = paymentMethod?.wallet?.balance ?: "0"
        return fintechFwfHelper.isChangePhoneNumberForStcPayEnabled() &&
                paymentMethod?.type.equals("stc_pay", ignoreCase = true) &&
                balance.toDouble() < basketItem.balance + basketItem.subtotal - safeTip
    }

    fun isPickup(): Boolean =
        extras?.getBoolean("pickup", false) ?: false

    /**
     * If serialization yields null, nothing is sent and the pending result stays set.
     */
    private fun replyWithResponse(dto: PlaceOrderResponseDto) {
        val json = dto.toJsonOrNull() ?: return
        pendingChannelResult?.let { replyToChannel(it, json) }
    }

    private fun createCoupon(couponCode: String): ApplicableCoupon =
        ApplicableCoupon(couponCode, true, true, false, "")

    /**
     * Reads existing_order_id from the message JSON (−1 when absent), drops the basket and posts a
     * main state carrying that order; unparsable JSON is reported and a plain main state is
     * posted.
     */
    private fun handleExistingOrder(apiError: ApiException2) {
        try {
            val existingOrderId = JSONObject(apiError.message.orEmpty()).optInt("existing_order_id", -1)
            val order = Order().apply { id = existingOrderId }
            basketController.removeBasket()
            checkoutEventsData.postValue(PaymentState.MainActivityState(order))
        } catch (e: JSONException) {
            e.printStackTrace()
            errorReporter.report(e)
            postResult()
        }
    }

    /**
     * Example: two suggestion items costing 4.5 and 3 give ids for both and a total of 7.5; with
     * no suggestions nothing is tracked.
     */
    private fun trackDiscountedItems(basketItem: BasketSummary, orderId: Int) {
        val items = basketItem.cart?.orderitems ?: return
        val discountedItemIds = items
            .filter { it.isSuggestion }
            .mapTo(ArrayList()) { it.menuitemId.toString() }
        val totalDiscountedPrice = items
            .filter { it.isSuggestion }
            .sumOf { it.totalCost }
            .toFloat()

        if (discountedItemIds.isNotEmpty()) {
            hungerEvent.trackRatingValue(orderId, discountedItemIds, totalDiscountedPrice)
        }
    }

    /**
     * A throwing success() is reported, and the result is kept rather than cleared.
     */
    private fun replyToChannel(channelResult: MethodChannel.Result, value: Any?) {
        runCatching {
            channelResult.success(value)
        }.onFailure { throwable ->
            errorReporter.report(throwable)
        }.onSuccess {
            pendingChannelResult = null
        }
    }

    /**
     * Online orders post IntermediatePaymentState and keep both the basket and the pending reply;
     * other orders reply null, drop the basket and post a main state flagged true.
     */
    private inline fun onOrderSuccess(basketItem: BasketSummary, order: Order) {
        gtmHelper.onOrderUpdated(order)
        trackPlacedOrder(basketItem, order)
        basketController.saveBasket(basketItem)

        val isOnlineOrder = utils.isOnlineOrder(order)
        if (isOnlineOrder) {
            checkoutEventsData.postValue(PaymentState.IntermediatePaymentState(order))
            return
        }

        cancelPendingReply()
        basketController.removeBasket()
        postResult(PaymentState.MainActivityState(order, true))
    }

    /**
     * Argument order must match the DTO constructor; the last field is null when no option is
     * selected.
     */
    private fun buildCheckoutDraftDto(basketItem: BasketSummary, specificAddress: Place2): FlutterCheckoutDraftDto =
        FlutterCheckoutDraftDto(
            basketItem.couponCode,
            basketItem.cart.branchId,
            specificAddress.localId,
            specificAddress.id,
            basketItem.cart.note.orEmpty(),
            buildDraftItems(basketItem.cart.orderitems),
            basketItem.shipment.selectedOption,
            appPreference.subscriptionPref().isSubscribed(),
            basketItem.cart?.torlaVio?.selectedOption?.key
        )

    /**
     * The cart id is set first so that loadBasket reads that branch's basket; the result is
     * resumed exactly as the callback gives it, which may be null.
     */
    private suspend fun loadBasketItem(
        branchId: String? = null
    ): BasketSummary? = suspendCancellableCoroutine { continuation ->
        branchId?.let(basketController::setCartId)
        basketController.loadBasket { continuation.resume(it) }
    }

    /**
     * Turns the callback into a suspend call; onError rethrows the ApiException2 in the caller,
     * where submitPlaceOrder catches it.
     */
    private suspend fun placeOrderAsync(basketItem: BasketSummary): Order =
        suspendCancellableCoroutine { continuation ->
            checkoutOrderRepository.createOrder(
                basketItem.cart,
                false,
                object : ResultCallback<Order> {
                    override fun onSuccess(result: Order) {
                        continuation.resume(result)
                    }

                    override fun onError(error: ApiException2) {
                        continuation.resumeWithException(error)
                    }
                }
            )
        }

    /**
     * Each modifier is cast to Number before narrowing to Int; a null item or modifier list
     * becomes empty.
     */
    private fun buildDraftItems(orderItems: List<OrderItem>?): List<FlutterCheckoutDraftItemDto> =
        orderItems?.map { orderItem ->
            FlutterCheckoutDraftItemDto(
                orderItem.menuitemId,
                orderItem.orderItemLinkModifiers
                    ?.map { modifier -> (modifier as Number).toLong().toInt() }
                    .orEmpty(),
                orderItem.count
            )
        }.orEmpty()

    /**
     * A missing basket, a missing address or an address without id is reported, posts a main state
     * and returns null; otherwise the address ids are written into the cart and saved before the
     * draft is built.
     */
    suspend fun prepareCheckoutDraftDto(branchId: String?): FlutterCheckoutDraftDto? {
        val basketItem = loadBasketItem(branchId)
        val address = selectedAddressComponent.selectedAddress()
        if (basketItem == null) {
            errorReporter.report(CheckoutEmptyBasketOrderRequestException())
            postResult()
            return null
        }

        if (address == null || address.id == null) {
            errorReporter.report(CheckoutMissingAddressException())
            postResult()
            return null
        }

        basketItem.cart.addressId = address.id
        basketItem.cart.localId = address.localId
        basketController.saveBasket(basketItem)
        return buildCheckoutDraftDto(basketItem, address)
    }

    /**
     * Returns null unless the stored VendorGtm exists and its id equals vendorId.
     */
    fun getFlutterVendorDto(vendorId: Int): FlutterVendorDto? =
        getVendorGtm()
            ?.takeIf { vendor -> vendor.id == vendorId }
            ?.let(flutterVendorDtoMapper::toFlutterVendor)

    /**
     * Replies on the pending result, so it has effect only between onPlaceOrderRequested and
     * another reply.
     */
    fun discardPlaceOrder() {
        replyWithResponse(
            flutterPlaceOrderResponseDtoMapper.toPlaceOrderResponse(
                ResponseType.DISCARD_PLACE_ORDER
            )
        )
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun resetCheckout(branchId: String) {
        basketController.removeBasket()
        checkoutEventsData.value = PaymentState.MainActivityState()
    }

    /**
     * Both fields are stored before the coroutine starts, so every later reply path finds the
     * channel result.
     */
    fun onPlaceOrderRequested(flutterPlaceOrderRequestDto: FlutterPlaceOrderRequestDto, channelResult: MethodChannel.Result) {
        placeOrderRequest = flutterPlaceOrderRequestDto
        pendingChannelResult = channelResult
        prepareOrderRequest(flutterPlaceOrderRequestDto)
    }

    /**
     * With no selected voucher the coupon is built from an empty code.
     */
    fun applyVoucher(addVoucherRequestDto: AddVoucherRequestDto): ApplicableCoupon {
        return createCoupon(addVoucherRequestDto.selectedVoucher.orEmpty())
    }

    /**
     * Rebuilds reorderData from the new bundle, replacing the one made at construction.
     */
    fun setExtras(bundle: Bundle?) {
        extras = bundle
        reorderData = reorderDataHelper.createState(bundle)
    }

    /**
     * Runs on ioDispatcher and returns the coupon code with eligibility JSON, or null when no
     * basket loads; a null amount is sent as the string "null".
     */
    suspend fun getPaymentMethodEligibilityAdditionalData(
        amount: Double?
    ): Pair<String, String?>? = withContext(ioDispatcher) {
        loadBasketItem()?.let { basketItem ->
            basketItem.couponCode to EligibilityDataDto(
                amount.toString(),
                basketItem.cart.addressId,
                basketItem.cart.orderitems?.map { it.toCartItem() }.orEmpty()
            ).toJsonOrNull()
        }
    }

    /**
     * Steps in order: keep the fees, load the branch basket and apply the draft, override the
     * address, save, then choose the next screen state.
     */
    private fun prepareOrderRequest(dto: FlutterPlaceOrderRequestDto) {
        viewModelScope.launch {
            val orderRequest = dto.draftRequest
            paymentAmount = dto.draftResponse.getServiceFees()
            val branchId = orderRequest.branchId.toString()
            // Without a basket, Flutter gets a generic failure and the error is reported as fatal.
            val basketItem = loadBasketItem(branchId)?.let { applyOrderRequest(it, orderRequest) }
            if (basketItem == null) {
                errorReporter.report(MissingBasketException(), isFatal = true)
                replyWithResponse(flutterPlaceOrderResponseDtoMapper.genericFailure())
                return@launch
            }

            val selectedAddress = selectedAddressComponent.selectedAddress()
            val isPickup = isPickup()
            // The address is overwritten only when the component reports a selection and also
            // returns one.
            if (selectedAddressComponent.hasSelectedAddress() && selectedAddress != null) {
                basketItem.cart.addressId = selectedAddress.id
                basketItem.cart.localId = selectedAddress.localId
            }
            basketController.saveBasket(basketItem)

            // setValue is allowed here because viewModelScope runs on the main dispatcher.
            if (isStcPayEligible(basketItem)) {
                checkoutEventsData.value = PaymentState.Empty
            } else {
                checkoutEventsData.value = PaymentState.OrderPlacingSlider(isPickup)
            }
        }
    }

    /**
     * Reloads the basket saved by prepareOrderRequest; when none loads, it returns without
     * replying to Flutter.
     */
    fun submitPlaceOrder() {
        viewModelScope.launch {
            val basketItem = loadBasketItem() ?: return@launch
            // Failures thrown inside onOrderSuccess land in the same onFailure branch as failures
            // of the API call.
            runCatching {
                val order = placeOrderAsync(basketItem)
                onOrderSuccess(basketItem, order)
            }
                .onFailure { throwable ->
                    // Notify observers that placing the order failed
                    placeOrderSignalData.value = Unit
                    errorReporter.report(throwable)
                    // Only ApiException2 produces a Flutter reply; any other failure is only
                    // reported.
                    when (throwable) {
                        is ApiException2 -> handleApiError(throwable)
                    }
                }
        }
    }

    /**
     * runBlocking holds the calling thread until the basket has been loaded and saved; a null
     * method changes nothing.
     */
    fun updatePaymentMethod(paymentMethod: PaymentMethod?) {
        if (paymentMethod != null) {
            runBlocking {
                loadBasketItem()?.let { basketItem ->
                    basketItem.cart.paymentMethod = paymentMethod
                    basketController.saveBasket(basketItem)
                }
            }
        }
    }
}
