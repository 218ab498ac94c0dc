/*
 * Backs a detail screen for a single menu item or a bundle of items. loadArguments reads optional
 * arguments, reads the basket state once, takes the selected entry from the settings object and
 * loads the basket. applyProductUpdate then pushes order items, images, name and tracking data
 * into EventLiveData streams. Adding to the cart is handed to AddToCartHandler with this object as
 * the CartListener, and its callbacks post either the basket summary or an error event. Removing
 * an item edits the loaded basket, saves it and posts the position. The shared state is isProduct,
 * menuProduct or menuItem, the totals and draftOrderItem.
 */
package app.basket8

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.basket2.AddToCartHandler
import app.basket2.BasketController
import app.cart2.CartListener
import app.checkout.model.BasketSummary
import app.checkout.model.ImageVariant
import app.checkout.model.MenuBundle
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.extensions.toMenuItem
import app.menu.common.MenuViewMode
import menudata.Settings as Credentials
import app.tracking.MenuTracker
import app.tracking.event.ProductEvent
import app.util3.EventLiveData
import com.velrerex.android.web.v6.screens.preorder.dto.AddToCartModel
import com.velrerex.hs_core.model.VendorGtm

public class MenuItemDetailViewModel(
    private val basketController: BasketController,
    private val hungerEventInterface: AnalyticsTracker,
    private val instances: Credentials,
    private val menuTracker: MenuTracker,
    private val addToCartHelper: AddToCartHandler
) : ViewModel(), CartListener {
    /**
     * Passed with the bundle's items in selectedItems, and stays null when the argument is absent.
     */
    private var menuItemId: Int? = null
    private var menuProduct: MenuBundle? = null
    private var menuItem: MenuItem2? = null
    /**
     * Set true only when a bundle is loaded, which makes resolveMenuItem pick from the bundle's
     * items.
     */
    private var isProduct = false
    private var vendorGtm: VendorGtm? = null
    private var vertical: String? = null
    public var note: String? = null
    /**
     * Both totals stay null until setTotals runs and are forwarded unchanged into each
     * AddToCartModel.
     */
    private var totalPrice: Double? = null
    private var totalOriginalPrice: Double? = null
    /**
     * Only this class can replace the draft, and it is sent along with every add-to-cart request.
     */
    public var draftOrderItem: OrderItem = OrderItem()
        private set

    /**
     * Stays -1 when no position argument is given, and is reported in the shop details
     * ProductEvent.
     */
    private var menuPosition = -1
    private var clickOrigin: String = MenuViewMode.LIST.value

    private val positionData: EventLiveData<Int> = EventLiveData()
    public val positionEvent: LiveData<Int>
        get() = positionData

    private val addedData: EventLiveData<Boolean> = EventLiveData()
    public val addedEvent: LiveData<Boolean>
        get() = addedData

    private val loadFailedData: EventLiveData<Boolean> = EventLiveData()
    public val loadFailed: LiveData<Boolean>
        get() = loadFailedData

    private val orderItemsData: EventLiveData<List<OrderItem>> = EventLiveData()
    public val orderItems: LiveData<List<OrderItem>>
        get() = orderItemsData

    private val basketItemData: EventLiveData<BasketSummary> = EventLiveData()
    public val basketItem: LiveData<BasketSummary>
        get() = basketItemData

    private val cannotAddData: EventLiveData<Boolean> = EventLiveData()
    public val cannotAddEvent: LiveData<Boolean>
        get() = cannotAddData

    private val menuItemSelectedData: EventLiveData<MenuItem2> = EventLiveData()
    public val menuItemSelected: LiveData<MenuItem2>
        get() = menuItemSelectedData

    private val selectedItemsData: EventLiveData<Pair<List<MenuItem2>, Int?>> = EventLiveData()
    public val selectedItems: LiveData<Pair<List<MenuItem2>, Int?>>
        get() = selectedItemsData

    private val productCodeData: EventLiveData<String> = EventLiveData()
    public val productCode: LiveData<String>
        get() = productCodeData

    private val productNameData: EventLiveData<String?> = EventLiveData()
    public val productName: LiveData<String?>
        get() = productNameData

    private val productAttributesData: EventLiveData<List<ImageVariant>> = EventLiveData()
    public val productAttributes: LiveData<List<ImageVariant>>
        get() = productAttributesData

    private val unavailableData: EventLiveData<Boolean> = EventLiveData()
    public val unavailableEvent: LiveData<Boolean>
        get() = unavailableData

    private val messageDataEvent: EventLiveData<Boolean> = EventLiveData()
    public val messageData: LiveData<Boolean>
        get() = messageDataEvent

    /**
     * Each key is read only when present, so absent keys keep the field defaults.
     */
    public fun loadArguments(bundle: Bundle?) {
        bundle?.also {
            if (it.containsKey("KEY_MENU_ITEM_ID")) {
                menuItemId = it.getInt("KEY_MENU_ITEM_ID", 0)
            }
            if (it.containsKey("VENDOR_GTM")) {
                vendorGtm = it.getParcelable("VENDOR_GTM")
            }
            if (it.containsKey("vertical")) {
                vertical = it.getString("vertical", "")
            }
            if (it.containsKey("KEY_MENU_POSITION")) {
                menuPosition = it.getInt("KEY_MENU_POSITION")
            }
            if (it.containsKey("clickOrigin")) {
                clickOrigin = it.getString("clickOrigin", MenuViewMode.LIST.value)
            }
        }
        observeBasketUpdates()
        // A missing selected entry throws on the non-null assertion and a wrong cast throws too,
        // and both land in the catch and post loadFailed.
        try {
            // The bundle check comes first, so an entry flagged as both is loaded as a bundle.
            if (instances.getSelectedEntry()!!.isMenuBundle) {
                menuProduct = instances.getSelectedEntry() as MenuBundle
                loadProduct(menuProduct)
            } else if (instances.getSelectedEntry()!!.isMenuItem) {
                menuItem = instances.getSelectedEntry() as MenuItem2
                loadProduct(menuItem)
            } else {
                loadFailedData.value = true
            }
        } catch (e: Exception) {
            loadFailedData.value = true
        }
    }

    /**
     * Closing only sends an analytics call through trackLogout.
     */
    public fun closeScreen() {
        hungerEventInterface.trackLogout()
    }

    /**
     * A null entry or one without a name posts loadFailed without touching the basket, and
     * otherwise the update runs in the loadBasket callback.
     */
    private fun loadProduct(abstractProduct: MenuEntry?) {
        if (abstractProduct != null && abstractProduct.name != null) {
            basketController.loadBasket {
                applyProductUpdate(
                    abstractProduct,
                    it
                )
            }
        } else {
            loadFailedData.value = true
        }
    }

    /**
     * A single item is looked up in the basket by its product id, and a bundle by all of its item
     * ids. The posts follow in order: order items or cannotAdd, then the selection, tracking,
     * images, description, added and name.
     */
    private fun applyProductUpdate(
        abstractProduct: MenuEntry,
        basket: BasketSummary?
    ) {
        val productToTrack: MenuItem2? = if (abstractProduct is MenuItem2) {
            updateOrderItems(
                basketController.fetchBasket(abstractProduct.getProductId()).hasItems,
                basketController.fetchBasket(abstractProduct.getProductId()).orderItems
            )
            menuItemSelectedData.value = abstractProduct
            abstractProduct
        } else {
            isProduct = true
            // Any entry that is not a MenuItem2 is cast to MenuBundle here.
            val menuBundle = abstractProduct as MenuBundle
            updateOrderItems(
                basketController.fetchBasket(*menuBundle.getMenuItemIds().toTypedArray()).hasItems,
                basketController.fetchBasket(*menuBundle.getMenuItemIds().toTypedArray()).orderItems
            )
            val menuItems = menuBundle.getItems()
            selectedItemsData.value = Pair(menuItems, menuItemId)

            // The last item of the bundle is the one that gets tracked
            if (menuItems != null && menuItems.size > 0) {
                menuItems[menuItems.size - 1]
            } else {
                null
            }
        }
        trackShopDetails(productToTrack)
        productAttributesData.value = abstractProduct.getImages()
        // productCode receives the entry's description, and only when it is non-null.
        abstractProduct.getDescription()?.also { productCodeData.value = it }
        addedData.value = true
        productNameData.value = abstractProduct.getName()
    }

    /**
     * When hasItems is false the list is dropped and only cannotAdd is posted.
     */
    private fun updateOrderItems(hasItems: Boolean, items: List<OrderItem>) {
        when {
            hasItems -> orderItemsData.value = items
            else -> cannotAddData.value = true
        }
    }

    /**
     * Only unavailable entries are reported, and the source is named by this class's simple name.
     */
    public fun reportInvalidProduct(abstractProduct: MenuEntry) {
        if (!abstractProduct.isAvailable) {
            hungerEventInterface.trackCategory(
                MenuItemDetailViewModel::class.java.simpleName,
                abstractProduct
            )
        }
    }

    public fun setTotals(totalPrice: Double?, totalOriginalPrice: Double) {
        this.totalPrice = totalPrice
        this.totalOriginalPrice = totalOriginalPrice
    }

    /**
     * The screen key combines "shop_details" with the click origin, and the event always carries a
     * count of 1.
     */
    public fun trackShopDetails(menuItem: MenuItem2?) {
        menuItem?.also {
            val preOrderTracker = menuTracker
            preOrderTracker.trackMenuView(
                ProductEvent(
                    it,
                    menuPosition,
                    vertical,
                    vendorGtm,
                    preOrderTracker.screenKey("shop_details", clickOrigin),
                    1
                )
            )
        }
    }

    /**
     * CartListener callback from AddToCartHandler after a successful add.
     */
    public override fun onAddToCart(basketItem: BasketSummary) {
        this.basketItemData.value = basketItem
    }

    /**
     * quantity must be integer text, because toInt throws otherwise. When no item resolves,
     * nothing is sent.
     */
    public fun addToCart(quantity: String, position: Int) {
        val menuItem = resolveMenuItem(position)
        menuItem?.let {
            addToCartHelper.addToCart(
                AddToCartModel(
                    it,
                    quantity.toInt(),
                    draftOrderItem,
                    position,
                    vertical,
                    vendorGtm,
                    totalPrice,
                    totalOriginalPrice
                ),
                this
            )
        }
    }

    /**
     * The change is applied in the loadBasket callback, so nothing happens until the basket is
     * loaded.
     */
    public fun changeItemQuantity(position: Int, orderItem2: OrderItem) {
        basketController.loadBasket {
            updateItemQuantity(
                orderItem2,
                position,
                it
            )
        }
    }

    private fun updateItemQuantity(
        orderItem2: OrderItem,
        position: Int,
        basket: BasketSummary?
    ) {
        // A null basket changes nothing and posts no position. Otherwise the item's total cost is
        // subtracted only when the item is removed.
        basket?.let { basketSummary ->
            for (item in basketSummary.cart.orderitems) {
                // Matching is by menuItemId, but removal uses equality on the whole OrderItem.
                // Only the first match is tried, and a removed item with totalCost 12 lowers the
                // balance by 12.0.
                if (item.menuItemId == orderItem2.menuItemId) {
                    if (basketSummary.cart.orderitems.remove(orderItem2)) {
                        basketSummary.subtractBalance(orderItem2.totalCost.toDouble())
                    }
                    break
                }
            }
            // The remove event is tracked and the basket saved even when no item matched.
            menuTracker.trackRemoveFromCart(
                ProductEvent(
                    orderItem2.toMenuItem(),
                    position,
                    vertical,
                    vendorGtm,
                    "product_details",
                    orderItem2.count
                )
            )
            basketController.saveBasket(basketSummary)
            positionData.value = position
        }
    }

    /**
     * Reads the basket once when arguments load; it does not keep listening.
     */
    private fun observeBasketUpdates() {
        basketController.loadBasket {
            onBasketUnavailable(
                it
            )
        }
    }

    /**
     * A null state or "ready" posts nothing, and any other state posts unavailable.
     */
    private fun onBasketUnavailable(basket: BasketSummary?) {
        basket?.also {
            if (it.state != null && it.state != "ready") {
                unavailableData.value = true
            }
        }
    }

    public fun clearDraftItem() {
        draftOrderItem.clearModifiers()
    }

    /**
     * For a bundle, position indexes its items, so position 2 picks the third item. For a single
     * item, position is ignored, and the result is null when nothing was loaded.
     */
    private fun resolveMenuItem(position: Int): MenuItem2? {
        if (isProduct && menuProduct != null) {
            return menuProduct!!.getItems().get(position)
        }
        return menuItem
    }

    override fun onAddToCartError(error: Throwable?) {
        // A network failure gets its own event; any other add-to-cart failure reuses the load
        // failure event.
        if (error is java.io.IOException) messageDataEvent.value = true else loadFailedData.value = true
    }
}
