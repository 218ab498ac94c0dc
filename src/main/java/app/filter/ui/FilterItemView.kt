/*
 * Shows one filter option as a bottom sheet row. The constructor inflates the row layout and
 * clears selection. bind then sets the backgrounds, name, optional icon, selected state and click
 * listener from the option. Both branches of each choice set their own values, so a view can be
 * bound again to another option.
 */
package app.filter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import filters.FilterOption
import app.ui.helpers.setVisibleOrGone
import app.nordavo.binding.FilterBottomSheetItemBinding
import com.velrerex.nordavo.R
import home.campaign.ImageLoaderProvider

class FilterItemView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), FilterItemBinder {

	private val binding =
			FilterBottomSheetItemBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		binding.root.isSelected = false
		binding.filterIconContainer.isSelected = false
	}

	override fun bind(filterItem: FilterOption, onClickListener: View.OnClickListener) {
		// An id of -1 puts its drawable on the icon container and clears the root background,
		// while any other id does the reverse, so one background never lingers from an earlier
		// bind.
		if (filterItem.id == -1) {
			binding.filterIconContainer.background = context.getDrawable(R.drawable.bg_filter_all_item_bottomsheet_v3)
			binding.root.background = null
		} else {
			binding.root.background =
					context.getDrawable(R.drawable.bg_filter_item_bottomsheet_v3)
			binding.filterIconContainer.background = null
		}

		binding.filterName.text = filterItem.name

		// With no icon URL, no image is loaded and the icon is hidden instead.
		if (filterItem.iconUrl != null) {
			ImageLoaderProvider.getInstance()
					.load(context, filterItem.iconUrl)
					.into(binding.filterIcon)
			binding.filterIcon.setVisibleOrGone(true)
		} else binding.filterIcon.setVisibleOrGone(false)

		// The root and the icon container always take the same selected state.
		binding.root.isSelected = filterItem.isSelected
		binding.filterIconContainer.isSelected = filterItem.isSelected

		binding.root.setOnClickListener(onClickListener)
	}
}
