/*
 * Starts an order from a tapped swimlane product by fetching the vendor, mapping it to a delivery,
 * loading the menu, checking that the chosen item is on it, caching tracking data and building the
 * basket, then posting Navigate or Error on uiState. startOrderFlow runs a coroutine for the
 * lookups, while basket building runs as an Rx Completable held in disposables until onCleared.
 * The orderFlowStarted flag blocks a second start until a success or postError clears it.
 * vendorGtmBuilder is shared state: updateVendorGtm must fill the vendor fields before
 * buildVendorGtm adds the origin fields and builds.
 */
package app.basket8

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.SelectedAddressComponent
import app.analytics3.OrderDeliveryListener
import app.basket.listener.BasketListener
import app.basket2.BasketController
import app.cart3.BasketInitializer
import app.checkout.model.Menu2
import storage.CountryPrefProvider
import errors.ErrorReporter
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.menu4.VendorRepositoryImpl
import app.basket9.PdpVendorDelivery
import app.settings.Settings2
import app.swimlane4.SwimlaneProduct
import app.util3.EventLiveData
import app.util3.SchedulerTransformers
import app.vendor.ui.VendorMapper
import app.vendor.ui.VendorUiData
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderFlowViewModel(
    private val menuRepository: MenuSource,
    private val vendorRepository: VendorRepositoryImpl,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val cartInitializer: BasketInitializer,
    private val errorReporter: ErrorReporter,
    private val countryPrefProvider: CountryPrefProvider,
    private val menuDataHelper: Settings2,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val basketController: BasketController,
    private val gtmHelper: OrderDeliveryListener,
    private val menuDtoCache: MenuDtoCache
) : ViewModel() {
    /**
     * Re-entrancy guard; it is set in startOrderFlow and cleared only when cart initialization
     * succeeds or when postError runs.
     */
    private var orderFlowStarted = false

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * postValue is used throughout because the Rx success and error callbacks may run off the main
     * thread.
     */
    private val mutableUiState = EventLiveData<OrderRequest>()
    val uiState: LiveData<OrderRequest> = mutableUiState

    /**
     * A single builder lives as long as the view model, so fields set for one flow remain set for
     * the next until they are overwritten.
     */
    private val vendorGtmBuilder = VendorGtm.Builder()

    /**
     * Resolves swimlane name based on order type and optional homeModuleSlug.
     *
     * If [OrderType.M41], use the order type's swimlane key.
     * If homeModuleSlug is non-null and not empty, use "swimlane".
     * Otherwise, fallback to "home_swimlane".
     */
    private fun resolveSwimlaneName(
        orderType: OrderType,
        homeModuleSlug: String?
    ): String {
        // For example, CHEAP_MEALS with a slug of "deals" gives "swimlane" and with "" gives
        // "home_swimlane", while M41 ignores the slug entirely.
        return when {

            // M41 always maps to its swimlaneKey
            orderType == OrderType.M41 -> orderType.getSwimlaneKey()

            // If homeModuleSlug has content, use "swimlane"
            !homeModuleSlug.isNullOrEmpty() -> "swimlane"

            // Default fallback
            else -> "home_swimlane"
        }
    }

    private fun routeCartInit(model:InitializeCartModel){
        when(model.type){
            // For these two order types the current basket is cleared first, and the cart is built
            // only after that call returns.
            OrderType.M41,OrderType.CHEAP_MEALS -> {
                initializeCartAsync(model)
            }
            else -> initializeCart(model)
        }


    }
    /**
     * Builds the basket from the delivery; on completion it clears the flag and posts Navigate
     * carrying every model field, and on failure postError clears the flag instead.
     */
    private fun initializeCart(model:InitializeCartModel) {

        // Initialize the cart in the background
        val initCompletable = cartInitializer
            .createBasketCompletable(model.delivery)
            .compose(rxSubscriptionTransformer.completableTransformer())

        val initSub = initCompletable
            .subscribe(
                {
                    // Reset the flag once successful and signal completion
                    orderFlowStarted = false
                    mutableUiState.postValue(
                        OrderRequest.Navigate(
                            model.delivery,
                            model.type,
                            model.orderFlow,
                            model.menuItemId,
                            model.position,
                            model.homeModuleSlug,
                            model.pdpVendorDelivery
                        )
                    )
                },
                { throwable -> postError("Failed to initialize cart!", throwable) }
            )
        // Holding the subscription lets onCleared dispose a pending initialization, so its
        // callbacks do not post to a view model that has gone.
        disposables.add(initSub)
    }

    /**
     * Reports (optional), emits Error state, and resets the start flag.
     */
    private fun postError(message: String?, throwable: Throwable?) {
        throwable?.let { errorReporter.report(it) }
        // The message is chosen in order: explicit text, then the throwable's message, then a
        // fixed fallback, so postError(null, t) with a message-less t posts "Unknown error
        // occurred".
        mutableUiState.postValue(OrderRequest.Error(message ?: throwable?.message ?: "Unknown error occurred"))
        orderFlowStarted = false
    }

    /**
     * Builds the GTM data before saving, with a missing position sent as 0, and caches it with the
     * delivery and the preselected item for the menu screen.
     */
    private fun trackMenuSelection(delivery: Delivery,menuItemId:String,position: Int?,homeModuleSlug: String?, orderType: OrderType,orderFlow: OrderFlow) {
        // Provide GTM info about where we came from
        val vendorGtm = buildVendorGtm(position ?: 0, orderType, homeModuleSlug)

        menuDtoCache.saveMenu(
            delivery = delivery,
            trackingDto = MenuVendorTrackingDto(vendorGtm= vendorGtm,
            homeModuleSlug = homeModuleSlug,
            isPickup = delivery.toDeliveryOption() == 5,
            orderFlow = orderFlow),
            preselectedMenuItemId = menuItemId,
            orderType = orderType
        )
    }
    /**
     * The swimlane key and delivery go to the listener, then the vendor fields go into the shared
     * builder; a null vendor id becomes 0, and Hpro is true whenever a subscription object is
     * present.
     */
    private fun updateVendorGtm(vendor: VendorUiData, delivery: Delivery,orderType: OrderType){
        val name = orderType.getSwimlaneKey()
        gtmHelper.onSwimlaneUpdated(name)
        gtmHelper.onDeliveryUpdated(delivery)
        vendorGtmBuilder
            .setId(vendor.id ?: 0)
            .setVertical(vendor.vertical)
            .setPremiumType(vendor.premiumType)
            .setVendorPromotion(vendor.vendorPromotion)
            .setVendorLabelType(vendor.vendorLabel?.asTypeString())
            .setHpro(vendor.vendorSubscription != null)
            .setNcrRequestToken(vendor.trackingToken)
            .setTimeEstimation(vendor.timeEstimation)
            .setEventOrigin(name)
            .setSwimlaneType(name)
    }
    /**
     * A null id or menu returns false without consulting menuDataHelper, so nothing is stored in
     * that case.
     */
    private fun containsMenuItem(menuItemId: String?, menu: Menu2?): Boolean {
        if (menuItemId == null || menu == null) return false
        var containsItem = false
        // A found entry is also stored as the current product, so this check changes the
        // selection as well as testing it.
        menuDataHelper.findMenuItem(menu, menuItemId)?.let { menuEntry ->
            menuDataHelper.storeProduct(menuEntry)
            containsItem = true
        }
        return containsItem
    }

    fun startOrderFlow(
        type: OrderType,
        orderFlow: OrderFlow = OrderFlow.NORMAL,
        position: Int? = null,
        homeModuleSlug: String? = null,
        swimlaneProduct: SwimlaneProduct,
    ) {
        val vendorId:String = "${swimlaneProduct.vendor.id}"
        val menuItemId:String = "${swimlaneProduct.id}"
        // A call made while a flow is already running returns without posting any state.
        if (orderFlowStarted) return
        orderFlowStarted = true

        // Tell the UI we're loading while the cart builds
        mutableUiState.postValue(OrderRequest.Loading)

        viewModelScope.launch {
            try {
                // A missing vendor and a failed request both come back as null here, the latter
                // already reported silently, so both reach the guard below.
                val vendorData = fetchVendors(vendorId)

                // GUARD: If vendor is null, report and error, do NOT continue.
                if (vendorData == null) {
                    postError("Vendor was null", null)
                    return@launch
                }

                val delivery = Delivery().toDelivery(vendorData)
                // The cart id is set before the menu loads, so it stays set even if a later step
                // fails.
                basketController.setCartId(delivery.branchId.toString())


                val menu = menuRepository.getMenu(delivery.branchId.toInt(),
                    delivery.toDeliveryOption(), orderFlow, type)

                // This must run before trackMenuSelection, which builds from the same builder and
                // needs these vendor fields.
                updateVendorGtm(vendorData, delivery,type)
                // Since the menu call went through, we can update the cache.
                if(containsMenuItem(menuItemId, menu))
                {
                    trackMenuSelection(delivery, menuItemId, position, homeModuleSlug, type, orderFlow)

                    val model = InitializeCartModel(
                        delivery = delivery,
                        type = type,
                        orderFlow = orderFlow,
                        menuItemId = menuItemId,
                        position = position,
                        homeModuleSlug = homeModuleSlug,
                        pdpVendorDelivery = PdpVendorDelivery(
                            vendorName = swimlaneProduct.vendor.name,
                            deliveryFee = swimlaneProduct.vendor.delivery?.fee,
                            discountedDeliveryFee = swimlaneProduct.vendor.delivery?.discountedFee,
                            discountPercentage = swimlaneProduct.discountPercentage
                        ),
                    )
                    routeCartInit(model)
                }
                else{
                    // When the item is absent, nothing is cached and the basket is left untouched.
                    postError("Failed to update cache with selected menu", null)
                }
            } catch (t: Throwable) {
                // This catches exceptions thrown inside the coroutine, including those from the
                // synchronous part of routeCartInit; failures of the Rx initialization arrive
                // through its error callback instead.
                postError(null, t)
            }
        }
    }

    override fun onCleared() {
        // This disposes pending cart initializations, and viewModelScope coroutines are cancelled
        // by ViewModel itself.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The result also carries whatever vendor fields the latest updateVendorGtm wrote, because
     * both methods share one builder.
     */
    fun buildVendorGtm(position: Int, orderType: OrderType, homeModuleSlug: String?): VendorGtm {
        val swimlaneName = resolveSwimlaneName(orderType, homeModuleSlug)
        return vendorGtmBuilder
            .setShopClickOrigin(swimlaneName)
            .setShopPosition(position)
            .setShopListType(homeModuleSlug)
            .build()
    }

    /**
     * Both callbacks continue to initializeCart, so a failure to remove the old basket never stops
     * the flow, only reports it.
     */
    private fun initializeCartAsync(model:InitializeCartModel) {
        submitCartRequest(object : BasketListener {
            override fun onError(throwable: Throwable?) {
                // A submit failure is reported when it has a throwable, then the cart is still
                // initialized.
                throwable?.let { errorReporter.report(it) }
                initializeCart(model)
            }
            override fun onSuccess() {
                initializeCart(model)
            }
        })
    }

    /**
     * In startOrderFlow the receiver is a fresh Delivery, so the result comes entirely from the
     * vendor mapping.
     */
    private fun Delivery.toDelivery(appVendor: VendorUiData): Delivery {
        return this.mapVendor(appVendor)
    }

    private fun submitCartRequest(listener: BasketListener) {
        // The listener passed here drives the next step, since the flow only continues from its
        // callbacks.
        basketController.removeBasket(listener)
    }


    private suspend fun fetchVendors(vendorId: String): VendorUiData? {
        // Any error from the address lookup, the repository or the mapper is reported silently and
        // turned into null rather than thrown to startOrderFlow.
        return withContext(viewModelScope.coroutineContext) {
            try {
                val addressLocationDto = selectedAddressComponent.location
                val vendorDetails = vendorRepository.getVendor(vendorId, addressLocationDto) // May throw!
                // A null response from the repository stays null and is treated by the caller like
                // a failure.
                vendorDetails?.let {
                    VendorMapper.toVendorItem(it, resolveCountryCode())
                }
            } catch (t: Throwable) {
                errorReporter.report(t, isSilent = true)
                null
            }
        }
    }

    private fun resolveCountryCode(): String {
        // A missing country code is passed to the mapper as an empty string.
        return countryPrefProvider.getSelectedCountryCode().orEmpty()
    }
    /**
     * Carries everything initializeCart needs, including the case where it runs only after the old
     * basket has been removed.
     */
    data class InitializeCartModel(
        val delivery: Delivery,
        val type: OrderType,
        val orderFlow: OrderFlow,
        val menuItemId: String,
        val position: Int?,
        val homeModuleSlug: String?,
        val pdpVendorDelivery: PdpVendorDelivery?,
    )
}
