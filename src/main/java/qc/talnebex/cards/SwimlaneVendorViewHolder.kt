/*
 * Binds one swimlane row. It casts the item to UISwimlaneVendor and writes the row's layout
 * position into the vendor. It renders the vendor with distance shown and the delivery type shown
 * only when showDeliveryMethod is set. It also wires the click to the vendor listener.
 */
package qc.talnebex.cards

import android.view.View
import pricing.DynamicPriceLevel
import app.ui.recycler.BaseViewHolder
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import app.swimlane.view.UISwimlaneVendor
import vendor.list.ui.VendorClickListener

class SwimlaneVendorViewHolder(private val vendorListItemView: VendorListItemView,
                               private val showDeliveryMethod: Boolean,
                               private val dpsExplanationBannerCallback: CardActionsListener? = null,
                               private val qcOnVendorClickListener: VendorClickListener,
                               private val qcUiProductData: QcUIProductData? = null) : BaseViewHolder(vendorListItemView as View) {

    /**
     * The item must be a UISwimlaneVendor with a non-null vendor, or the cast or the non-null
     * assertion throws.
     */
    override fun bind(item: Any?, position: Int) {
        val vendorVertical = item as UISwimlaneVendor
        val vendor = vendorVertical.vendor
        val currentPriceLevel = vendor?.delivery?.feeIndicator
        vendor?.position = layoutPosition
        vendorListItemView.render(vendor!!, true, showDeliveryMethod, qcUiProductData)
        // The click reports the 1-based adapter position at the time of the click, so the first row
        // gives 1.
        vendorListItemView.setClickListener{ qcOnVendorClickListener.onVendorClick(vendor, adapterPosition + 1)}

        // A dynamic price level other than normal triggers the explanation banner
        if (currentPriceLevel == DynamicPriceLevel.LOWER.name || currentPriceLevel == DynamicPriceLevel.HIGHER.name) {
            // This runs on every bind of a LOWER or HIGHER row, so scrolling such a row back into
            // view calls the banner callback again.
            dpsExplanationBannerCallback?.onPrimaryAction()
        }
    }
}
