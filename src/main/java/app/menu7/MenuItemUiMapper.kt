/*
 * Builds one displayable model per menu entry from the entry's own data, basket item counts, the
 * app's calorie setting and a price mapper. createUiModel picks the concrete type from the
 * MenuItemType: product entries are bundles converted to a menu item through menuGroupsHelper, and
 * the rest are used as menu items directly. Price fields arrive as strings and are parsed to
 * doubles, with 0.0 used when a value is absent or not numeric.
 */
package app.menu7

import com.velrerex.android.web.v6.io.model.AppSettings
import app.basket2.BasketController
import app.checkout.model.ImageVariant
import app.checkout.model.MenuBundle
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2 as MenuItem
import pricing.ItemPriceUiModelMapper
import location3.MenuGroupsHelper

class MenuItemUiMapper(
    private val basketController: BasketController,
    private val menuGroupsHelper: MenuGroupsHelper,
    private val appSettings: AppSettings,
    private val menuItemPriceUiModelMapper: ItemPriceUiModelMapper,
    private val imageSize: Int,
) {

    /**
     * Requests an imageSize by imageSize variant and returns null for a null or empty list, or
     * when the chosen URL contains "missing.png".
     */
    private fun firstImageUrl(imageList: List<ImageVariant>?): String? {
        return if (!imageList.isNullOrEmpty()) {
            ImageVariant.selectUrl(imageSize, imageSize, imageList)
                ?.takeIf { it.contains("missing.png").not() }
        } else null
    }

    // Uses the price when positive, otherwise the list price when positive, else 0.
    private fun resolveDiscount(menuItem: MenuItem): Double {
        val discount = menuItem.price?.toDoubleOrNull() ?: 0.0
        return if (discount > 0.0) {
            discount
        } else {
            val listPrice = menuItem.listPrice?.toDoubleOrNull() ?: 0.0
             if (listPrice > 0.0 )
                 listPrice
            else 0.0
        }
    }

    /**
     * Any type other than TYPE_UNKNOWN needs item to be a MenuEntry: a MenuBundle for
     * TYPE_PRODUCT, otherwise a MenuItem. A mismatch throws ClassCastException.
     */
    fun createUiModel(type: MenuItemType, item: Any, positionOnUi: Int): MenuItemUiModel? {
        if (type == MenuItemType.TYPE_UNKNOWN) return null
        val entry = item as MenuEntry
        val title = entry.name
        val description = entry.description
        val isAvailable = entry.isAvailable
        val imageUrl = firstImageUrl(entry.images)
        // A bundle is customizable only with nested items, and an item only with modifier groups;
        // an empty modifierGroups list counts as not customizable.
        val isCustomizable = when (entry) {
            is MenuBundle -> !entry.items.isNullOrEmpty()
            is MenuItem -> !entry.modifierGroups.isNullOrEmpty()
            else -> false
        }
        val menuItem = if (type == MenuItemType.TYPE_PRODUCT) {
            menuGroupsHelper.toMenuItem(item as MenuBundle)
        } else {
            item as MenuItem
        }

        // Bundles pass all their menu item ids in one fetch; a plain item with a null id gets a
        // count of 0.
        val count =
            if (entry is MenuBundle) {
                basketController.fetchBasket(*entry.menuItemIds.toTypedArray()).itemCount
            } else {
                menuItem.id
                    ?.let { basketController.fetchBasket(it).itemCount }
                    ?: 0
            }
        val discount = resolveDiscount(menuItem)
        // Calories are shown only when the settings enable them for menu items; otherwise the
        // value is 0, not null.
        val calories =
            if (appSettings.calories?.menuitemEnabled == true && menuItem.calories != null) {
                menuItem.calories
            } else 0
        val preDiscountPrice = menuItem.preDiscountPrice?.toDoubleOrNull() ?: 0.0
        // For example, a preDiscountPrice of "5.00" and a price of "4.00" give map(5.0, 4.0).
        val itemPriceUiModel = menuItemPriceUiModelMapper.map(preDiscountPrice, discount)
        return MenuItemUiModel(
            title = title,
            description = description,
            imageUrl = imageUrl,
            count = count,
            calories = calories,
            itemPriceUiModel = itemPriceUiModel,
            isAvailable = isAvailable,
            discountPercentage = menuItem.discountPercentage?.toDoubleOrNull() ?: 0.0 ,
            isCustomizable = isCustomizable,
            positionOnUi = positionOnUi
        )
    }
}
