/*
 * Lists price filter options as checkbox rows, each inflated from the price item layout, with one
 * shared callback fired whenever a row's check changes.
 */
package sortfilter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.ListAdapter
import app.filter.view.ItemDiffCallback
import com.velrerex.sort_filter.R
import filters.FilterOption

class PriceListAdapter(private val priceClicked : () -> Unit)
    : ListAdapter<FilterOption, PriceViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val uiFilterItem = getItem(position)
        holder.bind(uiFilterItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val layout = R.layout.price_view_item
        // The cast assumes the layout's root view is a CheckBox; any other root throws
        // ClassCastException here.
        val view: CheckBox = LayoutInflater.from(parent.context).inflate(layout, parent, false) as CheckBox
        return PriceViewHolder(view, priceClicked)
    }

}
