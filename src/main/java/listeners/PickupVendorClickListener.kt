package listeners

import app.vendor.ui.VendorUiData

/** Told which pickup vendor card was tapped and at which (one-based) position. */
interface PickupVendorClickListener {
    fun onTortaRoClick(uiVendor: VendorUiData, position: Int?)
}
