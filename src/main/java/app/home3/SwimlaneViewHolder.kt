package app.home3

import base.BaseViewHolder
import app.swimlane.view.VendorSwimlaneView
import app.swimlane.view.UISwimlaneItem

/**
 * Swimlane view holder, binding a swimlane item to its component.
 */
class SwimlaneViewHolder(
    itemView: VendorSwimlaneView,
    private val viewModel: SwimlaneViewModel
) : BaseViewHolder(itemView) {

  /**
   * Casts assume the adapter builds only VendorSwimlaneView views and binds only UISwimlaneItem
   * data; anything else throws ClassCastException.
   */
  override fun bind(data: Any?, position: Int) {
    (itemView as VendorSwimlaneView).bind(
        data as UISwimlaneItem,
        viewModel.isFeatureEnabled,
        viewModel.getCountryCode(),
        position,
        viewModel.isStorePriceBadgeEnabled
    )
  }
}
