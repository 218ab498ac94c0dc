/*
 * Feeds swimlane items into a RecyclerView by giving each row a VendorSwimlaneView. Each view is
 * built with the shared listener, a new impression tracker from the view model and the shared
 * scroll events. Binding passes the item and its position on to the holder.
 */
package app.home3

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import base.BaseViewHolder
import app.swimlane.view.VendorSwimlaneView
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.UISwimlaneItem

class SwimlaneAdapter(
    private val swimlaneCallback: SwimlaneListener?,
    private val viewModel: SwimlaneViewModel,
    private val sharedImpressionsViewModel: ImpressionsViewModel
) : ListAdapter<UISwimlaneItem, BaseViewHolder>(SwimlaneDiffCallback()) {

  /**
   * A tracker is made only when a view is created, so a recycled row keeps the same tracker across
   * rebinds.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwimlaneViewHolder {
    return SwimlaneViewHolder(
        VendorSwimlaneView(
            parent.context,
            swimlaneCallback,
            viewModel.createImpressionTracker(),
            sharedImpressionsViewModel.scrollEvents
        ),
        viewModel
    )
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    holder.bind(getItem(position), position)
  }
}
