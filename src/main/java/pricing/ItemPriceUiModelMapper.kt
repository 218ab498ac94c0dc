package pricing

import app.pricing.ItemPriceUiModel
import app.pricing.ItemPriceUiState
import com.velrerex.android.web.R
import storage.CountryPrefProvider

/**
 * Builds the price line of an item: the shown price, the struck-through price before discount
 * when the item is discounted, and the country's currency.
 */
class ItemPriceUiModelMapper(private val countryPrefProvider: CountryPrefProvider) {

    fun mapItemPrice(preDiscountedPrice: Double, displayPrice: Double): ItemPriceUiModel {
        val discounted = displayPrice < preDiscountedPrice
        return ItemPriceUiModel(
            preDiscountedPrice = preDiscountedPrice,
            displayPrice = displayPrice,
            currency = countryPrefProvider.currency,
            itemPriceUiState = if (discounted) ItemPriceUiState.WITH_DISCOUNT else ItemPriceUiState.WITHOUT_DISCOUNT,
            priceTextColorResId = if (discounted) R.color.green_icon_color else R.color.primary_text_color,
        )
    }

    fun map(preDiscountedPrice: Double, displayPrice: Double): ItemPriceUiModel =
        mapItemPrice(preDiscountedPrice, displayPrice)
}
