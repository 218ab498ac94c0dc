/*
 * Binds a SwimlaneVendor into a vendor card, passing the constructor's display flags through to
 * render. It also points the card's click at the pickup listener and asks the banner callback to
 * show when the delivery fee is dynamically priced. bind must run before clicks are handled,
 * because each bind installs the click listener again.
 */
package app.swimlane

import android.view.View
import app.base.BaseViewHolder
import app.pickup.PickupClickListener
import pricing.DynamicPriceLevel
import shoplist.ShopListFeature
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.ProductMoveListener
import app.vendor.card.VendorCardContract
import app.vendor.ui.ProductUiData

class DpsVendorViewHolder(
    private val vendorListItemView: VendorCardContract,
    private val viewModel: ShopListFeature,
    private val dpsExplanationBannerCallback: CarouselActions? = null,
    private val onTortaRoClickListener: PickupClickListener,
    private val onBranchesClickListener: ProductMoveListener? = null,
    private val uiProductData: ProductUiData? = null,
    private val showBranches: ((BranchesCount: Int) -> Boolean)? = null,
    private val showPriceRange: Boolean? = null,
    private val showHRewards: Boolean = false,
    private val allowStorePrice: Boolean = false,
    private val showNewNestedProducts: Boolean = false
) : BaseViewHolder(vendorListItemView as View) {

    override fun bind(item: Any?, position: Int) {
        // An item that is not a SwimlaneVendor throws ClassCastException here; a null vendor fails
        // later at the !! below.
        val swimlaneVendor = item as SwimlaneVendor
        val vendorData = swimlaneVendor.vendor
        val feeIndicator = vendorData?.delivery?.feeIndicator
        // Writes the holder's layout position onto the vendor object itself, so the shared data
        // changes on every bind.
        vendorData?.position = layoutPosition

        // showBranches is null when no predicate was given; otherwise the predicate decides from
        // the vendor's branch count.
        vendorListItemView.render(
            uiVendor = vendorData!!,
            showDistance = true,
            showDeliveryMethod = viewModel.isShopListControl,
            uiProductData = uiProductData,
            showBranches = showBranches?.invoke(vendorData.branchesCount),
            showPriceRange = showPriceRange,
            branchesClickListener = onBranchesClickListener,
            showHRewards = showHRewards,
            allowStorePrice = allowStorePrice,
            showNewNestedProducts = showNewNestedProducts
        )

        vendorListItemView.setClickListener {
            // adapterPosition is read when the click happens, not at bind time, so later moves in
            // the list are reflected.
            onPickupClick(this@DpsVendorViewHolder, swimlaneVendor, adapterPosition, it)
        }

        // A dynamically priced delivery fee triggers the explanation banner.
        if (feeIndicator == DynamicPriceLevel.LOWER.name
            || feeIndicator == DynamicPriceLevel.HIGHER.name
        ) {
            // Runs on every bind of such a vendor, so it can be called again and again while
            // scrolling.
            dpsExplanationBannerCallback?.onPrimaryAction()
        }
    }


    private fun onPickupClick(
        holder: DpsVendorViewHolder,
        swimlaneVendor: SwimlaneVendor,
        position: Int,
        it: View
    ) {
        // The reported position is one-based: adapter position 0 is sent as 1.
        holder.onTortaRoClickListener.onTortaRoClick(swimlaneVendor.vendor ?: return, position + 1)
    }

}
