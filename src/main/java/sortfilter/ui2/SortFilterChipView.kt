/*
 * Draws one exposed option as a chip. A blank name or icon is hidden, a count label shows while
 * the option is selected, and a click passes the CartItem2 to onOptionSelected.
 */
package sortfilter.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.setVisibleOrGone
import cart.options.OptionSelectListener
import home.campaign.ImageLoaderProvider
import filters.CartItem2
import sortfilter.binding.CuisineExposedOptionBinding

class SortFilterChipView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = CuisineExposedOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // bind never changes this, so the container stays unselected whatever isSelected holds.
        binding.container.isSelected = false
    }

    fun bind(uiExposed: CartItem2, bottomSheetCallback: OptionSelectListener) {
        val filterOption = uiExposed.option
        binding.sortFilterName.text = filterOption.name
        binding.sortFilterName.setVisibleOrGone(!filterOption.name.isNullOrEmpty())

        filterOption.iconUrl?.let {
            ImageLoaderProvider.get().load(context, it).into(binding.sortFilterIcon)
        }
        binding.sortFilterIcon.setVisibleOrGone(!(filterOption.iconUrl.isNullOrEmpty()))
        binding.filterCountTxt.setVisibleOrGone(filterOption.isSelected)
        // Each bind replaces the previous click listener, so only the latest item is reported.
        binding.container.setOnClickListener { bottomSheetCallback.onOptionSelected(uiExposed) }
    }
}
