/*
 * Receives a vendor click with its UI data and a position that may be null.
 */
package vendor.list.ui

import app.vendor.ui.VendorUiData

interface VendorClickListener {
    fun onVendorClick(uiVendor: VendorUiData, position: Int?)
}
