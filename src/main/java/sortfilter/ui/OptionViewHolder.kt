/*
 * Binds one filter option to a chip and toggles its selection on tap.
 */
package sortfilter.ui

import base.BaseViewHolder
import filters.FilterOption
import meals.filterview.FilterChipView

class OptionViewHolder(private val filterRowItem: FilterChipView,private val optionItemViewClicked : () -> Unit) :
    BaseViewHolder(filterRowItem) {

    fun bind(
        uiFilterItem: FilterOption,
        isArabic: Boolean,
    ) {
        filterRowItem.bind(uiFilterItem, uiFilterItem.isSelected, isArabic)
        filterRowItem.setOnClickListener {
            // Flips the option's flag on the bound object itself, then the chip, before calling
            // the argument-less callback.
            uiFilterItem.isSelected = !uiFilterItem.isSelected
            filterRowItem.setChecked(uiFilterItem.isSelected)
            optionItemViewClicked()
        }
    }
}
