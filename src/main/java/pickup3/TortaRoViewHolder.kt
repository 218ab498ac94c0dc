/*
 * Holds one PickupBranchView and rebinds both its content and its click handler for each item. The
 * listener receives the vendor and a one-based position.
 */
package pickup3

import holders.BaseViewHolder
import listeners.PickupVendorClickListener
import app.vendor.ui.VendorUiData

class TortaRoViewHolder(
        private val pickupBranchView: PickupBranchView,
        private val onTortaRoClickListener: PickupVendorClickListener
) : BaseViewHolder(pickupBranchView){

    /**
     * The cast throws for any item that is not a VendorUiData, including null.
     */
    override fun bind(vendor: Any?, position: Int) {
        vendor as VendorUiData
        pickupBranchView.bind(vendor)
        // The listener is replaced on every bind, so a click reports the vendor and position bound
        // last.
        pickupBranchView.setOnClickListener {
            onTortaRoClickListener.onTortaRoClick(vendor, position + 1)
        }
    }

}
