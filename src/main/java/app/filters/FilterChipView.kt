/*
 * Shows a filter option as a chip with a label and an optional image, and marks selection through
 * the parent view's selected state. Each bind sets the label, icon visibility and selection again,
 * so the view can be reused for another option.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterViewBinding
import app.ui.helpers.setVisibleOrGone
import home.campaign.ImageLoaderProvider
import filters.FilterOption

class FilterChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), FilterItemBinder {

    private val binding = FilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts unselected until bind copies the option's isSelected flag.
        binding.parentFilter.isSelected = false
    }

    override fun bind(
        filterItem: FilterOption,
        onClickListener: OnClickListener
    ) {
        binding.filterName.text = filterItem.name
        // An option with no imageUrl hides the icon; any other value loads the image and shows it.
        when (filterItem.imageUrl) {
            null -> {
                binding.filterIcon.setVisibleOrGone(isVisible = false)
            }
            else -> {

                ImageLoaderProvider.getInstance().loadImage(context, filterItem.imageUrl)
                    .into(binding.filterIcon)
                binding.filterIcon.setVisibleOrGone(isVisible = true)
            }
        }

        binding.parentFilter.isSelected = filterItem.isSelected
        binding.root.setOnClickListener(onClickListener)
    }
}
