/*
 * Shows SwimlaneVendor rows, each in a new VendorSwimlaneView that shares one swimlane listener.
 * Every view type gets a SwimlaneViewHolder. The view model's isArabic and listingSource are read
 * when each holder is created, not when it binds. SwimlaneDiffCallback decides how list updates
 * are applied.
 */
package app.vendorlist2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.VendorSwimlaneView
import ixvomex.listing.IxvoMexListViewModel
import viewholder.BaseViewHolder

internal class VendorSwimlaneAdapter(
    private val swimlaneCallback: SwimlaneListener,
    private val viewModel: IxvoMexListViewModel,
) : ListAdapter<SwimlaneVendor, BaseViewHolder>(SwimlaneDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        SwimlaneViewHolder(
            VendorSwimlaneView(parent.context, viewModel.isArabic, swimlaneCallback),
            viewModel.isArabic,
            viewModel.listingSource,
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
