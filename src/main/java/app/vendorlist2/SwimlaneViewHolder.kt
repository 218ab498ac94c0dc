/*
 * Binds a SwimlaneVendor row by handing its swimlaneItem, language flag, currency and position to
 * VendorSwimlaneView. The unchecked cast throws for any other item type.
 */
package app.vendorlist2

import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.VendorSwimlaneView
import viewholder.BaseViewHolder

internal class SwimlaneViewHolder(
    private val swimlaneView: VendorSwimlaneView,
    private val isArabic: Boolean,
    private val currency: String,
) : BaseViewHolder(swimlaneView) {

    override fun bind(item: Any?, position: Int) {
        val swimlaneItem = item as SwimlaneVendor
        swimlaneView.bind(swimlaneItem.swimlaneItem, isArabic, currency, position, false)
    }
}
