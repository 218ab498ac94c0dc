/*
 * Renders one filter option as a bottom-sheet row, with its own background for the catch-all
 * option whose id is -1. The layout is inflated into the view on construction, and callers then
 * call bind for each option. Each bind sets the background, close icon, label, icon visibility and
 * enabled state again, so a reused view keeps nothing from the option it showed before.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterBottomSheetItemV3Binding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.qc_talnebex.R
import home.campaign.ImageLoaderProvider
import filters.FilterOption

class BottomSheetFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), FilterItemBinder {

    private val binding = FilterBottomSheetItemV3Binding.inflate(LayoutInflater.from(context),this,true)
    init {
        // Starts disabled until bind copies the option's isSelected flag into isEnabled.
        binding.parentFilter.isEnabled = false
    }

    override fun bind(
        filterItem: FilterOption,
        onClickListener: OnClickListener
    ) {
        val isAllFilter = filterItem.id == -1

        binding.parentFilter.background = context.getDrawable(
            if (isAllFilter) {
                R.drawable.bg_filter_all_item_bottomsheet_v3
            } else {
                R.drawable.bg_filter_item_bottomsheet_v3
            }
        )
        // The close icon shows only for a selected option that is not the catch-all; e.g. a
        // selected option with id 5 shows it, while a selected All entry with id -1 keeps it
        // hidden.
        binding.closeFilter.setVisibleOrGone(
            isVisible = filterItem.isSelected && isAllFilter.not()
        )
        binding.filterName.text = filterItem.name
        // A null iconUrl hides the icon and makes no image request; any other value is loaded and
        // shown.
        when (filterItem.iconUrl) {
            null -> {
                binding.filterIcon.setVisibleOrGone(isVisible = false)
            }
            else -> {

                ImageLoaderProvider.getInstance().loadImage(context, filterItem.iconUrl)
                    .into(binding.filterIcon)
                binding.filterIcon.setVisibleOrGone(isVisible = true)
            }
        }
        // isEnabled is the selection marker for this row and is set again on every bind.
        binding.parentFilter.isEnabled = filterItem.isSelected
        binding.root.setOnClickListener(onClickListener)
    }
}
