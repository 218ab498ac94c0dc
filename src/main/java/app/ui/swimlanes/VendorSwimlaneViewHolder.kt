/*
 * Binds a swimlane vendor to a vendor card, like the compact holder, but it also passes the
 * experiment's control-group flag, a branches decision and listener, and the nested-products flag
 * to render. Click reporting and the fee-indicator banner check work the same way.
 */
package app.ui.swimlanes

import android.view.View
import app.swimlane.view.SwimlaneVendor as UISwimlaneVendor
import app.vendor.card.ProductMoveListener
import app.vendor.card.VendorCardContract
import app.vendor.ui.ProductUiData
import app.nordavo.inject.ShopListExperiment
import recycler.BaseViewHolder
import pricing.DynamicPriceLevel
import vendor.list.VendorClickListener

class VendorSwimlaneViewHolder(
    private val vendorListItemView: VendorCardContract,
    private val viewModel: ShopListExperiment,
    private val dpsBannerCallback: DpsBannerCallback? = null,
    private val onVendorClickListener: VendorClickListener,
    private val onBranchesClickListener: ProductMoveListener? = null,
    private val uiProductData: ProductUiData? = null,
    private val showBranches: ((Int) -> Boolean)? = null,
    private val showPriceRange: Boolean? = null,
    private val showHRewards: Boolean = false,
    private val allowStorePrice: Boolean = false,
    private val showNewNestedProducts: Boolean = false,
) : BaseViewHolder(vendorListItemView as View) {

    override fun bind(item: Any?, index: Int) {
        item as UISwimlaneVendor
        val vendor = item.vendor
        val feeIndicator = vendor?.delivery?.feeIndicator
        // Writes the holder's current layout position into the vendor model itself on each bind.
        vendor?.position = layoutPosition
        // The branches argument is null when no showBranches predicate was given; otherwise the
        // predicate decides from vendor.branchesCount.
        vendorListItemView.render(
            vendor!!,
            true,
            viewModel.isControlGroup(),
            uiProductData,
            showBranches?.invoke(vendor.branchesCount),
            showPriceRange,
            onBranchesClickListener,
            false,
            showHRewards,
            allowStorePrice,
            showNewNestedProducts
        )
        // index + 1 makes the reported position one-based, so the first item reports 1. It can
        // differ from layoutPosition above.
        vendorListItemView.setClickListener { onVendorClickListener.onVendorClicked(vendor, index + 1) }

        // Compares the indicator string with the enum constant names, so only exact "LOWER" or
        // "HIGHER" values trigger the banner.
        if (feeIndicator == DynamicPriceLevel.LOWER.name || feeIndicator == DynamicPriceLevel.HIGHER.name)
            dpsBannerCallback?.onPriceRangeMatch()
    }
}
