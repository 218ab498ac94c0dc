/*
 * A filter option row that inflates its layout into itself and, on bind, shows the option's name,
 * an optional remote icon and the checkbox state. The name is hidden when null or empty, and the
 * icon is hidden when iconUrl is null. setChecked can later change just the checkbox without
 * rebinding.
 */
package meals.filterview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import filters.FilterOption
import app.ui.helpers.setVisibleOrGone
import home.campaign.ImageLoaderProvider
import sortfilter.binding.FilterOptionRowItemBinding

class FilterChipView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = FilterOptionRowItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(uiFilterItem: FilterOption,
             isChecked: Boolean,
             fitEnd: Boolean) {

        binding.filterName.text = uiFilterItem.name
        binding.filterName.setVisibleOrGone(!uiFilterItem.name.isNullOrEmpty())

        // The icon is hidden when iconUrl is null; otherwise it is shown and loaded below.
        binding.filterIcon.setVisibleOrGone(uiFilterItem.iconUrl != null)
        uiFilterItem.iconUrl?.let{
            // fitEnd sets whether the icon aligns to the end or the start of its bounds.
            binding.filterIcon.scaleType = if(fitEnd) ImageView.ScaleType.FIT_END else ImageView.ScaleType.FIT_START
            ImageLoaderProvider.get().load(context,it).into(binding.filterIcon)
        }
        this.setChecked(isChecked)
   }


    fun setChecked(isChecked: Boolean) {
        binding.filterCheckbox.isChecked = isChecked
    }
}
