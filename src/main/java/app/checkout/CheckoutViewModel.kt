/*
 * Drives the checkout screen: it exposes the cart items, delivery fee, estimated cost, terms,
 * payment option and pickup title as LiveData, and turns submission outcomes into dialog and
 * navigation events. CheckoutViewModelFactory resolves a tracker and an A/B terms flag and hands
 * them to the cart component, which supplies the other dependencies. Each submit or retry builds a
 * fresh OrderSubmitter, and submitterCallbacks answers its requests and maps each outcome onto
 * submitting, dialogEvents or navigationEvents. orderItemList is the working copy that removeItem
 * edits and later submissions send, and compositeDisposable is shared by every submitter and
 * cleared in onCleared.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import app.dallevia.featureconfig.AbFlags
import app.dallevia.featureconfig.FeatureConfig
import app.dallevia.featureconfig.FeatureFlags
import app.helpers.AppUtils
import payment.PaymentOption
import app.payment4.ContentBindings
import app.pickup.tracking.CheckoutTracker
import app.ui.common2.ResourceMessage
import app.ui.common2.TextMessage
import app.ui.common2.UiMessage
import app.util3.Event
import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaDeliveryType.STORE_DELIVERY
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import dallevia.di.DalleviaComponent
import dallevia.di.DalleviaDependencyProvider
import dallevia.order.AnythingOrderArgs
import dallevia.order.DalleviaOrderRepository
import dallevia.order.OrderSubArgs
import dallevia.prefs.DalleviaPreferences

class CheckoutViewModel constructor(
    private val dalleviaDependencyProvider: DalleviaDependencyProvider,
    private val dalleviaHsApi: DalleviaOrderRepository,
    private val dalleviaPrefs: DalleviaPreferences,
    private val dalleviaFeatureConfig: FeatureConfig,
    private val analyticsHelper: CheckoutTracker,
    private val pickupLocationInfo: PickupLocationInfo,
    private val checkoutArgs: CheckoutArgs,
    private val packageDeliveryContactNumberMessage: String,
    shouldDisplayTerms: Boolean
) : ViewModel() {

    object CheckoutViewModelFactory {
        fun create(
            pickupLocationInfo: PickupLocationInfo,
            checkoutArgs: CheckoutArgs,
            packageDeliveryContactNumberMessage: String,
            dalleviaComponent: DalleviaComponent
        ): CheckoutViewModel {
            // The tracker is built before the flag check so it can be passed to the cart component
            // together with the flag result.
            val checkoutTracker = dalleviaComponent.getHomeComponentFactory().create(
                pickupLocationInfo,
                checkoutArgs.deliveryType
            )

            // The flag checker is created with fixed screen names, and isAbTestEnabled combines a
            // feature flag with an A/B flag. Its Boolean becomes shouldDisplayTerms, which decides
            // whether termsData starts with the pickup location's terms or with null.
            return dalleviaComponent
                .getFlagCheckerFactory()
                .create("order_anything_cart", "checkout")
                .isAbTestEnabled(
                    FeatureFlags::isDalleviaTermsAndConditionsEnabled,
                    AbFlags::dalleviaTermsAndConditionsAB
                )
                .let { isDisplayTerms ->
                    dalleviaComponent
                        .getCartComponent()
                        .create(
                            pickupLocationInfo,
                            checkoutArgs,
                            checkoutTracker,
                            packageDeliveryContactNumberMessage,
                            isDisplayTerms
                        )
                }
        }
    }

    /**
     * Creation contract that takes only the per-screen values plus the tracker and terms flag; an
     * implementation must supply the repository, preferences, feature config and provider itself.
     */
    interface CheckoutViewModelCreator {
        fun create(
            pickupLocationInfo: PickupLocationInfo,
            checkoutArgs: CheckoutArgs,
            analyticsHelper: app.pickup.tracking.CheckoutTracker,
            packageDeliveryContactNumberMessage: String,
            shouldDisplayTerms: Boolean
        ): CheckoutViewModel
    }

    /**
     * Read once at construction, so a flag change after that never reaches isTermsEnabled.
     */
    private val termsEnabled = dalleviaFeatureConfig.featureFlags.isDalleviaSimplifiedOrderForPackageDeliveryEnabled
    val isTermsEnabled: Boolean get() = termsEnabled

    /**
     * Generated once per ViewModel and reused by every buildOrderRequest, so retrySubmit and
     * repeated clicks send the same cart id.
     */
    private val generatedCartId: String = AppUtils.getInstance().randomUuid()

    /**
     * Kotlin runs initializers in declaration order, so beginCheckout fires after termsEnabled and
     * generatedCartId are set and before the LiveData fields below exist.
     */
    init {
        analyticsHelper.beginCheckout()
    }

    private val compositeDisposable = CompositeDisposable()
    private val submitting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only STORE_DELIVERY starts with an (estimate, language) pair; other delivery types publish
     * null, matching the "0-0" that formatEstimatedCost sends for them.
     */
    private val estimatedCostData: MutableLiveData<Pair<String, String>?> = MutableLiveData(
        if (checkoutArgs.deliveryType == STORE_DELIVERY) {
            Pair(
                checkoutArgs.estimatedCost,
                dalleviaDependencyProvider.getLanguage()
            )
        } else null
    )
    private val deliveryFeeData: MutableLiveData<Pair<String, String>> =
        MutableLiveData(
            Pair(
                pickupLocationInfo.calculatedDeliveryFee.toString(),
                dalleviaDependencyProvider.getLanguage()
            )
        )
    private val termsData: MutableLiveData<List<ContentBindings>?> =
        MutableLiveData(
            if (shouldDisplayTerms) {
                pickupLocationInfo.termsAndConditions
            } else null
        )
    private val pickupTitleData: MutableLiveData<String> =
        MutableLiveData(pickupLocationInfo.selectedPickupTitle)

    /**
     * Pairs the provider's getBaseUrl and getAccessToken results, both read once when the
     * ViewModel is built.
     */
    private val paymentData: MutableLiveData<Pair<String, String>> =
        MutableLiveData(
            Pair(
                // The facade's getBaseUrl answers the selected country's currency code.
                dalleviaDependencyProvider.getBaseUrl(),
                dalleviaDependencyProvider.getAccessToken()
            )
        )

    private val dialogEvents: MutableLiveData<Event<UiMessage>> = MutableLiveData()
    private val navigationEvents: MutableLiveData<Event<CheckoutEvent>> = MutableLiveData()
    private val orderItems: MutableLiveData<List<DalleviaOrderItem>> = MutableLiveData(
        checkoutArgs.orderItems
    )
    private val selectedPaymentOption = MutableLiveData(PaymentOption.CARD)

    private val isSubmittingLive: LiveData<Boolean> = submitting
    private val estimatedCostLive: LiveData<Pair<String, String>?> = estimatedCostData
    private val deliveryFeeLive: LiveData<Pair<String, String>> = deliveryFeeData
    private val termsLive: LiveData<List<ContentBindings>?> = termsData
    private val pickupTitleLive: LiveData<String> = pickupTitleData
    private val paymentLive: LiveData<Pair<String, String>> = paymentData
    private val dialogLive: LiveData<Event<UiMessage>> = dialogEvents
    private val navigationLive: LiveData<Event<CheckoutEvent>> = navigationEvents
    private val orderItemsLive: LiveData<List<DalleviaOrderItem>> = orderItems
    private val paymentOptionLive: LiveData<PaymentOption> = selectedPaymentOption
    private val deliveryType = checkoutArgs.deliveryType
    /**
     * Mutable working copy of the checkout items, separate from checkoutArgs.orderItems;
     * removeItem shrinks it and getOrderConfig sends it, so removals change what is ordered.
     */
    private val orderItemList: MutableList<DalleviaOrderItem> = checkoutArgs.orderItems.toMutableList()

    private val submitterCallbacks = object : OrderSubmitter.OrderSubmitterCallbacks {
        override fun onOrderPlaced(orderId: String, orderItems: List<DalleviaOrderItem>) {
            // With no payment option set, the order is still placed but submitOrder tracking is
            // skipped.
            selectedPaymentOption.value?.let {
                analyticsHelper.submitOrder(orderId, it, orderItems)
            }
        }

        // Reads orderItemList at the moment the submitter asks, so any removals made before
        // submitting are included.
        override fun getOrderConfig(): OrderSubArgs {
            return OrderSubArgs(
                orderItemList,
                pickupLocationInfo.branchId,
                dalleviaDependencyProvider.getTimeoutSeconds()
            )
        }

        override fun onExistingOrderFound(orderId: String) {
            navigationEvents.value = Event(ExistingOrderFound(orderId))
        }

        // Preferences are cleared before navigating; the duplicate-order path can also arrive here
        // with an existing id.
        override fun onOrderCreated(orderId: String) {
            dalleviaPrefs.clear()
            navigationEvents.value = Event(OrderCreated(orderId))
        }

        override fun onErrorMessage(message: String) {
            dialogEvents.value = Event(TextMessage(message))
        }

        override fun onLoginRequired() {
            navigationEvents.value = Event(LoginRequired)
        }

        override fun onErrorResource(error: Int) {
            dialogEvents.value = Event(ResourceMessage(error))
        }

        // Loading is turned off through submitting, while this callback becomes a HideLoading
        // navigation event for the screen to act on.
        override fun hideLoading() {
            navigationEvents.value = Event(HideLoading)
        }

        override fun setLoading(isLoading: Boolean) {
            submitting.value = isLoading
        }

        // Notes and estimated cost come from checkoutArgs as given at construction, while the cart
        // id, pickup coordinates and title come from this ViewModel and pickupLocationInfo.
        override fun buildOrderRequest(): AnythingOrderArgs {
            var calculatedNotes = CheckoutMessageBuilder.buildOrderNotes(
                checkoutArgs.deliveryType,
                checkoutArgs.orderInstructions,
                packageDeliveryContactNumberMessage,
                checkoutArgs.contactNumber
            )
            val calculatedEstimatedCost = CheckoutMessageBuilder.formatEstimatedCost(
                checkoutArgs.deliveryType,
                checkoutArgs.estimatedCost
            )

            return AnythingOrderArgs(
                generatedCartId,
                pickupLocationInfo.selectedPickupLatLng.latitude,
                pickupLocationInfo.selectedPickupLatLng.longitude,
                calculatedNotes,
                calculatedEstimatedCost,
                pickupLocationInfo.selectedPickupTitle,
                checkoutArgs.deliveryType
            )
        }
    }

    /**
     * A new submitter is built for each attempt, but all of them add to the shared
     * compositeDisposable so onCleared cancels whichever requests are still running.
     */
    private fun submitOrder() {
        OrderSubmitter(
            submitterCallbacks,
            dalleviaHsApi,
            dalleviaDependencyProvider,
            dalleviaFeatureConfig,
            compositeDisposable
        ).verifyAndSubmit()
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside 0 until size. Removing the
     * last item sends ItemsLoaded with the empty list instead of updating orderItems; otherwise
     * the same mutable list object is set again as the orderItems value.
     */
    fun removeItem(position: Int) {
        orderItemList.removeAt(position).let {
            analyticsHelper.removeItemFromCheckout(it.text)
        }

        if (orderItemList.isEmpty()) {
            showOrderItems()
        } else {
            orderItems.value = orderItemList
        }
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes pending order requests without blocking later additions.
        compositeDisposable.clear()
    }

    fun selectPaymentOption(option: PaymentOption) {
        selectedPaymentOption.value = option
        analyticsHelper.changePaymentOption(option)
    }

    fun getSelectedPaymentOption(): LiveData<PaymentOption> = paymentOptionLive

    val pickupTitle: LiveData<String> get() = pickupTitleLive

    val isSubmitting: LiveData<Boolean> get() = isSubmittingLive

    fun getTerms(): LiveData<List<ContentBindings>?> = termsLive

    /**
     * Sends the working list object itself, not a snapshot, so later removals show through the
     * event's items.
     */
    fun showOrderItems() {
        navigationEvents.value = Event(ItemsLoaded(orderItemList))
    }

    /**
     * Runs the whole flow again, including the isOrderAllowed check, with the same cart id.
     */
    fun retrySubmit() {
        submitOrder()
    }

    fun goBackToCart() {
        navigationEvents.value = Event(CartRedirect)
    }

    fun onSubmitClicked() {
        submitOrder()
    }

    val deliveryFee: LiveData<Pair<String, String>> get() = deliveryFeeLive

    fun getDeliveryType(): DalleviaDeliveryType = deliveryType

    fun getPaymentMethod(): LiveData<Pair<String, String>> = paymentLive

    fun getEstimatedCost(): LiveData<Pair<String, String>?> = estimatedCostLive

    val dialogEvent: LiveData<Event<UiMessage>> get() = dialogLive

    val navigationEvent: LiveData<Event<CheckoutEvent>> get() = navigationLive

    val orderItemEvent: LiveData<List<DalleviaOrderItem>> get() = orderItemsLive
}
