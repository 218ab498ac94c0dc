package vendor.list

import app.vendor.ui.VendorUiData

/**
 * position is nullable, so implementers must handle a click without an adapter position.
 */
interface VendorClickListener {
    /**
     * Callback function for vendor list view click.
     *
     * @param uiVendor Clicked vendor container.
     * @param position Adapter's position of clicked vendor container.
     */
    fun onVendorClicked(uiVendor: VendorUiData, position: Int?)
}
