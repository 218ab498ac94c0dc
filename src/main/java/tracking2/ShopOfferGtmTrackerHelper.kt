/*
 * Decides whether a menu or an order contains a discounted entry and wraps the answer in a
 * ShopOffer. The offer type is "price_slash" when something is discounted and "" otherwise. Menus
 * are checked through MenuGroupsHelper, which maps each MenuEntry to its menu item. Orders are
 * checked item by item from their totals.
 */
package tracking2

import android.os.Bundle
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.checkout.model.OrderRequest
import app.checkout.model.ShopOffer
import location3.MenuGroupsHelper
import shopoffer.ShopOfferGtmTrackerHelperType

class ShopOfferGtmTrackerHelper(private val menuGroupsHelper: MenuGroupsHelper) : ShopOfferGtmTrackerHelperType {

    /** The menu's offer type ("price_slash" when an entry is discounted), or null when it has none. */
    override fun buildShopOffer(menuItems: List<Any>): String? =
        menuHasDiscount(menuItems).shopOfferType.ifEmpty { null }

    fun orderHasDiscount(orderRequest: OrderRequest): ShopOffer {
        return buildOfferGtm(anyOrderItemDiscounted(orderRequest.orderitems ?: emptyList()))
    }

    fun menuHasDiscount(shopMenu: List<Any>): ShopOffer {
        return buildOfferGtm(anyMenuEntryDiscounted(shopMenu))
    }

    /**
     * Only MenuEntry elements are checked and other elements are ignored, so a list with none of
     * them counts as not discounted.
     */
    private fun anyMenuEntryDiscounted(menu: List<Any>): Boolean {
        val menuEntries = menu.filterIsInstance<MenuEntry>()
        return menuEntries.any { hasDiscountedItem(menuGroupsHelper.menuItemOf(it)) }
    }

    private fun anyOrderItemDiscounted(orderItems: List<OrderItem>): Boolean {
        return orderItems.any {
            hasDiscountedOrderItem(it)
        }
    }

    /**
     * An item counts as discounted when its pre-discount price is positive and above its price,
     * e.g. "12.5" against "10" gives true. An unparseable pre-discount price reads as 0.0 and
     * gives false, and a null item gives false.
     */
    private fun hasDiscountedItem(menuItem: MenuItem2?) = menuItem?.run {
        val preDiscount = preDiscountPrice?.toDoubleOrNull() ?: 0.0
        val price = price.toDoubleOrNull() ?: 0.0
        preDiscount > 0.0 && preDiscount > price
    } ?: false

    private fun hasDiscountedOrderItem(orderItem: OrderItem) = orderItem.run {
        val preDiscount = totalPreDiscountedPrice?.toDouble() ?: 0.0
        val price = totalCost ?: 0.0
        preDiscount > 0.0 && preDiscount > price
    }

    private fun buildOfferGtm(hasDiscount: Boolean) = ShopOffer(
        hasDiscount,
        if (hasDiscount) "price_slash" else ""
    )

    companion object {
        private const val KEY_SHOP_WITH_OFFERS_TYPE = "shopOfferType"

        private const val KEY_SHOP_WITH_OFFERS = "shopWithOffer"

        // A null offer is written as false with an empty type.
        fun Bundle.putShopOffer(shopOfferGtm: ShopOffer?): Bundle {
            putBoolean(KEY_SHOP_WITH_OFFERS, shopOfferGtm?.shopWithOffer?:false)
            putString(KEY_SHOP_WITH_OFFERS_TYPE, shopOfferGtm?.shopOfferType ?: "")
            return this
        }
    }
}
