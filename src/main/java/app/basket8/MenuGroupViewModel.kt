/*
 * Drives a vendor menu screen. onCreate takes the screen's Bundle and gets a Delivery either
 * straight from the bundle or, for a reorder, from a delivery-condition request. It then chains a
 * basket fetch, a pricing request, basket placement and finally the menu download. Results go out
 * mainly through the LiveData and EventLiveData fields, read through matching getters, while
 * delivery, bundle, menuItems and selectedOrderKey hold the state that later calls share and
 * nearly every step re-reads the basket through basketController.loadBasket callbacks. Two
 * promotion flows run side by side: a joker-session flow, chosen by an entry point in the bundle,
 * and a regular flow with minimum-order, offer-banner and fee-info data chosen by remote flags, so
 * onCreate must run before the other methods.
 */
package app.basket8

import com.velrerex.android.web.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.basket7.BannerEligibility as BannerEligibilityType
import analytics.AnalyticsTrackerType
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.api.CouponOrderService
import app.basket2.BasketController
import app.basket2.BasketItemsHelper
import app.feedback.ui.BasketInitCallback
import cart.OrderSource as CheckoutOrigin
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.io.model.DelivaryCondition
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Offer
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.branchIdText
import com.velrerex.android.web.v6.io.model.deliveryFeeText
import com.velrerex.android.web.v6.io.model.etaText
import com.velrerex.android.web.v6.io.model.isOrderable
import com.velrerex.android.web.v6.io.model.minOrderText
import com.velrerex.android.web.v6.io.model.verticalType
import com.velrerex.android.web.v6.screens.joker.menu.MenuState
import com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation.DeliveryOptionConfirmationBottomSheet
import com.velrerex.hs_core.exceptions.BasketInitializationException
import com.velrerex.hs_core.exceptions.MenuEmptyBasketAddressException
import com.velrerex.hs_core.exceptions.NewPdpAddToCartException
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.vendor.GeographicLocation
import storage.CountryPrefProvider as CountryPrefProviderType
import app.ralviren.RalviRenParams as DeliveryFeeInfo
import discountflags.RalviRenFwfHelperType
import io.reactivex.functions.Consumer
import errors.ErrorReporter as ErrorReporterType
import app.timeestimation.OriginatingPage as EtaScreen
import featureflags.PickupFlag
import featureflags.SubscriptionFlag
import app.joker2.JokerOfferManager as JokerOfferManagerType
import app.joker2.JokerOfferState
import app.joker2.VendorContentMeta
import app.joker2.asAvailable
import app.joker2.isAvailable
import joker.JokerExpiredTracker.GtmArgs
import joker.JokerTierTracker
import app.joker.ui.JokerEntryPointUtils
import app.joker.JokerFeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.EventLiveData
import logging.HsLogger as HsLoggerType
import app.menu2.MenuCacheController as MenuCacheControllerType
import app.menu2.MenuFlutterController
import arrow.core.Either
import app.basket.presentation.TimeEstimationListener
import app.basket.presentation.TimeEstimationPresenter
import app.basket.presentation.totalAmount
import menuevents.MenuItemEvent
import location3.MenuGroupsHelper
import app.basket9.MenuAndCheckoutIntentProvider as MenuAndCheckoutIntentProviderType
import app.basket9.MenuFwfHelper as MenuFwfHelperType
import joker3.JokerV2Reward as CappedFeeBadge
import joker3.Reward as DeliveryFeeBadge
import joker3.MenuFeature as DeliveryInfoItem
import joker3.JokerProgressCalculator
import joker3.OfferFetcher
import joker3.HsPlusReward as PercentageBadge
import app.menu.MenuSource as MenuRepositoryType
import app.menu.OrderFlow as MenuType
import app.menu.OrderFlowResolver as MenuTypeResolver
import menutracking.MenuTracker as MenuTrackerType
import app.checkout.model.MenuEntry as AbstractProduct
import app.checkout.model.BasketSummary
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.MenuBundle
import app.checkout.model.MenuCategory
import app.checkout.model.MenuItem2 as MenuProduct
import app.checkout.model.OrderItem
import app.checkout.model.ReorderGtm as ReorderData
import app.subscription.injection.SubscriptionMovData as SubscriptionMovInfo
import app.network.api.ApiException2 as ApiError
import app.network.api.ResultCallback
import app.checkout2.DeliveryOption as OrderTypeToggle
import app.checkout2.PickupOrDeliveryOption as OrderTypeToggleAvailable
import app.checkout2.DeliveryOptionResolver as OrderTypeToggleMapper
import pickup.CheckoutPickupMapViewModelType
import pickupmap.PickupMapData
import preferences.AppPreference as AppPreferenceType
import app.extensions.modifierNamesText
import quantity.QuantityChangeType
import app.flags.RemoteFlags
import reorder4.ReorderDelegate as ReorderDelegateType
import address.SelectedAddressComponent
import shopoffer.ShopOfferGtmTrackerHelperType
import app.subscription2.SubscriptionEligibility as SubscriptionMenuHelperType
import subscription.ui2.SubscriptionEligibility
import app.config5.AppUtils

