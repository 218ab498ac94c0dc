package io

import androidx.annotation.ColorRes

/**
 * The price of a menu item as the menu's price view shows it.
 *
 * @property originalPrice the price before any discount (shown struck through with a discount)
 * @property finalPrice the price the item costs; zero or less hides the price
 * @property currency the currency shown after both prices
 * @property discountTextColor color resource of the final price
 * @property priceDisplayType whether the original price is shown next to the final one
 */
data class MenuItemPriceUiModel(
    val originalPrice: Double,
    val finalPrice: Double,
    val currency: String,
    @ColorRes val discountTextColor: Int,
    val priceDisplayType: PriceDisplayType,
)
