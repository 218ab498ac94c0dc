/*
 * Binds one vendor row the same way as the swimlane holder, but the delivery type is never shown.
 * It stores the layout position on the vendor, renders it with distance visible, wires the 1-based
 * click, and calls the banner callback for LOWER or HIGHER fee indicators.
 */
package qc.talnebex.cards

import android.view.View
import pricing.DynamicPriceLevel
import app.ui.recycler.BaseViewHolder
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import app.swimlane.view.UISwimlaneVendor
import vendor.list.ui.VendorClickListener

class VendorViewHolder(private val vendorListItemView: VendorListItemView,
                       private val dpsExplanationBannerCallback: CardActionsListener?=null,
                       private val qcOnVendorClickListener: VendorClickListener,
                       private val qcUiProductData: QcUIProductData? = null) : BaseViewHolder(vendorListItemView as View) {

    /**
     * The item must be a UISwimlaneVendor with a non-null vendor. The view passed in must also be
     * a View, because the constructor casts it.
     */
    override fun bind(item: Any?, position: Int) {
        val vendorVertical = item as UISwimlaneVendor
        val vendor = vendorVertical.vendor
        val currentPriceLevel = vendor?.delivery?.feeIndicator
        vendor?.position = layoutPosition
        vendorListItemView.render(vendor!!, true, false, qcUiProductData)
        // The click reports the 1-based adapter position at the time of the click.
        vendorListItemView.setClickListener{ qcOnVendorClickListener.onVendorClick(vendor, adapterPosition + 1)}

        // A dynamic price level other than normal triggers the explanation banner
        if (currentPriceLevel == DynamicPriceLevel.LOWER.name || currentPriceLevel == DynamicPriceLevel.HIGHER.name) {
            // As in the swimlane holder, this fires again on each rebind of a LOWER or HIGHER row.
            dpsExplanationBannerCallback?.onPrimaryAction()
        }
    }
}
