/*
 * Shows a filter option as a row with a name, an image and a radio button whose checked state
 * follows the option's isSelected flag. The row's root passes taps to the listener given to bind.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterBottomSheetItemBinding
import home.campaign.ImageLoaderProvider
import filters.FilterOption

class CheckableFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),FilterItemBinder {

    private val binding = FilterBottomSheetItemBinding.inflate(LayoutInflater.from(context),this,true)
    override fun bind(
        filterItem: FilterOption,
        onClickListener: OnClickListener
    ) {
        binding.filterName.text = filterItem.name
        // Loads imageUrl rather than iconUrl and never changes the icon's visibility.
        ImageLoaderProvider.getInstance().loadImage(context, filterItem.imageUrl)
            .into(binding.filterIcon)
        binding.filterRadio.isChecked = filterItem.isSelected
        binding.root.setOnClickListener(onClickListener)
    }

}
