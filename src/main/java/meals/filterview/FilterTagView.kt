/*
 * A sort option row showing a name and a radio button. bind also sets the view's tag to the
 * option's key, so the row can be found by that key.
 */
package meals.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import filters.FilterOption
import sortfilter.binding.SortOptionRowItemBinding

class FilterTagView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = SortOptionRowItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(uiFilterItem: FilterOption, isChecked: Boolean) {
        binding.sortName.text = uiFilterItem.name
        tag = uiFilterItem.key
        this.setChecked(isChecked)
    }

    /**
     * Private, so the radio state changes only through bind.
     */
    private fun setChecked(isChecked: Boolean) {
        binding.sortRadio.isChecked = isChecked
    }
}
