/*
 * Binds a swimlane vendor to a vendor card. It writes the holder's layout position onto the vendor
 * and renders the card with fixed false and null arguments alongside the constructor's flags. A
 * click reports the vendor with a one-based index, and the banner callback is told when the fee
 * indicator is LOWER or HIGHER.
 */
package app.ui.swimlanes

import android.view.View
import app.swimlane.view.SwimlaneVendor as UISwimlaneVendor
import app.vendor.card.VendorCardContract
import app.vendor.ui.ProductUiData
import recycler.BaseViewHolder
import pricing.DynamicPriceLevel
import vendor.list.VendorClickListener

class CompactVendorSwimlaneViewHolder(
    private val vendorListItemView: VendorCardContract,
    private val dpsBannerCallback: DpsBannerCallback? = null,
    private val onVendorClickListener: VendorClickListener,
    private val uiProductData: ProductUiData? = null,
    private val showPriceRange: Boolean = false,
    private val isPickUpV1Enabled: Boolean = false,
    private val isHRewardsEnabled: Boolean = false,
    private val allowStorePrice: Boolean = false,
) : BaseViewHolder(vendorListItemView as View) {

    override fun bind(item: Any?, index: Int) {
        // The cast throws for any item that is not a UISwimlaneVendor, and a null vendor fails at
        // the !! below.
        item as UISwimlaneVendor
        val vendor = item.vendor
        val feeIndicator = vendor?.delivery?.feeIndicator
        vendor?.position = layoutPosition
        vendorListItemView.render(
            vendor!!,
            false,
            false,
            uiProductData,
            null,
            showPriceRange,
            null,
            isPickUpV1Enabled,
            isHRewardsEnabled, allowStorePrice, false
        )
        vendorListItemView.setClickListener { onVendorClickListener.onVendorClicked(vendor, index + 1) }

        if (feeIndicator == DynamicPriceLevel.LOWER.name || feeIndicator == DynamicPriceLevel.HIGHER.name)
            dpsBannerCallback?.onPriceRangeMatch()
    }
}
