/*
 * BasketManager coordinates edits to the current basket held in a DeliveryStore. Most operations
 * call loadBasket, which subscribes to the store and passes the current BasketSummary to a
 * callback. The callback changes the cart's order items and the running balance in place, then
 * calls saveBasket, which writes to the store and emits on the subject returned by observeBasket.
 * Quantity changes follow a remove-then-reinsert pattern: the matching OrderItem is taken out and
 * its cost subtracted, its totals are rescaled, and it is appended again with its new cost added
 * back. Subscriptions from placeOrder live in a CompositeDisposable that destroy clears.
 */
package app.basket2

import app.basket.listener.BasketListener
import app.basket.result.BasketItemResult
import app.basket5.DeliveryStore
import quantity.QuantityChangeType
import app.checkout.model.BasketSummary
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.MenuBundle
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2
import app.checkout.model.Menu2
import app.checkout.model.OrderItem
import app.checkout.model.OrderRequest
import app.ixsavia.IxsaviaPreferences
import io.reactivex.disposables.CompositeDisposable
import errors.ErrorReporter
import app.extensions.modifierNamesText
import app.feedback.ui.BasketInitCallback
import app.pricing2.PriceSummary
import com.velrerex.android.web.v6.flutter.cart.CartStateDto
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.hs_core.exceptions.MenuAddAndSelectBasketException
import functions.ThrowingConsumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Central place to handle all the basket's operations.
 */
