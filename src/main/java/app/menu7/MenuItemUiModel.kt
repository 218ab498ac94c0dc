/*
 * Parcelable display state for one menu entry; only count is a var, so it is the one field that
 * can be reassigned after creation.
 */
package app.menu7

import android.os.Parcelable
import app.pricing.ItemPriceUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItemUiModel(
    val title: String,
    val description: String?,
    val imageUrl: String?,
    var count: Int?,
    val calories: Int?,
    val itemPriceUiModel: ItemPriceUiModel,
    val isAvailable: Boolean,
    val discountPercentage: Double,
    val isCustomizable: Boolean,
    val positionOnUi: Int
) : Parcelable
