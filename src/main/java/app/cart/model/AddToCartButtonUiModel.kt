/*
 * Parcelable UI state for an add-to-cart button: its label, an optional price block and a
 * currency.
 */
package app.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToCartButtonUiModel(
    var buttonText: String,
    var addToCartPriceUiModel: AddToCartPriceUiModel?,
    val currency: String
) : Parcelable
