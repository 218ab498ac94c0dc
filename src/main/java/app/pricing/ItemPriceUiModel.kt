package app.pricing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so each property type, including
 * ItemPriceUiState, must be one Parcelize supports.
 */
@Parcelize
/**
 * Model that holds the price information of an item
 * @property preDiscountedPrice price before any discount
 * @property displayPrice price that is shown
 * @property itemPriceUiState UI state of the item price
 * @property priceTextColorResId color resource id for the price text
 * @property currency currency of the prices
 */
data class ItemPriceUiModel(
  var preDiscountedPrice: Double,
  var displayPrice: Double,
  val currency: String,
  val itemPriceUiState: ItemPriceUiState,
  val priceTextColorResId: Int
) : Parcelable
