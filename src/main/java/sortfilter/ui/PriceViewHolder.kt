/*
 * Binds a price option to a checkbox in a flexbox row, writing check changes back into the option.
 */
package sortfilter.ui

import android.view.ViewGroup
import android.widget.CheckBox
import app.ui.helpers.dpToPx
import base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import filters.FilterOption

class PriceViewHolder(
    private val priceRowItem: CheckBox,
    private val priceClicked: () -> Unit
) :
    BaseViewHolder(priceRowItem) {

    fun bind(
        uiFilterItem: FilterOption,
    ) {
        // Reset on every bind: 42dp tall, 8dp end margin, flexGrow 1 to share spare row width.
        val params = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 42f.dpToPx().toInt())
        params.marginEnd = 8.dpToPx().toInt()
        params.flexGrow = 1F
        priceRowItem.layoutParams = params

        priceRowItem.text = uiFilterItem.name
        priceRowItem.tag = uiFilterItem.key
        // Detached first so setting isChecked for a recycled view doesn't fire the old option's
        // callback.
        priceRowItem.setOnCheckedChangeListener(null)
        priceRowItem.isChecked = uiFilterItem.isSelected

        priceRowItem.setOnCheckedChangeListener { view, isChecked ->
            uiFilterItem.isSelected = isChecked
            view.isChecked = isChecked
            priceClicked()
        }
    }


}
