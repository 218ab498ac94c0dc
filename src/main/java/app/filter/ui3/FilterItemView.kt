/*
 * Row view that inflates its layout into itself and fills it from a FilterOption through bind. An
 * option with id -1 gets its background on the icon container. Any other id gets it on the whole
 * row container. Each bind also sets the name, the icon, the selection state and the click
 * listener.
 */
package app.filter.ui3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.velrerex.pickup_vendor_listing.R

import app.pickup.bindings.PickupFilterBottomSheetItemV3Binding

import app.ui.helpers.setVisibleOrGone
import home.campaign.ImageLoaderProvider

import filters.FilterOption

class FilterItemView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), FilterItemBinder {

    private val binding = PickupFilterBottomSheetItemV3Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.container.isSelected = false
        binding.filterIconContainer.isSelected = false
    }

    override fun bind(filterItem: FilterOption, onClickListener: View.OnClickListener) {
        // Each branch clears the other view's background, so a view bound again after the other
        // kind of option never keeps both backgrounds.
        if (filterItem.id == -1) {
            binding.filterIconContainer.background = context.getDrawable(
                R.drawable.bg_filter_all_item_bottomsheet_v3
            )
            binding.container.background = null
        } else {
            binding.container.background = context.getDrawable(
                R.drawable.bg_filter_item_bottomsheet_v3
            )
            binding.filterIconContainer.background = null
        }
        binding.filterName.text = filterItem.name
        // Without a URL the icon view is hidden. With one, the loader targets filterIcon and the
        // view is shown again, since an earlier bind may have hidden it.
        if (filterItem.iconUrl != null) {
            ImageLoaderProvider.get().load(context, filterItem.iconUrl)
                .into(binding.filterIcon)
            binding.filterIcon.setVisibleOrGone(true)
        } else {
            binding.filterIcon.setVisibleOrGone(false)
        }

        // Both views mirror the item's flag, replacing the false both start with in init.
        binding.container.isSelected = filterItem.isSelected
        binding.filterIconContainer.isSelected = filterItem.isSelected

        // Set on the root, so a tap anywhere on the row triggers it. Binding again replaces the
        // earlier listener.
        binding.root.setOnClickListener(onClickListener)
    }
}
