/*
 * Draws one exposed sort/filter option as a selectable row. A blank name or icon is hidden, the
 * close mark and selected state follow isSelected, and a click hands the whole CartItem2 back to
 * the listener.
 */
package sortfilter.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.helpers.setVisibleOrGone
import cart.options.OptionCheckListener
import home.campaign.ImageLoaderProvider
import filters.CartItem2
import sortfilter.binding.SortFilterExposedOptionV1Binding

class HorizontalSortFilterView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = SortFilterExposedOptionV1Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rootLayout.isSelected = false
    }

    fun bind(uiExposed: CartItem2, horizontalSortFilterActionsCallback: OptionCheckListener) {
        val filterOption = uiExposed.option

        // Tagging the row with the option key lets a parent find it with findViewWithTag.
        tag = filterOption.key
        binding.sortFilterName.text = filterOption.name
        binding.sortFilterName.setVisibleOrGone(!filterOption.name.isNullOrEmpty())

        // A null URL skips loading, but the hidden icon view may still hold an image from an
        // earlier bind.
        filterOption.iconUrl?.let {
            ImageLoaderProvider.get().load(context, it).into(binding.sortFilterIcon)
        }
        binding.sortFilterIcon.setVisibleOrGone(!(filterOption.iconUrl.isNullOrEmpty()))

        binding.closeSortFilter.setVisibleOrGone(filterOption.isSelected)
        binding.rootLayout.isSelected = filterOption.isSelected

        binding.rootLayout.setOnClickListener { horizontalSortFilterActionsCallback.onOptionChecked(uiExposed) }
    }
}
