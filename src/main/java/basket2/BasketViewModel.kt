/*
 * Drives the basket screen through a set of LiveData streams. restoreFromBundle must run first: it
 * fills in the shop id, order type, pickup and m41 flags, minimum order and order flow that later
 * loads and events read. loadCompoundedOrderItems then reads the delivery option and basket lines
 * and loads the vendor's menu once, caching it. It splits the lines into those still on the menu
 * and the rest, then publishes the grouped list, the total and the minimum order check. A quantity
 * change goes through the basket controller and ends in refreshBasket, which reloads the list with
 * the cached menu.
 */
package basket2

import address.SelectedAddressComponent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.gtm.ShopDetailGtmModel
import app.analytics7.CartAnalytics
import app.checkout.model.Menu2
import app.checkout.model.OrderItem
import app.checkout.model.ReorderGtm
import app.factory2.MinimumOrderMapper
import app.factory2.OrderItemsMapper
import app.joker.ui.JokerEntryPointUtils
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu.OrderFlowResolver
import app.order.CartItemUiModel
import app.order.MinimumOrderValueValidationUiModel
import app.order.ui.OrderItemMapper
import app.order.ui.ShopInfoFactory
import app.settings.Settings2
import basket.BasketController
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.vendor.Vendor2
import errors.ErrorReporter
import kotlinx.coroutines.launch
import modifybasket.ModifyBasketItem
import quantity.QuantityChangeType
import reorder4.ReorderDelegate
import reorder4.ReorderFwfChecker
import storage.CountryPrefProvider
import vendor.VendorRepository

/**
 * Holds the basket screen: reads the vendor from the screen's extras, loads the basket lines and
 * groups them against the vendor's menu, changes quantities through the basket controller and
 * reports the cart events.
 */
