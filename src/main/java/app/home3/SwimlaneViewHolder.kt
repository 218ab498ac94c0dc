package app.home3

import base.BaseViewHolder
import app.swimlane.view.SwimlaneView2
import app.swimlane.view.UISwimlaneItem

/**
 * Swimlane view holder, binding a swimlane item to its component.
 */
class SwimlaneViewHolder(
    itemView: SwimlaneView2,
    private val viewModel: SwimlaneViewModel
) : BaseViewHolder(itemView) {

  /**
   * Casts assume the adapter builds only SwimlaneView2 views and binds only UISwimlaneItem
   * data; anything else throws ClassCastException.
   */
  override fun bind(data: Any?, position: Int) {
    (itemView as SwimlaneView2).bind(
        data as UISwimlaneItem,
        viewModel.isFeatureEnabled,
        viewModel.getCountryCode(),
        position,
        viewModel.isStorePriceBadgeEnabled
    )
  }
}
