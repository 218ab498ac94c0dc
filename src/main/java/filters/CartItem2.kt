package filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One pill of the exposed sort and filter row: its [type] (for example the exposed-kitchen type),
 * the [option] the pill shows, and the [filterOptions] offered when the pill opens a list.
 */
@Parcelize
data class CartItem2(
    val type: String,
    val option: FilterOption,
    val filterOptions: List<FilterOption>,
) : Parcelable