class MenuGroupViewModel(
    private val jokerOfferManager: JokerOfferManagerType,
    private val jokerMenuAnalytics: JokerTierTracker,
    private val fwfHelper: RemoteFlags,
    private val appPreference: AppPreferenceType,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val etaController: TimeEstimationPresenter,
    private val basketController: BasketController,
    private val menuCheckoutHelper: BasketItemsHelper,
    private val errorReporter: ErrorReporterType,
    private val hsLogger: HsLoggerType,
    private val hungerEventInterface: AnalyticsTrackerType,
    private val hungerApi: CouponOrderService,
    private val menuGroupsHelper: MenuGroupsHelper,
    private val utils: AppUtils,
    private val reorderDataHelper: ReorderDelegateType,
    private val shopOfferGtmTrackerHelper: ShopOfferGtmTrackerHelperType,
    private val menuTracker: MenuTrackerType,
    private val menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProviderType,
    private val subscriptionMovController: SubscriptionEligibility,
    private val menuFlutterController: MenuFlutterController,
    private val menuFwfHelper: MenuFwfHelperType,
    private val subscriptionMenuHelper: SubscriptionMenuHelperType,
    private val menuRepository: MenuRepositoryType,
    private val menuCacheController: MenuCacheControllerType,
    private val ralviRenFwfHelper: RalviRenFwfHelperType,
    private val countryPrefProvider: CountryPrefProviderType,
    private val fwfJokerHelper: JokerFeatureFlag,
    private val checkoutPickupMapViewModel: CheckoutPickupMapViewModelType,
    private val userAcquisitionsHelper: BannerEligibilityType
) : ViewModel() {

    companion object

    // Set only on the reorder path, from the bundle's "order" JSON. Outside that path it stays
    // null and is passed as null to basketController.placeOrder through initBasket.
    private var order: Order? = null
    // The vendor delivery that later steps read. It comes from the bundle or from the first entry
    // of the delivery-condition result, and its branch status is changed in place by startDelivery
    // and updateBranchStatus.
    private var delivery: Delivery? = null
    // Screen arguments kept from onCreate. isPickup, isReorder, shopType, vendorGtm, getSlug and
    // the deep-link handlers read it and fall back to defaults while it is null.
    private var bundle: Bundle? = null
    // Stays null unless isCheckoutDeliveryEnabled held and an address was selected when
    // loadOfferFetcher ran. updateOfferProgress does nothing while it is null.
    private var offerFetcher: OfferFetcher? = null
    private var jokerLoaded: Boolean = false
    // Becomes true only after getMenu has received a menu. Until then shouldShowJoker returns
    // false, so the regular flow posts MenuState.HiddenState.
    private var jokerMenuVisible: Boolean = false
    // Guards the tier-shown analytics call in applyJokerState so it fires once per cycle.
    // onBasketRefreshed resets it in joker sessions, so the next state pass tracks the tier again.
    private var jokerOfferShown: Boolean = false
    // Flattened list from menuGroupsHelper.buildMenuItems. Each position-based handler skips
    // String entries and casts the rest to AbstractProduct. The list is null until the menu loads,
    // and those handlers return early while it is.
    private var menuItems: List<Any>? = null
    // Once true, onOrderTypeSelected stops posting to deliveryOptionSelected and applies the
    // chosen order key directly.
    private var subscriptionPromptShown: Boolean = false
    // Balance seen by the previous joker progress or offer state, and null before the first one.
    // The price tooltip in applyJokerState needs it to be exactly 0.0.
    private var lastJokerPrice: Double? = null
    private var jokerPriceSeen: Boolean = false
    // Whether the vendor can take orders. startDelivery sets it from delivery.isOrderable() and
    // updateBranchStatus from menuCheckoutHelper.isBranchOpen. When it is false,
    // showQuantityOptions ignores taps, shouldShowJoker returns false and canOrder posts the
    // branch status message.
    private var deliveryInfoEnabled = true
    // Copy of the basket's order lines, filled only by onOrderItemsLoaded.
    private val orderItems = ArrayList<OrderItem>()
    // Order key this screen last applied. It stays -1 until onBasketInitialized runs.
    // setDeliveryOption skips a key equal to it, and onBasketRefreshed compares the basket's
    // option with it.
    private var selectedOrderKey = -1

    private val noBasketAddressEvent = EventLiveData<Boolean>()
    private val errorCodeEvent = EventLiveData<Int>()
    private val errorMessageEvent = EventLiveData<String>()
    private val deliveryLiveData = MutableLiveData<Delivery>()
    private val jokerStateLiveData = MutableLiveData<MenuState>()
    private val offerMessageLiveData = MutableLiveData<String>()
    private val loadingEvent = EventLiveData<Boolean>()
    private val screenLoadingEvent = EventLiveData<Boolean>()
    private val menuGroupsLiveData = MutableLiveData<List<MenuCategory>>()
    private val menuItemsLiveData = MutableLiveData<List<Any>>()
    private val scrollPositionLiveData = MutableLiveData<Int>()
    private val deliveryOptionLiveData = MutableLiveData<OrderTypeToggle>()
    private val orderTypeTooltipEvent = EventLiveData<Boolean>()
    private val hsPlusLiveData = EventLiveData<Boolean>()
    private val deliveryInfoLiveData = MutableLiveData<List<DeliveryInfoItem>>()
    private val basketTrackingLiveData = EventLiveData<GtmArgs>()
    private val shopErrorLiveData = EventLiveData<String>()
    private val bundleLiveData = EventLiveData<Bundle>()
    private val orderKeyMutable = EventLiveData<Int>()
    private val deliveryOptionSelected = EventLiveData<OrderTypeToggleAvailable>()
    private val closeJokerEvent = EventLiveData<Boolean>()
    private val jokerSessionLiveData = MutableLiveData<Boolean>()
    private val productClickLiveData = EventLiveData<Pair<AbstractProduct, Int>>()
    private val basketUpdatedEvent = EventLiveData<Boolean>()
    private val menuLoadedLiveData = MutableLiveData<Boolean>()
    private val deliveryFeeInfoLiveData = MutableLiveData<DeliveryFeeInfo>()
    private val jokerTooltipLiveData = MutableLiveData<Boolean>()
    private val pickupMapLiveData = EventLiveData<PickupMapData>()

    // Holds the add-to-cart result subscription from observeAddToCartResults, so clear() can stop
    // it.
    private val compositeDisposable = CompositeDisposable()

    // Receives OfferFetcher results. An offer with a discount posts its title, or "" when the
    // title is null. A missing offer, a missing discount or an error posts "" through
    // resetAfterCheckout, so an empty string on offerMessageLiveData means there is no offer text.
    private val offerCallback = object : ResultCallback<Offer> {
        override fun onSuccess(offer: Offer?) {
            if (offer != null && offer.discount != null) {
                offerMessageLiveData.postValue(offer.title ?: "")
            } else {
                resetAfterCheckout()
            }
        }

        override fun onError(error: ApiError?) {
            resetAfterCheckout()
        }
    }

    // False both when no bundle is set and when the "pickup" key is missing.
    val isPickup: Boolean
        get() = bundle?.getBoolean("pickup", false) ?: false

    // Reads "reorder" only when the key exists, so a missing key and a bundle-less call both give
    // false.
    private val isReorder: Boolean
        get() {
            val b = bundle
            return if (b != null && b.containsKey("reorder")) b.getBoolean("reorder") else false
        }

    val isJokerSession: Boolean
        get() = JokerEntryPointUtils.hasEntryPointInBundle(bundle)

    // Currency of the country selected in preferences. loadDeliveryFeeInfo reads the currency from
    // countryPrefProvider instead.
    private val currency: String
        get() = appPreference.country().selected().currency

    // Null only when there is no bundle; a missing key gives "". trackQuantityChange, getMenu and
    // getShopName treat null and empty alike and fall back to the restaurant name.
    private val shopType: String?
        get() {
            val b = bundle ?: return null
            return b.getString("KEY_SHOP_TYPE", "") ?: ""
        }

    val vendorGtm: VendorGtm? get() = bundle?.getParcelable("VENDOR_GTM")

    // Gives 0.0 while no delivery is set.
    val deliveryFeeValue: Double get() = delivery?.feeValue ?: 0.0

    val isAcquisitionBannerEnabled: Boolean get() = userAcquisitionsHelper.isLoginFlowFromBasketEnabled()

    val deliveryFeeMessage: String?
        get() = delivery?.deliveryFeeText()

    val menuLoadedLiveDataGetter: LiveData<Boolean> get() = menuLoadedLiveData

    val orderTypeTooltipEventGetter: LiveData<Boolean> get() = orderTypeTooltipEvent

    internal val deliveryOptionLiveDataGetter: LiveData<OrderTypeToggle> get() = deliveryOptionLiveData

    val deliveryLiveDataGetter: LiveData<Delivery> get() = deliveryLiveData

    val offerMessageLiveDataGetter: LiveData<String> get() = offerMessageLiveData

    val jokerTooltipLiveDataGetter: LiveData<Boolean> get() = jokerTooltipLiveData

    val menuItemsLiveDataGetter: LiveData<List<Any>> get() = menuItemsLiveData

    val menuGroupsLiveDataGetter: LiveData<List<MenuCategory>> get() = menuGroupsLiveData

    val loadingEventGetter: LiveData<Boolean> get() = loadingEvent

    val deliveryFeeInfoLiveDataGetter: LiveData<DeliveryFeeInfo> get() = deliveryFeeInfoLiveData

    val deliveryInfoLiveDataGetter: LiveData<List<DeliveryInfoItem>> get() = deliveryInfoLiveData

    val jokerStateLiveDataGetter: LiveData<MenuState> get() = jokerStateLiveData

    val productClickLiveDataGetter: LiveData<Pair<AbstractProduct, Int>> get() = productClickLiveData

    val bundleLiveDataGetter: LiveData<Bundle> get() = bundleLiveData

    val pickupMapLiveDataGetter: LiveData<PickupMapData> get() = pickupMapLiveData

    val basketUpdatedEventGetter: LiveData<Boolean> get() = basketUpdatedEvent

    val scrollPositionLiveDataGetter: LiveData<Int> get() = scrollPositionLiveData

    val screenLoadingEventGetter: LiveData<Boolean> get() = screenLoadingEvent

    internal val deliveryOptionSelectedGetter: LiveData<OrderTypeToggleAvailable> get() = deliveryOptionSelected

    val errorCodeEventGetter: LiveData<Int> get() = errorCodeEvent

    val errorLiveData: LiveData<String> get() = errorMessageEvent

    val basketTrackingLiveDataGetter: LiveData<GtmArgs> get() = basketTrackingLiveData

    val jokerSessionLiveDataGetter: LiveData<Boolean> get() = jokerSessionLiveData

    val hsPlusLiveDataGetter: LiveData<Boolean> get() = hsPlusLiveData

    val shopErrorLiveDataGetter: LiveData<String> get() = shopErrorLiveData

    val closeJokerEventGetter: LiveData<Boolean> get() = closeJokerEvent

    val orderKeyMutableGetter: LiveData<Int> get() = orderKeyMutable

    val noBasketAddressEventGetter: LiveData<Boolean> get() = noBasketAddressEvent

    // Joker sessions get the intent from provideSyneTorIntent with MenuType.JOKER. Every other
    // session gets the basket-or-checkout intent tagged CheckoutOrigin.MENU. Both parse
    // getBranchIdText() as an Int, so a delivery must already be set.
    fun buildOrderIntent(): Intent {
        return if (isJokerSession) {
            menuAndCheckoutIntentProvider.provideSyneTorIntent(getBranchIdText().toInt(), MenuType.JOKER, false)
        } else {
            menuAndCheckoutIntentProvider.provideBasketOrCheckoutIntent(getBranchIdText().toInt(), CheckoutOrigin.MENU)
        }
    }

    // Maps an order key to the delivery type name sent in DeliveryFeeInfo by loadDeliveryFeeInfo.
    // Keys 2, 3 and 5 have names; any other key gives an empty string.
    private fun getDeliveryOptionName(deliveryOption: Int): String {
        return when (deliveryOption) {
            2 -> "velrerex_delivery"
            3 -> "restaurant_delivery"
            5 -> "pickup_delivery"
            else -> ""
        }
    }

    // Starts the screen. For a reorder, the order comes from the bundle and needs a selected
    // address with coordinates before the delivery condition is requested. Otherwise the bundle's
    // delivery is started directly. Both early returns post noBasketAddressEvent and skip
    // initMenuState and observeAddToCartResults.
    fun onCreate(bundle: Bundle) {
        screenLoadingEvent.postValue(true)
        this.bundle = bundle

        if (isReorder) {
            order = loadOrderFromBundle()
            if (!hasOrder(order)) {
                noBasketAddressEvent.postValue(true)
                return
            }
            // hasOrder has already ruled out a null order on this line.
            loadDeliveryCondition(order!!)
        } else {
            delivery = getDeliveryFromBundle()
            val currentDelivery = delivery
            if (currentDelivery != null) {
                startDelivery(currentDelivery)
            } else {
                noBasketAddressEvent.postValue(true)
                return
            }
        }

        // Runs as soon as the requests above are started, not when they finish.
        initMenuState()
        observeAddToCartResults()
    }

    // A joker session only announces itself through jokerSessionLiveData here. The regular flow
    // asks for the joker state at once.
    private fun initMenuState() {
        if (isJokerSession) {
            jokerSessionLiveData.postValue(true)
        } else {
            observeJokerState()
        }
    }

    // Runs only while the menu flag is on. An Either.Left result posts basketUpdatedEvent. An
    // Either.Right reports its error, or a new NewPdpAddToCartException when that error is null.
    private fun observeAddToCartResults() {
        if (menuFwfHelper.isFwfEnabled()) {
            val disposable = menuFlutterController.getResultFlow().subscribe { result ->
                if (result is Either.Left) {
                    basketUpdatedEvent.postValue(true)
                } else if (result is Either.Right) {
                    val error = result.value
                    errorReporter.report(error ?: NewPdpAddToCartException())
                }
            }
            compositeDisposable.add(disposable)
        }
    }

    private fun hasOrder(order: Order?): Boolean {
        return order != null && hasSelectedAddress()
    }

    // Needs both an address and coordinates on it. loadDeliveryCondition, loadOfferFetcher,
    // fetchDeliveryBranch and refreshBasketItems check this before they go on.
    private fun hasSelectedAddress(): Boolean {
        return selectedAddressComponent.selectedAddress != null &&
                selectedAddressComponent.selectedAddress?.hasCoordinates() == true
    }

    // The delivery arrives as JSON under the key "delivary". Without that key the result is null,
    // and onCreate then posts noBasketAddressEvent.
    fun getDeliveryFromBundle(): Delivery? {
        val b = bundle
        if (b != null && b.containsKey("delivary")) {
            return JsonInvoker.fromJson(b.getString("delivary"), Delivery::class.java) as Delivery?
        }
        return null
    }

    // Same pattern as getDeliveryFromBundle, under the key "order".
    private fun loadOrderFromBundle(): Order? {
        val b = bundle
        if (b != null && b.containsKey("order")) {
            return JsonInvoker.fromJson(b.getString("order"), Order::class.java) as Order?
        }
        return null
    }

    // With no usable address this reports MenuEmptyBasketAddressException and posts
    // noBasketAddressEvent. Otherwise it takes the basket's selected option before the ETA
    // request, so the listener compares against the key that was current when the request was
    // made.
    fun refreshBasketItems() {
        if (!hasSelectedAddress()) {
            errorReporter.report(MenuEmptyBasketAddressException())
            noBasketAddressEvent.postValue(true)
            return
        }
        basketController.loadBasket { basketItem ->
            if (basketItem != null) {
                val orderKey: Int? = basketItem.shipment.selectedOption
                etaController.requestEstimation(isPickup, EtaScreen.MENU, basketItem, object : TimeEstimationListener {
                    override fun onEstimationReceived(estimationValue: String, estimationUnit: String) {
                        // && binds tighter than ||, so delivery info is refreshed when the
                        // captured key is 5, and also whenever the ETA refresh flag is on,
                        // whatever the key.
                        if (orderKey != null && orderKey == 5 || fwfHelper.isEtaRefreshEnabled()) {
                            updateDeliveryInfo()
                        }
                    }

                    override fun onRetry() {
                    }
                })
            }
        }
    }

    // Reorder path. It asks for the delivery conditions of the order's restaurant at the selected
    // coordinates for utils.orderTypes. An error is tracked and posts noBasketAddressEvent. A
    // result with no deliveries posts the no-delivery message, and otherwise only the first
    // delivery is kept and started.
    private fun loadDeliveryCondition(order: Order) {
        if (!hasSelectedAddress()) {
            showEmptyBasketAddressError()
            noBasketAddressEvent.postValue(true)
            return
        }
        hungerApi.getDeliveryCondition(
            order.branch.restaurantId,
            selectedAddressComponent.selectedAddress!!.latitude,
            selectedAddressComponent.selectedAddress!!.longitude,
            utils.orderTypes,
            object : ResultCallback<DelivaryCondition> {
                override fun onError(error: ApiError) {
                    hungerEventInterface.trackApiError(error)
                    noBasketAddressEvent.postValue(true)
                }

                override fun onSuccess(result: DelivaryCondition) {
                    // linkEntities runs before the deliveries list is read.
                    result.linkEntities(false)
                    if (result.deliveries != null && result.deliveries.size != 0) {
                        delivery = result.deliveries[0]
                        startDelivery(result.deliveries[0])
                    } else {
                        errorCodeEvent.postValue(R.string.menu_no_delivery_to_address)
                    }
                }
            }
        )
    }

    // Shared by both onCreate paths. It asks for the vendor's basket, sets a missing branch status
    // to "ready", computes deliveryInfoEnabled, requests the joker state and the offer fetcher,
    // and then loads the basket. The delivery is posted and the pricing request started only
    // inside that basket callback, after the ETA text from the basket's legacyInfo has been set.
    private fun startDelivery(delivery: Delivery) {
        basketController.fetchBasket(delivery.branch.id)

        if (delivery.branch.status == null) {
            delivery.branch.status = "ready"
        }
        delivery.branch.restaurant.logo = delivery.branch.restaurant.logo
        // Computed after the status default above, so a delivery that arrived without a status is
        // judged with "ready".
        deliveryInfoEnabled = delivery.isOrderable()
        observeJokerState()
        loadOfferFetcher(delivery)

        basketController.loadBasket { basketItem ->
            if (basketItem != null && basketItem.legacyInfo != null) {
                delivery.setDeliveryEstimationTimeFormatted(basketItem.legacyInfo)
            }
            deliveryLiveData.postValue(delivery)
            fetchDeliveryBranch(delivery)
        }
    }

    // Builds a new OfferFetcher for the branch at the selected coordinates only when
    // isCheckoutDeliveryEnabled holds. onBasketInitialized calls this again, and that call
    // replaces the fetcher built from startDelivery.
    private fun loadOfferFetcher(delivery: Delivery) {
        if (isCheckoutDeliveryEnabled()) {
            if (!hasSelectedAddress()) {
                showEmptyBasketAddressError()
                noBasketAddressEvent.postValue(true)
                return
            }
            offerFetcher = OfferFetcher(
                delivery.branch.restaurantId,
                delivery.branchId,
                selectedAddressComponent.selectedAddress?.latitude,
                selectedAddressComponent.selectedAddress?.longitude,
                offerCallback,
                fwfHelper.getOfferBannerConfig(),
                isPickup
            )
        }
    }

    // Needs the new discount variant, while isCheckoutDeliveryEnabled needs the opposite. For a
    // given variant, at most one of the fee-info request and the offer fetcher is active.
    private fun isMovProgressEnabled(): Boolean {
        return ralviRenFwfHelper.isMovProgressEnabled() &&
                ralviRenFwfHelper.getDiscountVariant().isNewVariant()
    }

    private fun isCheckoutDeliveryEnabled(): Boolean {
        return ralviRenFwfHelper.isFreeDeliveryBannerEnabled() &&
                !ralviRenFwfHelper.getDiscountVariant().isNewVariant()
    }

    // False while no delivery is set, because isHsPlus is compared with true through a safe call.
    private fun isHsPlusActive(): Boolean {
        return fwfHelper.isHsPlusEnabled() &&
                delivery?.isHsPlus == true &&
                appPreference.subscription().isActive()
    }

    fun isDynamicMov(): Boolean {
        return isHsPlusActive() &&
                fwfHelper.getSubscriptionFlags().isEnabled(SubscriptionFlag.SUBSCRIPTION_DYNAMIC_MOV)
    }

    // Offers the delivery-option confirmation sheet instead of switching at once. This happens
    // only while subscriptionPromptShown is false, the toggle is visible, key 5 was chosen, the
    // flag allows the sheet for "shop_details" and the pickup onboarding preference allows it. Any
    // other case applies the key through setDeliveryOption.
    fun onOrderTypeSelected(orderKey: Int) {
        basketController.loadBasket { basketItem ->
            if (basketItem != null) {
                val toggle = OrderTypeToggleMapper.resolve(fwfHelper, basketItem.shipment.deliveryOptions)
                val onboardingPref = appPreference.pickupOnboarding()
                if (!subscriptionPromptShown && toggle.shouldBeVisible && orderKey == 5 &&
                    DeliveryOptionConfirmationBottomSheet.needToShowAccordingToFwf(fwfHelper, "shop_details") &&
                    onboardingPref.isDeliveryOptionSheetAllowed()
                ) {
                    deliveryOptionSelected.postValue(toggle as OrderTypeToggleAvailable)
                    // Set only here, so the sheet is offered at most once per ViewModel. This
                    // branch does not call setDeliveryOption.
                    subscriptionPromptShown = true
                } else {
                    setDeliveryOption(orderKey)
                }
            }
        }
    }

    // Does nothing when the key equals selectedOrderKey. Otherwise the basket's cart and shipment
    // take the new key and the service fee is cleared. Then the order-key event, delivery info,
    // ETA and offer progress are refreshed, and the basket is saved.
    fun setDeliveryOption(orderKey: Int) {
        if (orderKey != selectedOrderKey) {
            basketController.loadBasket { basketItem ->
                if (basketItem != null) {
                    basketItem.cart.setDeliveryOption(orderKey)
                    basketItem.shipment.selectedOption = orderKey
                    basketItem.setServiceFee(null)
                    updateDeliveryState(orderKey)
                    refreshBasketItems()
                    updateOfferProgress()
                    basketController.saveBasket(basketItem)
                }
            }
            // Requested straight away, outside the basket callback above.
            observeJokerState()
        }
    }

    // Places the basket for this delivery with the pricing result. Success continues in
    // onBasketInitialized. Failure reports BasketInitializationException and posts
    // noBasketAddressEvent, the same event used for missing addresses.
    private fun initBasket(delivery: Delivery, order: Order?, deliveryOptions: DeliveryOptionInfo) {
        basketController.placeOrder(delivery, order, deliveryOptions, object : BasketInitCallback {
            override fun onSuccess(cartId: String) {
                jokerLoaded = true
                onBasketInitialized(delivery, deliveryOptions)
            }

            override fun onFailure() {
                errorReporter.reportExceptionHandled(BasketInitializationException())
                noBasketAddressEvent.postValue(true)
            }
        })
    }

    // Final setup after the basket is placed. The order key is fixed first and clearVendorBasket
    // is called with it. Then the offer fetcher, toggle, delivery info, ETA, menu download, offer
    // progress, HsPlus state and fee info follow; getMenu sends the basket's selected option as
    // its key.
    private fun onBasketInitialized(delivery: Delivery, deliveryOptions: DeliveryOptionInfo) {
        // Pickup sessions always use the pickup order key
        val orderKey = if (isPickup) 5 else deliveryOptions.selectedOption ?: 2
        // Example: a pickup session gives 5. Without pickup, a selectedOption of 3 gives 3, and a
        // null option gives 2.
        selectedOrderKey = orderKey
        basketController.clearVendorBasket(orderKey)
        loadOfferFetcher(delivery)
        updateDeliveryOptions(deliveryOptions)
        updateDeliveryInfo()
        refreshBasketItems()
        getMenu()
        updateOfferProgress()
        publishHsPlusState()
        loadDeliveryFeeInfo()
    }

    // In a joker session the fee info is loaded only while the joker offer is not Available and
    // MOV progress is enabled. Outside a joker session only the MOV progress check applies.
    // onJokerStateChanged calls this again on expiry, when the first condition can newly hold.
    private fun loadDeliveryFeeInfo() {
        val jokerUnavailable = jokerOfferManager.state !is JokerOfferState.Available
        val shouldLoad = if (isJokerSession) {
            jokerUnavailable && isMovProgressEnabled()
        } else {
            isMovProgressEnabled()
        }
        if (shouldLoad) {
            basketController.loadBasket { basketItem ->
                if (basketItem != null) {
                    val branchId = Integer.parseInt(getBranchIdText())
                    val deliveryType = getDeliveryOptionName(basketItem.shipment.defaultDeliveryOption)
                    val hsPlus = delivery?.isHsPlus ?: false
                    val subscribed = appPreference.subscription().isActive()
                    val currency = countryPrefProvider.getSelectedCurrency()
                    // Without a selected address the fee info carries 0.0 for both coordinates,
                    // since this method does not check hasSelectedAddress.
                    val latitude = selectedAddressComponent.selectedAddress?.latitude ?: 0.0
                    val longitude = selectedAddressComponent.selectedAddress?.longitude ?: 0.0
                    deliveryFeeInfoLiveData.setValue(
                        DeliveryFeeInfo(branchId, deliveryType, hsPlus, subscribed, currency, latitude, longitude)
                    )
                }
            }
        }
    }

    // Ignored while the vendor cannot take orders. A String entry at the position is skipped; a
    // product is posted with its position on productClickLiveData.
    fun showQuantityOptions(position: Int) {
        if (!deliveryInfoEnabled) return
        val items = menuItems
        if (items != null) {
            if (items[position] is String) return
            val product = items[position] as AbstractProduct
            productClickLiveData.postValue(Pair(product, position))
        }
    }

    // Looks up the basket lines for the tapped product. With exactly one line, that line is
    // decremented directly. With several lines the product and position are posted on
    // productClickLiveData instead. With no lines or a null list nothing happens.
    fun onProductClicked(position: Int) {
        val items = menuItems
        if (items != null) {
            if (items[position] is String) return
            val product = items[position] as AbstractProduct
            basketController.fetchBasketItems(product) { list ->
                if (list == null || list.isEmpty()) return@fetchBasketItems
                if (list.size == 1) {
                    decrementOrderItem(list[0])
                } else {
                    productClickLiveData.postValue(Pair(product, position))
                }
            }
        }
    }

    // Takes one unit off through addItemToBasket with DECREMENT. The line is identified by menu
    // item id, item name and modifier names text, and basketUpdatedEvent is posted true when the
    // call completes.
    private fun decrementOrderItem(orderItem: OrderItem) {
        val id = orderItem.menuItemId.toString()
        val name = orderItem.menuItem.name
        basketController.addItemToBasket(
            id, name, orderItem.modifierNamesText(),
            QuantityChangeType.DECREMENT
        ) {
            basketUpdatedEvent.postValue(true)
        }
    }

    private fun showEmptyBasketAddressError() {
        errorReporter.reportExceptionHandled(MenuEmptyBasketAddressException())
    }

    // Keeps selectedOrderKey and the posted order key in step before delivery info is rebuilt for
    // the new key.
    private fun updateDeliveryState(orderKey: Int) {
        selectedOrderKey = orderKey
        orderKeyMutable.postValue(orderKey)
        updateDeliveryInfo()
    }

    // Changes the quantity of the product at a menu position. The entry is first turned into a
    // menu item by menuGroupsHelper, and a null result stops here. If the basket may not take this
    // product, the shop error is posted. Otherwise the basket result is posted either way, and
    // only a successful update is tracked.
    fun updateProductQuantity(position: Int, quantity: Int, updateType: QuantityChangeType) {
        val items = menuItems
        if (items != null) {
            if (items[position] is String) return
            val product = menuGroupsHelper.menuItemOf(items[position] as AbstractProduct)
            if (product != null) {
                basketController.loadBasket { basketItem ->
                    if (basketItem == null) return@loadBasket
                    if (menuCheckoutHelper.isProductAllowed(basketItem, product, "MenuGroup")) {
                        basketController.updateItemQuantity(product, quantity) { isUpdated ->
                            basketUpdatedEvent.postValue(isUpdated)
                            if (isUpdated) {
                                trackQuantityChange(product, position, quantity, updateType)
                            }
                        }
                    } else {
                        // Example: a cart with branchId 42 posts "restaurant_42".
                        shopErrorLiveData.postValue("restaurant_" + basketItem.cart.branchId)
                    }
                }
            }
        }
    }

    // Uses the shop type as the shop name, or the restaurant name when it is null or empty. Only
    // INCREMENT and DECREMENT are tracked; any other change type sends nothing.
    private fun trackQuantityChange(
        product: MenuProduct,
        position: Int,
        quantity: Int,
        updateType: QuantityChangeType
    ) {
        var shopName = shopType
        if (shopName.isNullOrEmpty()) {
            shopName = delivery?.branch?.restaurant?.name ?: ""
        }
        val event = MenuItemEvent(product, position, shopName, vendorGtm, "shop_details", quantity)
        when (updateType) {
            QuantityChangeType.INCREMENT -> menuTracker.trackItemAdded(event)
            QuantityChangeType.DECREMENT -> menuTracker.trackItemRemoved(event)
            else -> Unit
        }
    }

    // Unlike the other position-based handlers, this one checks the position against the list
    // bounds. A product the basket does not allow posts the shop error. An allowed product posts a
    // new argument Bundle for the item screen.
    fun openMenuItem(position: Int, deeplinkMenuItemId: Int?, clickOrigin: String?) {
        val items = menuItems
        if (items == null || position < 0 || position >= items.size) return

        if (items[position] is String) return

        val product = items[position] as AbstractProduct

        basketController.loadBasket { basketItem ->
            if (basketItem == null) return@loadBasket

            if (menuCheckoutHelper.isProductAllowed(basketItem, product, "MenuGroup")) {
                val gtm = vendorGtm

                // vertical is "" without vendor GTM, KEY_BRANCH_ID is 0 without a delivery, and
                // KEY_MENU_ITEM_ID is added only when a deeplink id was given.
                val bundle = Bundle().apply {
                    putParcelable("VENDOR_GTM", gtm)
                    putString("vertical", if (gtm == null) "" else gtm.vertical)
                    putString("clickOrigin", clickOrigin)
                    putInt("KEY_BRANCH_ID", delivery?.branchId ?: 0)
                    putInt("KEY_DELIVERY_OPTION", basketItem.shipment.selectedOption)
                    putInt("KEY_MENU_POSITION", position)
                    deeplinkMenuItemId?.let {
                        putInt("KEY_MENU_ITEM_ID", it)
                    }
                    // Copies the joker entry point from the screen's own bundle into the item's
                    // arguments.
                    if (isJokerSession) {
                        JokerEntryPointUtils.putEntryPointInBundle(
                            this,
                            JokerEntryPointUtils.getEntryPointFromBundle(this@MenuGroupViewModel.bundle!!)
                        )
                    }
                }
                bundleLiveData.postValue(bundle)
            } else {
                shopErrorLiveData.postValue("restaurant_" + basketItem.cart.branchId)
            }
        }
    }

    // Opens the product whose id is the "m" query parameter of "deep_link_url". It returns early
    // without a bundle, without that key, before the menu is loaded, or when "m" is missing or
    // empty. Example: a URL ending in ?m=123 opens the entry with id 123.
    fun handleDeepLinkMenuItem(bundle: Bundle?) {
        if (bundle == null) return
        if (!bundle.containsKey("deep_link_url")) return
        if (menuItems == null) return

        val deepLinkUrl = bundle.getString("deep_link_url")
        val uri = Uri.parse(deepLinkUrl)
        val menuItemId = uri.getQueryParameter("m")

        if (menuItemId.isNullOrEmpty()) return

        openMenuItemById(menuItemId, null)
    }

    // Scans the flattened menu in order, and the id must be numeric for parseInt. A top-level
    // product match opens its position, and the return from the inline forEachIndexed ends the
    // whole method. A bundle match opens the bundle's position with the sub-item id passed as the
    // deeplink id. Entries of other types, Strings included, are passed over.
    private fun openMenuItemById(id: String, clickOrigin: String?) {
        val targetId = Integer.parseInt(id)

        menuItems?.forEachIndexed { index, item ->
            when (item) {

                is MenuProduct -> {
                    val productId = item.id
                    if (productId != null && productId == targetId) {
                        openMenuItem(index, null, clickOrigin)
                        return
                    }
                }

                is MenuBundle -> {
                    val subItems = item.items
                    if (subItems != null) {
                        // Only the bundle scan stops here; later menu items are still checked
                        for (subItem in subItems) {
                            val subId = subItem.id
                            if (subId != null && subId == targetId) {
                                openMenuItem(index, subItem.id, clickOrigin)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    // Picks the menu group to scroll to from the deep link. Example: with s=c and k=7 and groups
    // whose categoryIds are 3 and 7, the result is 1. Any other case gives 0, the first group.
    private fun getDeepLinkGroupPosition(menuGroupList: List<MenuCategory>): Int {
        val b = bundle
        if (b != null && b.containsKey("deep_link_url")) {
            val uri = Uri.parse(b.getString("deep_link_url"))
            val section = uri.getQueryParameter("s")
            // Only the section values c, d and z lead to a group lookup.
            if (!section.isNullOrEmpty() && (section == "c" || section == "d" || section == "z")) {
                val groupId = uri.getQueryParameter("k")
                if (!groupId.isNullOrEmpty()) {
                    // A non-numeric k makes parseInt throw. Called from getMenu, that lands in its
                    // onFailure path.
                    val parsedGroupId = Integer.parseInt(groupId)
                    for (index in menuGroupList.indices) {
                        val id = menuGroupList[index].categoryId
                        if (id != null && id == parsedGroupId) {
                            return index
                        }
                    }
                }
            }
        }
        return 0
    }

    // Same scan as handleDeepLinkMenuItem, but the id comes from "PRODUCT_ID" and the click origin
    // is passed along to the item screen.
    private fun handleProductDeepLink(bundle: Bundle?) {
        if (bundle == null) return
        if (!bundle.containsKey("PRODUCT_ID")) return
        if (menuItems == null) return

        val productId = bundle.getString("PRODUCT_ID", null)
        val clickOrigin = bundle.getString("clickOrigin", null)

        if (productId.isNullOrEmpty()) return

        openMenuItemById(productId, clickOrigin)
    }

    // Rules are checked in order. An active HsPlus subscription on an HsPlus delivery, with the
    // HsPlus flag on, gives PercentageBadge(100). Next, a joker v2 session with an Available offer
    // and a numeric reducedDeliveryFee gives CappedFeeBadge. Its text is set only when the
    // delivery fee is above the cap. Example: fee 3.5 and cap "2" give "2 " followed by the
    // currency; fee 1.5 gives null text. Any other case returns null.
    private fun getDeliveryFeeBadge(): DeliveryFeeBadge? {
        val currentDelivery = delivery ?: return null
        val subscription = appPreference.subscription()
        if (fwfHelper.isHsPlusEnabled() && subscription != null && subscription.isActive()) {
            if (currentDelivery.isHsPlus) {
                return PercentageBadge(100)
            }
        }
        if (fwfJokerHelper.isJokerV2Enabled() && jokerOfferManager.state.isAvailable() && isJokerSession) {
            val feeCap = jokerOfferManager.state.asAvailable().offerInfo.reducedDeliveryFee
            if (feeCap != null) {
                val cap = feeCap.toDoubleOrNull()
                if (cap != null) {
                    var text: String? = null
                    if (currentDelivery.deliveryFee > cap) {
                        text = String.format("%s %s", feeCap, currency)
                    }
                    return CappedFeeBadge(text)
                }
            }
        }
        return null
    }

    // Pickup sessions get the pickup info items, plus a map image and location when the
    // vendor-location flag is on. Every other session gets reward items built with
    // getDeliveryFeeBadge.
    private fun updateDeliveryInfo() {
        basketController.loadBasket { basketItem ->
            if (basketItem != null) {
                val currentDelivery = delivery
                if (currentDelivery != null) {
                    if (isPickup) {
                        val showVendorLocation = fwfHelper.getPickupFlags()
                            .isEnabled(PickupFlag.PICKUP_V1_SHOW_VENDOR_LOCATION)
                        deliveryInfoLiveData.postValue(
                            menuCheckoutHelper.getDeliveryBasketItems(basketItem, currentDelivery, showVendorLocation)
                        )
                        if (showVendorLocation) {
                            // Without a branch only the map post is skipped; the info list above
                            // has already been posted.
                            val branch = currentDelivery.branch ?: return@loadBasket
                            pickupMapLiveData.postValue(
                                PickupMapData(
                                    checkoutPickupMapViewModel.getMapImageUrl(branch.latitude, branch.longitude),
                                    GeographicLocation(branch.latitude, branch.longitude)
                                )
                            )
                        }
                    } else {
                        deliveryInfoLiveData.postValue(
                            menuCheckoutHelper.getRewardBasketItems(basketItem, currentDelivery, getDeliveryFeeBadge())
                        )
                    }
                }
            }
        }
    }

    // Posts the tooltip and marks the onboarding preference. Once the preference reports it shown,
    // later calls post nothing.
    private fun showJokerTooltipOnce() {
        if (!appPreference.jokerOnboarding().isOnboardingMenuShown()) {
            jokerTooltipLiveData.postValue(true)
            appPreference.jokerOnboarding().markOnboardingMenuShown()
        }
    }

    // Removes the entry point from the same bundle that isJokerSession reads. Only after that are
    // the close event, offer progress, joker state and delivery info handled.
    private fun onJokerDismissed() {
        JokerEntryPointUtils.removeEntryPointFromBundle(bundle)
        closeJokerEvent.postValue(true)
        updateOfferProgress()
        observeJokerState()
        updateDeliveryInfo()
    }

    // Expired loads the fee info and posts basket tracking data. Dismissed runs onJokerDismissed.
    // Other states are ignored here.
    fun onJokerStateChanged(newState: JokerOfferState) {
        if (JokerOfferState.Expired == newState) {
            loadDeliveryFeeInfo()
            trackJokerBasketViewed()
        } else if (JokerOfferState.Dismissed == newState) {
            onJokerDismissed()
        }
    }

    // Called from initMenuState, startDelivery, setDeliveryOption, onJokerDismissed, getMenu and
    // onBasketRefreshed. Each call recomputes the state from the basket as it is at that moment.
    fun observeJokerState() {
        basketController.loadBasket { basketItem ->
            applyJokerState(basketItem)
        }
    }

    // A joker session posts a state only while the offer is Available; otherwise it posts nothing.
    // Outside joker sessions, a visible joker posts the minimum-order or regular price state, and
    // a hidden one posts HiddenState.
    private fun applyJokerState(basketItem: BasketSummary?) {
        if (basketItem == null) return

        val showJoker = shouldShowJoker(basketItem)
        var subscriptionFlowApplicable = true

        if (isJokerSession) {
            if (jokerOfferManager.state is JokerOfferState.Available) {
                val state = buildJokerState(showJoker, basketItem)
                jokerStateLiveData.postValue(state)
                if (state is MenuState.JokerProgressState || state is MenuState.JokerOfferState) {
                    showJokerTooltipOnce()
                    // The extra price tooltip fires once, when the balance rises from exactly 0.0
                    // at the previous pass to above zero. Example: balances 0.0 then 12.5 post it
                    // on the second pass; a first pass at 12.5 does not, because lastJokerPrice is
                    // still null.
                    if (basketItem.balance > 0.0 && !jokerPriceSeen && lastJokerPrice == 0.0) {
                        jokerTooltipLiveData.postValue(true)
                        jokerPriceSeen = true
                    }
                    lastJokerPrice = basketItem.balance
                }
                if (!jokerOfferShown) {
                    // Tracks the tier once until onBasketRefreshed resets jokerOfferShown.
                    jokerMenuAnalytics.trackTierShown(delivery!!, basketItem.balance)
                    jokerOfferShown = true
                }
            }
        } else if (showJoker) {
            val currentDelivery = delivery
            // The minimum-order state needs an HsPlus delivery and an active subscription. Even
            // then, utils.isStatusFive on the selected option turns it off.
            if (currentDelivery != null && currentDelivery.isHsPlus == true && appPreference.subscription().isActive()) {
                if (utils.isStatusFive(basketItem.shipment.selectedOption)) {
                    subscriptionFlowApplicable = false
                }
            } else {
                subscriptionFlowApplicable = false
            }
            jokerStateLiveData.postValue(buildJokerStateForBasket(basketItem, subscriptionFlowApplicable))
        } else {
            jokerStateLiveData.postValue(MenuState.HiddenState)
        }
    }

    // Needs an orderable vendor, a delivery and a loaded menu. On top of those, the delivery must
    // be subscription-eligible or the basket must already hold items.
    fun shouldShowJoker(basketItem: BasketSummary): Boolean {
        if (deliveryInfoEnabled) {
            val del = delivery
            if (del != null && jokerMenuVisible &&
                (subscriptionMovController.isEligible(del) || basketItem.hasBasketItemsInBasket())
            ) {
                return true
            }
        }
        return false
    }

    // Member extension, usable only inside this class. It is true when the cart and its orderitems
    // exist and the list is non-empty.
    fun BasketSummary.hasBasketItemsInBasket(): Boolean {
        return cart != null &&
                cart.orderitems != null &&
                cart.orderitems.size > 0
    }

    // Gives MinimumOrderState only when the subscription flow applies and the flagged minimum
    // order value is above zero, carrying that value as text and the dynamic-MOV switch. A zero
    // value or a non-applicable flow falls back to RegularPriceState with the basket total and
    // balance.
    private fun buildJokerStateForBasket(
        basketItem: BasketSummary,
        subscriptionFlowApplicable: Boolean
    ): MenuState {

        val mov = fwfHelper.getMovValue()
        val totalAmount = basketItem.totalAmount

        if (subscriptionFlowApplicable && mov > 0) {
            return MenuState.MinimumOrderState(
                mov.toString(),
                totalAmount,
                basketItem.balance,
                basketItem.hasBasketItemsInBasket(),
                currency,
                isDynamicMov()
            )
        }
        return MenuState.RegularPriceState(totalAmount, basketItem.balance, currency)
    }

    // applyJokerState calls this only after checking that the offer state is Available, and the
    // casts below rely on that. With joker v2 the progress is built from tiers, remaining time,
    // fee cap and optional vendor content. Without v2 the older calculator reads the offer manager
    // and the app language.
    private fun buildJokerState(show: Boolean, basketItem: BasketSummary): MenuState {

        return if (fwfJokerHelper.isJokerV2Enabled()) {
            val tiers = (jokerOfferManager.state as JokerOfferState.Available).offerInfo.tiers
            val remainingTime = jokerOfferManager.remainingTime.value!!
            val feeCap = (jokerOfferManager.state as JokerOfferState.Available).offerInfo.reducedDeliveryFee
            // A hidden joker is built with a zero subtotal rather than the basket balance.
            val subtotal = if (show) basketItem.balance else 0.0
            val json = bundle?.getString("jokerContent")

            var content: VendorContentMeta? = null
            if (json != null) {
                try {
                    content = JsonInvoker.gson().fromJson(json, VendorContentMeta::class.java)
                } catch (e: JsonParseException) {
                    // Malformed content is shown without the extra meta
                }
            }

            JokerProgressCalculator.buildProgress(
                tiers,
                remainingTime,
                feeCap,
                subtotal,
                show,
                content,
                currency
            )

        } else {
            JokerProgressCalculator.fromOfferState(
                jokerOfferManager,
                if (show) basketItem.balance else 0.0,
                show,
                currency,
                appPreference.appLanguage().get()
            )
        }
    }

    // Unlike the network calls above, this reads the address from
    // appPreference.selectedAddressPref. A missing address or branch becomes 0, or 0.0 for the
    // coordinates.
    internal fun buildLocationInfo(): SubscriptionMovInfo {
        val branchId = delivery?.branch?.id ?: 0
        val address = appPreference.selectedAddressPref().selectedAddress
        val latitude = address?.latitude ?: 0.0
        val longitude = address?.longitude ?: 0.0
        val movValue = fwfHelper.getMovValue()
        val location = GeographicLocation(latitude, longitude)
        val currency = appPreference.country().selected().currency
        return SubscriptionMovInfo(location, branchId, movValue.toString(), currency)
    }

    // Posts an empty offer message. offerCallback uses it for every outcome that has no discount.
    private fun resetAfterCheckout() {
        offerMessageLiveData.postValue("")
    }

    // Asks for the branch's pricing at the selected coordinates. On success it may update the
    // branch status, then places the basket with the result. Errors are tracked first; code 422
    // posts the vendor-unavailable message, and any other code posts the error's own message.
    private fun fetchDeliveryBranch(delivery: Delivery) {
        if (!hasSelectedAddress()) {
            showEmptyBasketAddressError()
            noBasketAddressEvent.postValue(true)
            return
        }
        hungerApi.getPricing(
            delivery.branchId,
            selectedAddressComponent.selectedAddress!!.latitude,
            selectedAddressComponent.selectedAddress!!.longitude,
            "restaurant",
            object : ResultCallback<DeliveryOptionInfo> {
                override fun onError(error: ApiError) {
                    hungerEventInterface.trackApiError(error)
                    if (error.code == 422) {
                        errorCodeEvent.postValue(R.string.menu_vendor_unavailable)
                    } else {
                        errorMessageEvent.postValue(error.message)
                    }
                }

                override fun onSuccess(result: DeliveryOptionInfo) {
                    // The status is updated only when the result carries one and the branch-status
                    // flag is on.
                    if (result.branchStatus != null && fwfHelper.isBranchStatusUpdateEnabled()) {
                        updateBranchStatus(result.branchStatus)
                    }
                    // order is null outside the reorder path.
                    initBasket(delivery, order, result)
                }
            }
        )
    }

    // Loads the menu for the current delivery inside viewModelScope. Both the success and the
    // failure path end with menuLoadedLiveData set to true and screen loading turned off.
    private fun getMenu() {
        loadingEvent.postValue(true)
        val currentDelivery = delivery ?: return

        // viewModelScope runs on the main dispatcher, which is why setValue can be used on
        // menuLoadedLiveData below. runCatching sends any exception from the block, the deep-link
        // parsing included, to onFailure.
        viewModelScope.launch {
            runCatching {
                val basketItem = getCachedMenu()
                // With no basket, the menu is requested with order key 2, which
                // getDeliveryOptionName maps to "velrerex_delivery".
                val orderKey = basketItem?.shipment?.selectedOption ?: 2
                val menuType = MenuTypeResolver.resolveOrderFlow { isJokerSession }
                val menu = menuRepository.getMenu(currentDelivery.branchId, orderKey, menuType)

                // The vendor GTM is cached per branch only when the bundle carries one.
                vendorGtm?.let { menuCacheController.cacheGtm(currentDelivery.branchId, it) }
                // Set before observeJokerState runs at the end of this block, so shouldShowJoker
                // can return true from then on.
                jokerMenuVisible = true
                loadingEvent.postValue(false)
                val slug = getSlug()
                val type = shopType
                val shopName = if (TextUtils.isEmpty(type)) currentDelivery.branch.restaurant.name else type
                val menuGroups = menu.menuGroups
                // menuItems must be set before the deep-link handlers and shop-offer tracking
                // below, which read it.
                menuItems = menuGroupsHelper.buildMenuItems(menuGroups)
                menuGroupsLiveData.postValue(menuGroups)
                menuItems?.let { menuItemsLiveData.postValue(it) }
                val shopPosition = bundle?.getInt("shopPosition", 0) ?: 0
                val shopOffer = shopOfferGtmTrackerHelper.buildShopOffer(menuItems ?: emptyList())
                hungerEventInterface.trackShopDetailsOpened(
                    vendorGtm, shopName, currentDelivery, shopPosition, "shop_details",
                    "shop_details", slug, shopOffer, isPickup
                )
                handleDeepLinkMenuItem(bundle)
                // A tracking failure for the deal is only logged and does not stop the menu setup.
                try {
                    hungerEventInterface.trackDeal(bundle?.getString("deal_id"), bundle?.getString("deal_name"))
                } catch (e: Exception) {
                    hsLogger.logError(e)
                }
                scrollPositionLiveData.postValue(getDeepLinkGroupPosition(menu.menuGroups))
                handleProductDeepLink(bundle)
                observeJokerState()
                screenLoadingEvent.postValue(false)
                menuLoadedLiveData.setValue(true)
            }.onFailure { error ->
                if (error is ApiError) {
                    hungerEventInterface.trackApiError(error)
                }
                screenLoadingEvent.postValue(false)
                loadingEvent.postValue(false)
                errorMessageEvent.postValue(error.message)
                menuLoadedLiveData.setValue(true)
            }
        }
    }

    // Turns the callback-based loadBasket into a suspending call that resumes with the basket or
    // null. When a branch id is given, fetchBasket is requested first; toIntOrNull passes null for
    // a non-numeric id. getMenu calls it without an id.
    private suspend fun getCachedMenu(branchId: String? = null): BasketSummary? {
        return suspendCancellableCoroutine { continuation ->
            if (branchId != null) {
                basketController.fetchBasket(branchId.toIntOrNull())
            }
            basketController.loadBasket { basketItem ->
                continuation.resume(basketItem)
            }
        }
    }

    // Fetches offer progress for the basket's selected option. This happens only outside joker
    // sessions, without an active HsPlus subscription, and once an offer fetcher exists.
    private fun updateOfferProgress() {
        if (!isJokerSession && !isHsPlusActive() && offerFetcher != null) {
            withSelectedOrderKey { orderKey ->
                offerFetcher?.fetch(orderKey)
            }
        }
    }

    // Calls the consumer only when a basket with a shipment is loaded; with no basket nothing
    // happens.
    private fun withSelectedOrderKey(consumer: Consumer<Int>) {
        basketController.loadBasket { basketItem ->
            if (basketItem != null && basketItem.shipment != null) {
                consumer.accept(basketItem.shipment.selectedOption)
            }
        }
    }

    // Acts only when the new status differs from the current one, ignoring case, so "Closed"
    // against "closed" changes nothing. A null status is checked as "" for openness and stored as
    // "". The delivery is then posted again.
    private fun updateBranchStatus(status: String?) {
        val currentDelivery = delivery
        if (currentDelivery != null && !currentDelivery.branch.status.equals(status, ignoreCase = true)) {
            deliveryInfoEnabled = menuCheckoutHelper.isBranchOpen(status ?: "")
            currentDelivery.branch.status = status ?: ""
            deliveryLiveData.postValue(currentDelivery)
        }
    }

    // Always posts the resolved toggle. The tooltip event fires only when the toggle is visible
    // and the onboarding preference reports the tooltip seen, and the preference is then reset.
    private fun updateDeliveryOptions(deliveryOptions: DeliveryOptionInfo) {
        val toggle = OrderTypeToggleMapper.resolve(fwfHelper, deliveryOptions.deliveryOptions)
        deliveryOptionLiveData.postValue(toggle)
        val onboardingPref = appPreference.pickupOnboarding()
        if (toggle.shouldBeVisible && onboardingPref.isOrderTypeTooltipSeen()) {
            orderTypeTooltipEvent.postValue(true)
            onboardingPref.resetOrderTypeTooltipSeen()
        }
    }

    // Posts the delivery's HsPlus value only when the subscription helper reports eligibility.
    private fun publishHsPlusState() {
        if (subscriptionMenuHelper.isEligible()) {
            hsPlusLiveData.postValue(delivery?.isHsPlus)
        }
    }

    // Posts the branch id as text, or null without a delivery, together with the restaurant name,
    // shop type and basket balance for the expired-offer tracking.
    private fun trackJokerBasketViewed() {
        basketController.loadBasket { basketItem ->
            if (basketItem != null) {
                val branchId = if (delivery?.branchId == null) null else delivery?.branchId.toString()
                val restaurantName = delivery?.branch?.restaurant?.name ?: ""
                basketTrackingLiveData.postValue(
                    GtmArgs(branchId, restaurantName, shopType, basketItem.balance)
                )
            }
        }
    }

    // Keeps the screen in step when the basket changes elsewhere. A changed or missing selected
    // option clears the service fee, saves the basket and reapplies the key through
    // updateDeliveryState, ETA and offer progress. The joker state is always recomputed
    // afterwards.
    fun onBasketRefreshed() {
        basketController.loadBasket { basketItem ->
            // Until this screen's basket is set up (selectedOrderKey is still -1), the current
            // basket is the one of the vendor opened before, which is left alone.
            if (basketItem != null && selectedOrderKey != -1) {
                val orderKey: Int? = basketItem.shipment.selectedOption
                // Example: selectedOrderKey 2 with a basket option of 5 triggers the update, while
                // equal keys skip it.
                if (orderKey == null || selectedOrderKey != orderKey) {
                    basketItem.setServiceFee(null)
                    basketController.saveBasket(basketItem)
                    updateDeliveryState(basketItem.shipment.selectedOption)
                    refreshBasketItems()
                    updateOfferProgress()
                }
            }
            observeJokerState()
            // In joker sessions the current offer state is replayed, and jokerOfferShown is reset
            // so the tier is tracked again.
            if (isJokerSession) {
                onJokerStateChanged(jokerOfferManager.state)
                jokerOfferShown = false
            }
        }
    }

    // Replaces the copy only with a non-empty list, so an emptied basket leaves the previous lines
    // in orderItems.
    fun onOrderItemsLoaded() {
        basketController.loadBasket { basketItem ->
            if (basketItem != null && basketItem.cart != null && basketItem.cart.orderitems != null) {
                val list = basketItem.cart.orderitems
                if (list.isNotEmpty()) {
                    orderItems.clear()
                    orderItems.addAll(basketItem.cart.orderitems)
                }
            }
        }
    }

    // Returns true while the vendor can take orders. Otherwise it posts the branch status message,
    // when a delivery exists, and returns false.
    fun canOrder(): Boolean {
        if (deliveryInfoEnabled) {
            return true
        }
        delivery?.let {
            shopErrorLiveData.postValue(menuCheckoutHelper.getBranchStatusMessage(it.branch.status))
        }
        return false
    }

    // Public and also called from onCleared. Joker sessions post the close event before the basket
    // and ETA controllers are released.
    fun clear() {
        if (isJokerSession) {
            closeJokerEvent.postValue(true)
        }
        basketController.destroy()
        etaController.dispose()
        // CompositeDisposable.clear disposes the held subscriptions but, unlike dispose, still
        // accepts new ones afterwards.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    // Sends "shop_details" as the screen, origin and third argument, with the restaurant name and
    // the delivery, both possibly null.
    fun trackShopDetails() {
        hungerEventInterface.trackShop(
            "shop_details",
            "shop_details",
            "shop_details",
            delivery?.branch?.restaurant?.name,
            delivery
        )
    }

    // Search and the checkout screen name the shop the same way the shop-details event does.
    fun getShopName(): String? = if (shopType.isNullOrEmpty()) delivery?.branch?.restaurant?.name else shopType

    fun getShopStatus(): String? = delivery?.branch?.status

    fun getChainId(): Int? = delivery?.branch?.restaurantId

    // Sends "shop_details" for the first three arguments and the vertical from vendor GTM, which
    // is null without one.
    fun trackSearchClicked() {
        hungerEventInterface.trackSearchClicked("shop_details", "shop_details", "shop_details", null, vendorGtm?.vertical)
    }

    // A paused screen shows no loading shimmer; the next load posts it again.
    fun onScreenPaused() {
        screenLoadingEvent.postValue(false)
    }

    // Gives "" when the key is missing and null when there is no bundle.
    fun getSlug(): String? = bundle?.getString("slug", "")

    // Builds the reorder data from the screen bundle through the reorder delegate.
    fun getReorderData(): ReorderData? = reorderDataHelper.createState(bundle)

    // Gives "" without a delivery. buildOrderIntent and loadDeliveryFeeInfo parse this text as an
    // Int.
    fun getBranchIdText(): String = delivery?.branchIdText() ?: ""

    fun getMinOrderText(): String = delivery?.minOrderText() ?: ""

    // Falls back to "restaurant" when there is no delivery or it has no vertical type.
    fun getVerticalType(): String {
        val currentDelivery = delivery
        if (currentDelivery != null) {
            val vertical = currentDelivery.verticalType()
            if (vertical != null) {
                return vertical
            }
        }
        return "restaurant"
    }

    // Gives "" while no delivery is set.
    fun getEtaText(): String = delivery?.etaText() ?: ""
}
