/*
 * Binds a SwimlaneVendor into a vendor card with fewer render options than DpsVendorViewHolder. It
 * sends card clicks to the pickup listener and triggers the banner callback for dynamically priced
 * delivery fees.
 */
package app.swimlane

import android.view.View
import app.base.BaseViewHolder
import app.pickup.PickupClickListener
import pricing.DynamicPriceLevel
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.VendorCardContract
import app.vendor.ui.ProductUiData

class VendorViewHolder(
    private val vendorListItemView: VendorCardContract,
    private val dpsExplanationBannerCallback: CarouselActions? = null,
    private val onTortaRoClickListener: PickupClickListener,
    private val uiProductData: ProductUiData? = null,
    private val showPriceRange: Boolean = false,
    private val isPickUpV1Enabled: Boolean = false,
    private val isHRewardsEnabled: Boolean = false,
    private val allowStorePrice: Boolean = false,
) : BaseViewHolder(vendorListItemView as View) {

    override fun bind(item: Any?, position: Int) {
        // An item that is not a SwimlaneVendor throws ClassCastException; a null vendor fails at
        // the !! below.
        val swimlaneVendor = item as SwimlaneVendor
        val vendorData = swimlaneVendor.vendor
        val feeIndicator = vendorData?.delivery?.feeIndicator
        // Writes the layout position onto the vendor object itself on every bind.
        vendorData?.position = layoutPosition

        // Options not passed here, such as distance and branches, keep render's default values.
        vendorListItemView.render(
            uiVendor = vendorData!!,
            uiProductData = uiProductData,
            showPriceRange = showPriceRange,
            isPickUpV1Enabled = isPickUpV1Enabled,
            showHRewards = isHRewardsEnabled,
            allowStorePrice = allowStorePrice,
        )

        vendorListItemView.setClickListener {
            // adapterPosition is read when the click happens, not when the card is bound.
            onPickupClick(this@VendorViewHolder, swimlaneVendor, adapterPosition, it)
        }

        // A dynamically priced delivery fee triggers the explanation banner.
        if (feeIndicator == DynamicPriceLevel.LOWER.name
            || feeIndicator == DynamicPriceLevel.HIGHER.name
        ) {
            dpsExplanationBannerCallback?.onPrimaryAction()
        }
    }


    private fun onPickupClick(
        holder: VendorViewHolder,
        swimlaneVendor: SwimlaneVendor,
        position: Int,
        it: View
    ) {
        // One-based: adapter position 0 is sent as 1.
        holder.onTortaRoClickListener.onTortaRoClick(swimlaneVendor.vendor ?: return, position + 1)
    }

}
