/*
 * Binds a filter option to a row with a name and a radio button whose state the caller supplies.
 * The view's tag is set to the option's key, so code that holds the view can tell which option it
 * shows.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.SortingRowItemQcBinding
import filters.FilterOption

class FilterTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = SortingRowItemQcBinding.inflate(LayoutInflater.from(context),this,true)

    fun bindItem(
        uiFilterItem: FilterOption,
        selected: Boolean,
    ) {
        binding.filterName.text = uiFilterItem.name
        // This replaces any tag set on the view before, each time it is bound.
        tag = uiFilterItem.key
        setChecked(selected)
    }

    /**
     * Private, so the radio state changes only through bindItem.
     */
    private fun setChecked(selected: Boolean) {
        binding.filterRadio.isChecked = selected
    }

}