public class BasketManager(
    private val basketRepository: DeliveryStore,
    private val errorReporter: ErrorReporter,
    private val syneTorManager: IxsaviaPreferences
) : BasketController {

    /**
     * Holds only the placeOrder subscriptions, so destroy can release them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Replays the most recently saved basket to each new observer of observeBasket.
     */
    private val basketSubject = BehaviorSubject.create<BasketSummary>()

    override fun fetchBasket(vararg ids: Int?): BasketItemResult {

        // The spread operator forwards the vararg ids unchanged, nulls included.
        return basketRepository.getItemsByType(*ids)
    }

    override fun saveBasket(basketItem: BasketSummary) {
        // The basket is written to the store before it is emitted, so subscribers receive a value
        // that is already stored.
        basketRepository.updateCurrent(basketItem)
        observeBasket().onNext(basketItem)
    }

    override fun removeBasket(actionConsumer: BasketListener?) {
        // requestClearCart gets false when the loaded basket or its cart is null. clearKey is
        // called after this load request whether or not a basket was found.
        loadBasket { basketItem: BasketSummary? ->
            val isParentCart = basketItem?.cart?.hasCart() == true
            syneTorManager.requestClearCart(isParentCart)
        }
        basketRepository.clearKey(actionConsumer)
    }

    override fun addPromoCode(menuItemId: String, itemName: String,
                              itemOptions: String?, actionConsumer: ThrowingConsumer<Boolean>) {
        // Removes the item that matches id, name and options and saves the basket. The consumer
        // gets true if an item was removed and false otherwise, and it is not called at all when
        // the basket is null or has no items.
        loadBasket { basketItem: BasketSummary? ->
            if (basketItem != null && basketItem.cart.orderitems?.isNotEmpty() == true) {
                val orderItem = removeMatchingItem(
                    basketItem,
                    menuItemId,
                    itemName,
                    itemOptions
                )

                if (orderItem != null) {

                    saveBasket(basketItem)
                    actionConsumer.accept(true)
                } else {
                    actionConsumer.accept(false)
                }
            }
        }
    }

    override fun restoreCartState(
        basketItem: BasketSummary,
        menu: Menu2,
        cartStateDto: CartStateDto
    ) {
        // Without menu items no cart entry can be resolved, so the basket is left untouched and
        // the condition is reported instead.
        if (menu.menuItems.isNullOrEmpty()) {
            errorReporter.report(IllegalStateException("MenuItems are empty"))
            return
        }

        // A missing cart is created and attached so the restored items have somewhere to go.
        val cart = basketItem.cart ?: OrderRequest().also { basketItem.cart = it }
        cart.branchId = cartStateDto.vendorId

        // Entries with zero or negative quantity are dropped, and so are entries whose itemId
        // matches no menu item.
        val restoredItems = cartStateDto.items
            .filter { it.quantity > 0 }
            .mapNotNull { item ->
                val menuItem = menu.menuItems?.find { it.id == item.itemId } ?: return@mapNotNull null

                // Unit prices come from a PriceSummary seeded with the menu item and its chosen
                // modifiers. For example, itemPrice 5.0 with quantity 3 gives a totalCost of 15.0.
                val priceSummary = PriceSummary()
                applyModifierPrices(priceSummary, item.modifiers, menuItem)
                val subtotal = priceSummary.totals

                val orderItem = OrderItem().apply {
                    count = item.quantity
                    this.menuItem = menuItem
                    menuItemId = menuItem.id
                    isSuggestion = menuItem.isSelected
                    totalCost = subtotal.itemPrice * item.quantity
                    totalPreDiscountedPrice = subtotal.itemPreDiscountedPrice * item.quantity
                    note = ""
                }

                orderItem.applyModifiers(item.modifiers, menuItem)

                orderItem
            }

        // This replaces the whole item list, so the balance is recomputed from scratch. For
        // example, items costing 15.0 and 4.0 give a balance of 19.0.
        cart.orderitems = restoredItems
        basketItem.balance = basketItem.cart?.orderitems?.sumOf { it.totalCost } ?: 0.0
        saveBasket(basketItem)
    }

    override fun getBasketForVendor(vendorId: Int): BasketSummary? {
        // Baskets are keyed in the store by the vendor id as a string.
        return basketRepository.getDeliveryByKey(vendorId.toString())
    }

    override fun setCartId(basketKey: String) {

        basketRepository.setCurrentKey(basketKey)
    }

    override fun placeOrder(delivery: Delivery, order: Order?, deliveryOption: DeliveryOptionInfo,
                            callback: BasketInitCallback) {
        // A result passes its cartId to onSuccess. An error is reported wrapped and then
        // signalled through onFailure.
        val subscription = basketRepository.getDeliveryObservable(delivery, order, deliveryOption)
            .subscribe { result, error ->
                if (result != null) {
                    callback.onSuccess(result.cart.cartId)
                } else if (error != null) {
                    errorReporter.report(MenuAddAndSelectBasketException(error))
                    callback.onFailure()
                }
            }
        // Kept so destroy can dispose a request that is still pending.
        disposables.add(subscription)
    }


    /**
     * Changes the count of the matching order item by one and passes the updated item to
     * actionConsumer, or null when no item matched or the count dropped to zero.
     */
    override fun addItemToBasket(menuItemId: String, itemName: String, itemOptions: String?,
                                 type: QuantityChangeType,
                                 actionConsumer: ThrowingConsumer<OrderItem?>) {
        // Any type other than INCREMENT decrements the count. Count 2 with a decrement becomes 1.
        // Count 1 becomes 0, so updateItemQuantity returns null and the item stays removed. The
        // consumer is not called when the basket is null or has no items.
        loadBasket { basketItem: BasketSummary? ->
            if (basketItem != null && basketItem.cart.orderitems?.isNotEmpty() == true) {

                val orderItem = removeMatchingItem(basketItem, menuItemId,
                    itemName, itemOptions)

                if (orderItem != null) {
                    orderItem.also {
                        val count = it.count
                        val quantity = when (type) {
                            QuantityChangeType.INCREMENT -> count + 1
                            else -> count - 1
                        }
                        val newOrderItem = updateItemQuantity(it, basketItem, quantity)
                        actionConsumer.accept(newOrderItem)
                    }
                } else {
                    actionConsumer.accept(null)
                }
            }
        }
    }

    override fun updateItemQuantity(
        menuItem: MenuItem2,
        quantity: Int,
        actionConsumer: ThrowingConsumer<Boolean>,
    ) {

        // Sets an absolute quantity for the menu item rather than applying a step. The consumer
        // gets false when no basket is loaded.
        loadBasket { basketItem: BasketSummary? ->
            val result = basketItem?.let {
                // Removes the last item with this menu id whatever its modifiers. If none exists,
                // a new item is priced from the menu, for example price 4.5 × quantity 2 = 9.0,
                // and an unparsable pre-discount price counts as 0.0.
                val orderItem =
                    removeItemByMenuItemId(
                        it,
                        menuItemId = "${menuItem.id}",
                    ) ?: OrderItem().apply {
                        this.menuItem = menuItem
                        count = quantity
                        menuItemId = menuItem.id
                        totalCost = menuItem.price.toDouble() * quantity.toDouble()
                        totalPreDiscountedPrice =
                            (menuItem.preDiscountPrice?.toDoubleOrNull() ?: 0.0) * quantity.toDouble()
                        note = ""
                        isSuggestion = menuItem.isSelected
                    }
                // At zero or less any matching item is already gone. saveBasket stores the
                // basket and emits it to observeBasket.
                if (quantity <= 0) {
                    saveBasket(it)
                    true
                } else
                    updateItemQuantity(orderItem, it, quantity) != null
            } ?: false

            actionConsumer.accept(result)
        }
    }

    override fun destroy() {
        disposables.clear()
    }

    /**
     * Use to observe for the changes of the basket.
     */
    override fun observeBasket(): BehaviorSubject<BasketSummary> = basketSubject

    override fun loadBasket(actionConsumer: ThrowingConsumer<BasketSummary?>) {
        // On a store error only the reporter is called. The consumer is not invoked.
        basketRepository.subscribe({ actionConsumer.accept(it) }) {
            errorReporter.report(it)
        }
    }

    override fun fetchBasketItems(abstractProduct: MenuEntry, actionConsumer: ThrowingConsumer<List<OrderItem>>) {
        // isMenuBundle decides which cast is made, so the flag must agree with the actual subtype.
        // Either lookup returns items only if loadBasket delivers the basket before returning.
        actionConsumer.accept(
            if (abstractProduct.isMenuBundle)
                findOrderItemsByMenuProduct(abstractProduct as MenuBundle)
            else {
                findOrderItemsByMenuItem(abstractProduct as MenuItem2)
            }
        )
    }

    override fun removeItem(orderItem: OrderItem,
                              actionConsumer: ThrowingConsumer<Boolean>) {
        // Merges orderItem into the basket: counts are combined with a matching entry, or the item
        // is appended. The consumer gets false when no basket is loaded.
        loadBasket { basketItem: BasketSummary? ->
            basketItem?.also { localBasket ->

                if (localBasket.cart == null) {
                    localBasket.cart = OrderRequest()
                }

                if (localBasket.cart?.orderitems.isNullOrEmpty()) {
                    addItemToBasket(localBasket, orderItem, actionConsumer)

                } else {
                    // The id falls back from menuItemId to menuItem.id and then to 0.
                    val orderItemId = "${
                        orderItem.menuItemId ?: orderItem.menuItem.id ?: 0
                    }"

                    val existingOrderItem = removeMatchingItem(
                        localBasket,
                        orderItemId,
                        orderItem.menuItem.name,
                        orderItem.modifierNamesText()
                    )

                    // Counts add up, for example existing 2 plus incoming 3 gives 5. The new
                    // totals use the existing entry's per-unit rate.
                    if (existingOrderItem != null) {
                        actionConsumer.accept(
                            updateItemQuantity(
                                existingOrderItem, localBasket,
                                existingOrderItem.count + orderItem.count
                            ) != null
                        )

                    } else {
                        addItemToBasket(localBasket, orderItem, actionConsumer)
                    }
                }
            } ?: actionConsumer.accept(false)
        }
    }

    override fun clearVendorBasket(deliveryOption: Int) {
        // Writes the same option into the shipment's selected and default fields and into the
        // cart, then saves. Nothing happens when no basket is loaded.
        loadBasket { basketItem: BasketSummary? ->
            basketItem?.also {
                it.shipment.selectedOption = deliveryOption
                it.shipment.defaultDeliveryOption = deliveryOption
                it.cart.deliveryOption = deliveryOption
                saveBasket(it)
            }
        }
    }

    private fun addItemToBasket(basketItem: BasketSummary, orderItem: OrderItem,
                                actionConsumer: ThrowingConsumer<Boolean>) {
        // Appends without checking for duplicates and adds the item's full totalCost to the
        // balance.
        basketItem.cart?.addOrderItem(orderItem)
        basketItem.balance += orderItem.totalCost
        saveBasket(basketItem)
        actionConsumer.accept(true)
    }

    private fun applyModifierPrices(
      priceSummary: PriceSummary,
      modifierIds: Set<Int>,
      menuItem: MenuItem2
    ) {
        priceSummary.populate(menuItem)

        // Each modifier id is looked up across all modifier groups combined. Ids with no matching
        // optionId are skipped without error.
        for (mid in modifierIds) {
            menuItem.modifierGroups?.mapNotNull {
                it.modifiers
            }?.flatten()?.find {
                it?.optionId == mid.toLong()
            }?.let { modifier ->

                priceSummary.setItemAmount(
                    true,
                    modifier.optionId,
                    modifier.priceAsDouble
                )
            }
        }
    }

    /**
     * Returns the removed OrderItem.
     */
    private fun removeItemByMenuItemId(basketItem: BasketSummary, menuItemId: String): OrderItem? {
        // Takes the last entry with this id, ignoring name and modifiers, and subtracts its cost
        // from the balance.
        val orderItems = basketItem.cart.orderitems ?: return null
        val idx = orderItems.indexOfLast { "${it.menuItemId}" == menuItemId }

        if (idx < 0) return null

        val item = orderItems.removeAt(idx)
        basketItem.balance -= item.totalCost
        return item
    }

    /**
     * Returns the removed OrderItem if found, otherwise null.
     */
    private fun removeMatchingItem(
      basketItem: BasketSummary,
      menuItemId: String,
      itemName: String,
      itemOptions: String?,
    ): OrderItem? {
        val orderItems = basketItem.cart.orderitems ?: return null
        // The last entry matching id, name and modifier text wins. Null options are compared as an
        // empty string.
        val idx = orderItems.indexOfLast {
            "${it.menuItemId}" == menuItemId
                && it.menuItem.name == itemName
                && it.modifierNamesText() == itemOptions.orEmpty()
        }
        if (idx < 0) return null

        val item = orderItems.removeAt(idx)
        basketItem.balance -= item.totalCost
        return item
    }

    private fun findOrderItemsByMenuItem(menuItem: MenuItem2): List<OrderItem> {
        // The list is filled inside the loadBasket callback, so it is non-empty only when that
        // callback has run before the return.
        val list = mutableListOf<OrderItem>()
        loadBasket {
            if (it != null && !it.cart.orderitems.isNullOrEmpty()) {
                list.addAll(it.cart.orderitems.filter { o -> "${o.menuItemId}" == "${menuItem.id}" })
            }
        }
        return list
    }

    private fun findOrderItemsByMenuProduct(menuProduct: MenuBundle): List<OrderItem> {
        val list = mutableListOf<OrderItem>()
        loadBasket {
            if (it != null && !it.cart.orderitems.isNullOrEmpty()) {
                // Membership is decided by the bundle's menuItemIds containing the entry's
                // menuItemId.
                list.addAll(it.cart.orderitems.filter { c -> menuProduct.menuItemIds.contains(c.menuItemId) })
            }
        }
        return list
    }

    fun updateItemQuantity(
        orderItem: OrderItem,
        basketItem: BasketSummary,
        quantity: Int,
    ): OrderItem? {
        // Rescales using the current per-unit rate. For example, totalCost 12.0 over count 3 gives
        // 4.0, and quantity 5 then yields 20.0. Callers must remove orderItem from the cart first,
        // because it is appended again and its cost re-added.
        val updatedOrderItem = if (quantity > 0) {
            // Calculates if the quantity of menu item chanced therefore the price of the menu is also changed
            val previousRate: Double =
                orderItem.totalCost / orderItem.count.toDouble()
            val previousPreDiscountRate: Double =
                (orderItem.totalPreDiscountedPrice ?:
                0.0) / orderItem.count.toDouble()
            orderItem.count = quantity
            orderItem.totalCost = previousRate * quantity.toDouble()
            orderItem.totalPreDiscountedPrice = previousPreDiscountRate * quantity.toDouble()
            basketItem.cart.addOrderItem(orderItem)
            basketItem.addBalance(orderItem.totalCost)
            orderItem
        } else {
            null
        }

        // Saves in both branches, so a quantity of zero or less stores the basket with the item
        // left out.
        saveBasket(basketItem)

        return updatedOrderItem
    }
}
