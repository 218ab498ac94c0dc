/*
 * Fills the basket for a reorder from a previous order's CartSummary, along one of two paths. When
 * the MENU_V1_AB_REORDER_BASKET_INIT flag is off, or the summary lacks a positive branch id or
 * delivery option, ReorderMapper turns the whole summary into an Order. Otherwise initBasket
 * fetches the branch's current menu, reprices each line from current menu and modifier prices, and
 * builds the Order itself. Both paths end in BasketController.placeOrder, and the menu path may
 * first cache vendor tracking data in MenuDtoCache.
 */
package reorder3

import address.SelectedAddressComponent
import app.basket2.BasketController
import app.checkout.model.Menu2
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import storage.CountryPrefProvider
import errors.ErrorReporter
import app.feedback.ui.BasketInitCallback
import app.flags.RemoteFlags
import app.mapper.toDeliveryOptions
import app.mapper.toMenuItem
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.model.Place2
import app.ordersummary.CartSummary
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.android.web.v6.screens.reorder.orderhistory.ReOrderBasketInitializerException
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.DeliveryOptionList
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import featureflags.MenuV1Flags
import reorder.ReorderMapper

class ReOrderBasketInitializer(
    private val basketController: BasketController,
    private val menuRepository: MenuSource,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val fwfHelper: RemoteFlags,
    private val menuDtoCache: MenuDtoCache,
    private val countryPrefProvider: CountryPrefProvider,
    private val errorReporter: ErrorReporter,
) {

    /**
     * Returns the pre-discount line total, or null when there is no saving. The per-unit gap
     * (preDiscountPrice, or 0 when null, minus price) is scaled by quantity and added to the total
     * from calculateItemTotal. Example: price 8, preDiscountPrice 10, quantity 2 and one modifier
     * at 1 give an item total of 18, and 18 + 2*2 = 22 is returned. With no preDiscountPrice the
     * gap is -8, giving 2, which is not above 18, so the result is null.
     */
    private fun priceDifference(menuItem: MenuItem2, quantity: Int, selectedModifiers: List<CartSummary.OrderItem.ItemModifier>): Double? {
        val difference = (menuItem.preDiscountPrice?.toDouble() ?: 0.0) - menuItem.price.toDouble()
        val itemTotal = calculateItemTotal(menuItem, quantity, selectedModifiers)

        return (itemTotal + (difference * quantity)).takeIf { it > itemTotal }
    }

    /**
     * Adds the unit price and the price of each selected modifier found in the menu item's
     * modifier groups, then multiplies by quantity. Modifiers match when optionId as a string
     * equals modifierId. Unmatched ones add nothing, and a modifier listed twice is added twice.
     * Example: price 8, modifiers 1 and 0.5, quantity 3 gives (8 + 1 + 0.5) * 3 = 28.5.
     */
    private fun calculateItemTotal(menuItem: MenuItem2, quantity: Int, selectedModifiers: List<CartSummary.OrderItem.ItemModifier>): Double {

        var sum = menuItem.price.toDouble()

        val modifierOptions = menuItem.modifierGroups?.flatMap { it.modifiers }
        selectedModifiers.forEach { selectedModifier ->
            val modifier = modifierOptions?.firstOrNull { it.optionId.toString() == selectedModifier.modifierId }
            if (modifier != null) {
                sum += modifier.price.toDouble()
            }
        }

        sum *= quantity

        return sum
    }

    /**
     * Builds VendorGtm from the vendor's UI item in the selected currency, with id falling back to
     * 0. It caches the result with the delivery, the first available item's menuItemId (null if
     * none) and the order type. Event and shop-click origins are set only when an order type is
     * given.
     */
    private fun trackVendorGtm(vendor: Vendor2, delivery: Delivery, orderType: OrderType?, reorder: CartSummary) {
        val vendorUi = vendor.toVendorItem(countryPrefProvider.getSelectedCurrency())

        val label = vendorUi.vendorLabel

        val gtm = VendorGtm.Builder()
            .setId(vendorUi.id ?: 0)
            .setVertical(vendorUi.vertical)
            .setPremiumType(vendorUi.premiumType)
            .setVendorPromotion(vendorUi.vendorPromotion)
            .setVendorLabelType(label?.asTypeString())
            .setHpro(vendorUi.vendorSubscription != null)
            .setNcrRequestToken(vendorUi.trackingToken)
            .setTimeEstimation(vendorUi.timeEstimation)
            .apply {
                orderType?.let {
                    setEventOrigin(it.getRootKey())
                    setShopClickOrigin(it.getListingPageKey())
                }
            }
            .build()

        val pickup = delivery.toDeliveryOption() == 5
        val tracking = MenuVendorTrackingDto(gtm, null, pickup, OrderFlow.NORMAL)

        menuDtoCache.saveMenu(delivery, tracking, reorder.availableOrderItems.firstOrNull()?.menuItemId, orderType)
    }

    /**
     * Fallback path: the whole summary is converted by ReorderMapper, with no menu fetch or
     * repricing. It needs a selected address, because the !! throws when there is none.
     */
    private fun submitReorderBasket(delivery: Delivery, reorder: CartSummary, deliveryOptionList: DeliveryOptionList, callback: BasketInitCallback) {
        basketController.placeOrder(delivery, ReorderMapper.toOrder(reorder, delivery, selectedAddressComponent.selectedAddress!!), deliveryOptionList.toDeliveryOptions(), callback)
    }

    /**
     * Prices one summary line against the current menu item, but menuItem itself is still copied
     * from the summary line. Modifier ids that do not parse as Long are left off the item,
     * although calculateItemTotal may already have priced them by string match.
     */
    private fun buildBasketItem(item: CartSummary.OrderItem, correctMenuItem: MenuItem2): OrderItem {

        val quantity = item.count.toInt()
        val itemTotal = calculateItemTotal(correctMenuItem, quantity, item.linkModifiers)
        val itemTotalPriceDifference = priceDifference(correctMenuItem, quantity, item.linkModifiers)

        val basketItem = OrderItem()
        basketItem.count = quantity
        basketItem.totalCost = itemTotal
        basketItem.totalPreDiscountedPrice = itemTotalPriceDifference
        basketItem.menuItem = item.menuItem.toMenuItem()
        basketItem.menuItemId = item.menuItemId.toInt()

        item.linkModifiers.forEach { selectedModifier ->
            selectedModifier.modifierId.toLongOrNull()?.let {
                basketItem.addModifier(it)
            }
        }
        return basketItem
    }

    /**
     * Every available item must be in the fetched menu, matched by id as a string; otherwise the
     * !! throws and no order is built. The total without fee or discount is the sum of the line
     * totals, so lines of 18 and 5 give 23.
     */
    private fun buildOrder(cartSummary: CartSummary, delivery: Delivery, menu: Menu2, specificAddress: Place2): Order {

        val order = Order()

        order.address = specificAddress

        order.setAddressId(specificAddress.id)

        var temTotal = 0.0
        val reorderItems = cartSummary.availableOrderItems.map { item ->
            val correctMenuItem = menu
                .menuItems
                .firstOrNull { it.id.toString() == item.menuItemId }!!

            val basketItem = buildBasketItem(
                item,
                correctMenuItem,
            )

            temTotal += basketItem.totalCost.toDouble()
            basketItem
        }

        order.orderItems = reorderItems
        order.totalWithoutFeeWithoutDiscount = temTotal
        order.branch = delivery.branch
        order.branchId = delivery.branchId
        order.deliveryEstimationTimeFormatted = delivery.deliveryEstimationTimeFormatted

        return order
    }

    /**
     * Fills the basket with the items of a previous order.
     *
     * @param vendor The [Vendor2] entity representing the vendor involved in the reorder.
     * @param delivery The [Delivery] details used for the reorder.
     * @param reorder The [CartSummary] object containing items from the original order.
     * @param deliveryOptionList The [DeliveryOptionList] for possible delivery options for the reorder.
     * @param callback The [BasketInitCallback] passed on to the basket controller.
     */
    suspend fun initBasket(vendor: Vendor2, delivery: Delivery, reorder: CartSummary, deliveryOptionList: DeliveryOptionList, callback: BasketInitCallback) {
        if (!fwfHelper.featureFlags().isEnabled(MenuV1Flags.MENU_V1_AB_REORDER_BASKET_INIT)) {
            submitReorderBasket(delivery, reorder, deliveryOptionList, callback)
            return
        }

        val branchId = reorder.branch?.branchId?.toInt()
        val deliveryOption = reorder.deliveryOption

        // Only MEAL_FOR_ONE yields an order type (M41). That order type feeds both the tracking
        // data and the menu request.
        val orderType = when (reorder.orderType) {
            CartSummary.OrderType.MEAL_FOR_ONE -> OrderType.M41
            CartSummary.OrderType.NORMAL, null -> null
        }

        // A missing or non-positive branch id or delivery option is reported and then falls back
        // to the mapper path. This check is what makes the !! on both values below hold.
        if ((branchId ?: 0) <= 0 || (deliveryOption ?: 0) <= 0) {
            errorReporter.reportError(
                ReOrderBasketInitializerException("branchId=$branchId, deliveryOption=$deliveryOption"),
            )
            submitReorderBasket(delivery, reorder, deliveryOptionList, callback)
            return
        }

        if (fwfHelper.featureFlags().isEnabled(MenuV1Flags.MENU_V1_AB_CKO_M41)) {
            trackVendorGtm(vendor, delivery, orderType, reorder)
        }

        // Delivery option 5 is requested from the menu as option 2
        val resolvedDeliveryOption = if (deliveryOption == 5) {
            2
        } else {
            deliveryOption
        }

        // Suspends until the menu for this branch, delivery option and order type arrives. Its
        // prices drive every total in buildOrder.
        val menu = menuRepository.getMenu(
            branchId!!,
            resolvedDeliveryOption!!,
            OrderFlow.NORMAL,
            orderType,
        )

        val specificAddress = selectedAddressComponent.selectedAddress!!

        val bItem = buildOrder(reorder, delivery, menu, specificAddress)

        basketController.placeOrder(delivery, bItem, deliveryOptionList.toDeliveryOptions(), callback)
    }
}
