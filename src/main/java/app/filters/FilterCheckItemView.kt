/*
 * Binds a filter option to a row with its name and a checkbox. The checked state comes from the
 * caller, not from the option's isSelected flag. setChecked is public, so the box can be changed
 * later without binding the row again.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.OptionRowItemBinding
import filters.FilterOption

class FilterCheckItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = OptionRowItemBinding.inflate(LayoutInflater.from(context),this,true)

    fun bindItem(
        uiFilterItem: FilterOption,
        selected: Boolean,
    ) {
        binding.filterName.text = uiFilterItem.name
        setChecked(selected)
    }

    fun setChecked(selected: Boolean) {
        binding.filterCheckbox.isChecked = selected
    }

}
