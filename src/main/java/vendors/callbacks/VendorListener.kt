/*
 * Callbacks for taps on a vendor or on one of its products.
 */
package vendors.callbacks

import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2

interface VendorListener {

    fun onVendorClicked(vendor: VendorUiData)

    fun onProductClicked(uiVendor: VendorUiData, product: Vendor2.Product,productPosition: Int?)
}