class BasketViewModel internal constructor(
    private val basketController: BasketController,
    private val compoundedOrderItemUiModelMapper: OrderItemsMapper,
    private val countryPrefProvider: CountryPrefProvider,
    private val menuRepository: MenuSource,
    private val errorReporter: ErrorReporter,
    private val menuDataHelper: Settings2,
    private val reorderFwfHelper: ReorderFwfChecker,
    private val shopDetailGtmModelMapper: ShopInfoFactory,
    private val productDetailGtmModelMapper: OrderItemMapper,
    private val basketTracker: CartAnalytics,
    private val reorderDataHelper: ReorderDelegate,
    private val minimumOrderValueValidationUiModelMapper: MinimumOrderMapper,
    private val vendorRepository: VendorRepository,
    private val selectedAddressComponent: SelectedAddressComponent,
) : ViewModel() {

    /**
     * Loading while a load runs, Empty when there are no lines or none grouped, Success with the
     * grouped lines, and Error when the load threw.
     */
    sealed class UiState {
        object Loading : UiState()
        object Empty : UiState()
        data class Success(val items: List<CartItemUiModel>) : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }

    private val _orderItemsLiveData = MutableLiveData<UiState>()
    val orderItemsLiveData: LiveData<UiState> get() = _orderItemsLiveData

    private val _shimmerVisibilityLiveData = MutableLiveData<Boolean>()
    val shimmerVisibilityLiveData: LiveData<Boolean> get() = _shimmerVisibilityLiveData

    private val _quantityUpdateLiveData = MutableLiveData<ModifyBasketItem>()
    /** Asks the list to open the modify sheet for a line that has several variants. */
    val quantityUpdateLiveData: LiveData<ModifyBasketItem> get() = _quantityUpdateLiveData

    private val _unavailableItemsLiveData = MutableLiveData<List<OrderItem>>()
    /** Basket lines whose menu item is no longer on the vendor's menu. */
    val unavailableItemsLiveData: LiveData<List<OrderItem>> get() = _unavailableItemsLiveData

    private val _minimumOrderLiveData = MutableLiveData<Double>()
    /** The basket's current order total, shown beside the minimum order check. */
    val minimumOrderLiveData: LiveData<Double> get() = _minimumOrderLiveData

    private val _storeNameLiveData = MutableLiveData<String>()
    /** The currency code the order total is shown in. */
    val storeNameLiveData: LiveData<String> get() = _storeNameLiveData

    private val _totalsLiveData = MutableLiveData<MinimumOrderValueValidationUiModel>()
    val totalsLiveData: LiveData<MinimumOrderValueValidationUiModel> get() = _totalsLiveData

    private val _deliveryTypeLiveData = MutableLiveData<Boolean>()
    /** True asks the screen to open the vendor's menu. */
    val deliveryTypeLiveData: LiveData<Boolean> get() = _deliveryTypeLiveData

    private val _showFooterLiveData = MutableLiveData<Unit>()
    /** Emits when the basket can't be shown and the screen should close. */
    val showFooterLiveData: LiveData<Unit> get() = _showFooterLiveData

    private val _loadingBarLiveData = MutableLiveData<Boolean>()
    /** False when the screen was opened without a vendor and should finish. */
    val loadingBarLiveData: LiveData<Boolean> get() = _loadingBarLiveData

    private val _vendorLiveData = MutableLiveData<Pair<Vendor2, Boolean>>()
    /** The vendor to open when its menu isn't at hand, paired with the pickup flag. */
    val vendorLiveData: LiveData<Pair<Vendor2, Boolean>> get() = _vendorLiveData

    private val _noDeliveryDialogLiveData = MutableLiveData<Unit>()
    /** Emits when no delivery option is stored for a delivery basket. */
    val noDeliveryDialogLiveData: LiveData<Unit> get() = _noDeliveryDialogLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    /** True once the basket lines are fully loaded. */
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * Null until restoreFromBundle gets a bundle; after that an absent or null extra becomes the
     * empty string, not null.
     */
    var shopId: String? = null
        private set
    /**
     * Stays null until restoreFromBundle gets a bundle; after that it holds whatever
     * OrderType.findByValue returns for the ORDER_TYPE extra.
     */
    var deliveryType: OrderType? = null
        private set
    var isPickup: Boolean = false
        private set

    /** Every order but an m41 one is a delivery order. */
    val isDeliveryMode: Boolean
        get() = !m41Order && deliveryType != OrderType.M41

    private var chainId: String? = null
    private var shopName: String? = null
    private var storeType: String? = null
    private var shopStatus: String? = null
    /**
     * Decides three things: whether the basket is cleared on leaving, whether isDeliveryMode is
     * false, and the origin reported with the cart-loaded event.
     */
    private var m41Order = false
    private var basketEntryPoint = false
    /**
     * Handed to mapMinimumOrder with the basket total after each load; 0.0 when the extras lack
     * it.
     */
    private var minimumOrder = 0.0
    var orderFlow = OrderFlow.NORMAL
        private set
    private var vendorGtm: VendorGtm? = null
    private var reorderData: ReorderGtm? = null
    /**
     * The cached vendor menu, set by loadMenu and reused until a load asks for a reload. While it
     * is null, checkBasketState looks the vendor up and updateItemQuantity passes a null entry to
     * the sheet.
     */
    private var menu: Menu2? = null
    /**
     * The delivery option seen at the last load that got past grouping. It is null before the
     * first such load, or when that load found no option.
     */
    private var loadedDeliveryOption: Int? = null
    /**
     * Makes the cart-loaded event fire once per view model, however many reloads follow.
     */
    private var cartLoadedTracked = false
    /**
     * The last position the screen reported, sent with the checkout event.
     */
    private var selectedPosition = 0

    fun restoreFromBundle(bundle: Bundle?) {
        if (bundle == null) {
            _loadingBarLiveData.value = false
            return
        }
        storeType = bundle.getString("store_type", "")
        shopId = bundle.getString("shop_id", "")
        chainId = bundle.getString("chain_id", "")
        shopName = bundle.getString("shop_name", "")
        shopStatus = bundle.getString("shop_status", "")
        isPickup = bundle.getBoolean("pickup", false)
        m41Order = bundle.getBoolean("m41_order", false)
        minimumOrder = bundle.getDouble("minimum_order", 0.0)
        basketEntryPoint = bundle.getBoolean("IS_BASKET_ENTRY_POINT", false)
        deliveryType = OrderType.findByValue(bundle.getString("ORDER_TYPE"))
        // The getParcelable overload that takes a class exists from API 33 (TIRAMISU) onward;
        // older versions use the untyped, deprecated one.
        vendorGtm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("VENDOR_GTM", VendorGtm::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("VENDOR_GTM")
        }
        // The order flow comes from the same extras and is passed to every menu load.
        orderFlow = OrderFlowResolver.resolveOrderFlow {
            JokerEntryPointUtils.hasEntryPointInBundle(bundle)
        }
        _loadingBarLiveData.value = true
    }

    /** Keeps the reorder state the extras carry, when reordering is on. */
    fun onRestore(extras: Bundle?) {
        // Either check is enough to enable reordering; when both are off, any reorder state in the
        // extras is dropped.
        reorderData = if (reorderDataHelper.isReorderEnabled() || reorderFwfHelper.isReorderFwfAbEnabled()) {
            reorderDataHelper.createState(extras)
        } else {
            null
        }
        // Logged on every call, whether reordering is enabled or not, with whatever shop fields
        // restoreFromBundle has set so far.
        basketTracker.logShopDetailsLoaded(shopDetail())
    }

    fun getVendorGtm(): VendorGtm? = vendorGtm

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun trackBasketClosed() {
        basketTracker.logScreenOpened()
    }

    fun trackBasketView() {
        basketTracker.logCheckoutClicked(shopDetail(), selectedPosition)
    }

    fun loadStoreCode() {
        // The currency is set at once; the total follows when the basket controller answers.
        _storeNameLiveData.value = countryPrefProvider.currency
        viewModelScope.launch {
            // On failure the error is only reported, and the total LiveData keeps its previous
            // value.
            runCatching { basketController.getTotalPrice() }
                .onSuccess { _minimumOrderLiveData.value = it }
                .onFailure { errorReporter.report(it) }
        }
    }

    fun clearBasketIfRequired() {
        // Only m41 baskets are dropped when the screen is left.
        viewModelScope.launch {
            if (m41Order) {
                basketController.clearBasket()
            }
        }
    }

    /**
     * A missing option reads as 0, the same default loadCompoundedOrderItems uses for the menu
     * load.
     */
    suspend fun getDeliveryOption(): Int = basketController.getDeliveryOption() ?: 0

    /** True when the stored delivery option differs from the one the lines were last loaded with. */
    suspend fun hasDeliveryOptionChanged(): Boolean {
        // Until a load records an option, no change is reported. Example: loaded with 2 and now
        // stored as 3 gives true, but loaded with null gives false even after an option is stored.
        val loaded = loadedDeliveryOption ?: return false
        return basketController.getDeliveryOption() != loaded
    }

    /** Opens the menu when the vendor is known, otherwise looks the vendor up first. */
    fun checkBasketState() {
        // Copied to a local so the null check can smart-cast the var.
        val id = shopId
        // With a shop id and a cached menu, the menu can be opened directly.
        if (!id.isNullOrEmpty() && menu != null) {
            _deliveryTypeLiveData.value = true
            return
        }
        val location = selectedAddressComponent.location
        // Without a shop id or a selected location the vendor can't be looked up, so the menu is
        // asked for anyway.
        if (id.isNullOrEmpty() || location == null) {
            _deliveryTypeLiveData.value = true
            return
        }
        viewModelScope.launch {
            // A failed lookup is reported and, like a null vendor, falls back to opening the menu.
            // A found vendor is emitted with the pickup flag, and the elvis branch is skipped
            // because the let block yields Unit.
            runCatching { vendorRepository.getVendor(id, location) }
                .onFailure { errorReporter.report(it) }
                .getOrNull()
                ?.let { _vendorLiveData.value = Pair(it, isPickup) }
                ?: run { _deliveryTypeLiveData.value = true }
        }
    }

    /** Makes the basket line the current product and opens the menu on it. */
    fun refreshMenuItemInBasket(orderMenuItemId: String?) {
        val currentMenu = menu
        // Without an id or a cached menu, or when the item isn't found, nothing is stored, but the
        // menu is still opened.
        if (orderMenuItemId != null && currentMenu != null) {
            menuDataHelper.findMenuItem(currentMenu, orderMenuItemId)?.let {
                menuDataHelper.storeProduct(it)
            }
        }
        _deliveryTypeLiveData.value = true
    }

    fun refreshBasket() {
        loadCompoundedOrderItems(false)
    }

    fun loadCompoundedOrderItems(hasDeliveryOptionChanged: Boolean) {
        // The shimmer and Loading are set before the coroutine starts, so the screen changes at
        // once. The finally block turns the shimmer off on every path, cancellation included.
        _shimmerVisibilityLiveData.value = true
        _orderItemsLiveData.value = UiState.Loading
        viewModelScope.launch {
            try {
                val deliveryOption = basketController.getDeliveryOption()
                // The dialog is asked for only for a delivery basket that is not pickup; loading
                // goes on either way.
                if (deliveryOption == null && isDeliveryMode && !isPickup) {
                    _noDeliveryDialogLiveData.value = Unit
                }
                val items = basketController.getBasketItems()
                // An empty basket skips the menu load, so it needs no shop id.
                if (items.isEmpty()) {
                    _unavailableItemsLiveData.value = emptyList()
                    _orderItemsLiveData.value = UiState.Empty
                } else {
                    // A null option loads the menu for 0, and a true flag replaces the cached menu
                    // with a fresh one.
                    val currentMenu = loadMenu(deliveryOption ?: 0, hasDeliveryOptionChanged)
                    val menuItemIds = currentMenu.menuItems.mapNotNull { it.id }.toSet()
                    // Lines are matched to the menu by menu item id. Example: lines A, B and C
                    // against a menu holding A and C give A and C to group and B as unavailable.
                    val (available, unavailable) = items.partition { it.menuitemId in menuItemIds }
                    _unavailableItemsLiveData.value = unavailable
                    val grouped = compoundedOrderItemUiModelMapper.groupOrderItems(available, currentMenu)
                    // Lines that remain but group to nothing still show Empty.
                    _orderItemsLiveData.value =
                        if (grouped.isEmpty()) UiState.Empty else UiState.Success(grouped)
                }
                // Reached only when the lines and the menu loaded without throwing, so a failed
                // load keeps the previous value.
                loadedDeliveryOption = deliveryOption
                val total = basketController.getTotalPrice()
                _minimumOrderLiveData.value = total
                _totalsLiveData.value =
                    minimumOrderValueValidationUiModelMapper.mapMinimumOrder(total, minimumOrder)
                // Passes the full line count, unavailable lines included.
                trackCartLoaded(items.size)
                _loadingLiveData.value = true
            } catch (e: Exception) {
                // Cancellation is rethrown, so the coroutine ends as cancelled instead of showing
                // an error state.
                if (e is kotlinx.coroutines.CancellationException) throw e
                errorReporter.report(e)
                _orderItemsLiveData.value = UiState.Error(e)
                _showFooterLiveData.value = Unit
            } finally {
                _shimmerVisibilityLiveData.value = false
            }
        }
    }

    /**
     * A line grouping several variants goes to the modify sheet; a single line changes by one
     * through the basket controller and the list is reloaded.
     */
    fun updateItemQuantity(
        item: CartItemUiModel,
        menuItemId: String,
        position: Int,
        updateType: QuantityChangeType,
    ) {
        // Only a line that has modifiers and stands for more than one order item opens the sheet.
        // Its menu entry is null when no menu is cached or the item isn't found.
        if (item.hasModifiers && item.orderItemsCount > 1) {
            val entry = menu?.let { menuDataHelper.findMenuItem(it, menuItemId) }
            _quantityUpdateLiveData.value = ModifyBasketItem(entry, menuItemId, position)
            return
        }
        val orderItem = item.orderItemUiModel
        viewModelScope.launch {
            runCatching {
                // The controller matches the line by id, name and options, and a null result still
                // counts as success.
                basketController.addItem(menuItemId, orderItem.name, orderItem.options, updateType)
            }.onSuccess {
                val product = productDetailGtmModelMapper.mapOrderItem(orderItem)
                when (updateType) {
                    // The logged quantity is the quantity before the change plus or minus one.
                    // Example: 1 decremented logs 0, and 0 decremented is held at 0 by
                    // coerceAtLeast.
                    QuantityChangeType.INCREMENT ->
                        basketTracker.logAddToCart(shopDetail(), product, orderItem.quantity + 1)
                    QuantityChangeType.DECREMENT ->
                        basketTracker.logRemoveFromCart(shopDetail(), product, (orderItem.quantity - 1).coerceAtLeast(0))
                }
                // Reloads with the cached menu, because the delivery option is not flagged as
                // changed.
                refreshBasket()
            }.onFailure {
                errorReporter.report(it)
            }
        }
    }

    private suspend fun loadMenu(deliveryOption: Int, reload: Boolean): Menu2 {
        // Returns the cached menu unless a reload is asked for.
        menu?.takeIf { !reload }?.let { return it }
        // A shop id that is missing, empty or not an integer (for example "12a") throws here.
        // loadCompoundedOrderItems catches it and shows the error state.
        val branchId = shopId?.toIntOrNull()
            ?: throw IllegalStateException("No shop id for the basket menu")
        // The fetched menu replaces the cache for later loads and item lookups.
        return menuRepository.getMenu(branchId, deliveryOption, orderFlow, deliveryType).also { menu = it }
    }

    private fun trackCartLoaded(itemsNumber: Int) {
        if (cartLoadedTracked) return
        cartLoadedTracked = true
        // The swimlane origin comes from comparing the vendor model's click origin with the m41
        // swimlane key.
        val fromSwimlane = vendorGtm?.shopClickOrigin == OrderType.M41.getSwimlaneKey()
        basketTracker.logCartLoaded(
            shopDetail(),
            itemsNumber,
            isPickup,
            basketTracker.CartOriginParams(m41Order, fromSwimlane)
        )
    }

    /**
     * Built fresh from the restored fields on each call, so events logged before restoreFromBundle
     * carry null shop fields.
     */
    private fun shopDetail(): ShopDetailGtmModel =
        shopDetailGtmModelMapper.createShopInfo(chainId, shopId, shopName, storeType, shopStatus)
}
