/*
 * Parcelable pair holding an item's current price and its price before discount.
 */
package app.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToCartPriceUiModel(
    var itemPrice: Double,
    var itemPreDiscountedPrice: Double
) : Parcelable
