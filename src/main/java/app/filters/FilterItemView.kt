/*
 * Renders one filter option with the same rules as the bottom-sheet item, but with its own layout
 * and backgrounds. The catch-all option, id -1, gets its own background and never shows the close
 * icon. A null iconUrl hides the icon. Every bind sets all of these again, so a reused view keeps
 * nothing from its previous option.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.talnebex.binding.FilterV3ViewBinding
import app.ui.helpers.setVisibleOrGone
import com.velrerex.qc_talnebex.R
import home.campaign.ImageLoaderProvider
import filters.FilterOption

class FilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), FilterItemBinder {

    private val binding = FilterV3ViewBinding.inflate(LayoutInflater.from(context),this,true)
    init {
        binding.parentFilter.isEnabled = false
    }

    override fun bind(
        filterItem: FilterOption,
        onClickListener: OnClickListener
    ) {
        // -1 matches the id of the All entry built in FilterListView.
        val isAllFilter = filterItem.id == -1

        binding.parentFilter.background = context.getDrawable(
            if (isAllFilter) {
                R.drawable.bg_filter_all_item_v3
            } else {
                R.drawable.bg_filter_item_v3
            }
        )
        // The close icon appears only on a selected option that is not the catch-all; e.g. a
        // selected option with id 5 shows it, while a selected option with id -1 hides it.
        binding.closeFilter.setVisibleOrGone(
            isVisible = filterItem.isSelected && isAllFilter.not()
        )
        binding.filterName.text = filterItem.name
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
        // isEnabled is the selection marker, so a new view stays disabled until it is bound (see
        // init).
        binding.parentFilter.isEnabled = filterItem.isSelected
        binding.root.setOnClickListener(onClickListener)
    }
}
