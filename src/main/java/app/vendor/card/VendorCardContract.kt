/*
 * Declares the two calls a vendor card must support: render, which binds one vendor with display
 * flags, and setClickListener.
 */
package app.vendor.card

import android.view.View
import app.vendor.ui.ProductUiData
import app.vendor.ui.VendorUiData

interface VendorCardContract {
    /**
     * Defaults let callers pass just the vendor and product data.
     */
    fun render(
        uiVendor: VendorUiData,
        showDistance: Boolean = true,
        showDeliveryMethod: Boolean = false,
        uiProductData: ProductUiData?,
        showBranches: Boolean? = false,
        showPriceRange: Boolean? = false,
        branchesClickListener: ProductMoveListener? = null,
        isPickUpV1Enabled: Boolean = false,
        showHRewards: Boolean = false,
        allowStorePrice: Boolean = false,
        showNewNestedProducts: Boolean = false,
    )
    fun setClickListener(clickListener: View.OnClickListener)
}
