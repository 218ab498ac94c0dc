/*
 * Callbacks for a vendor action and for a vendor product action, whose product position is
 * optional.
 */
package vendor3

import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2

interface VendorActionListener {

  fun onVendorAction(uiVendor: VendorUiData)

  fun onVendorProductAction(
    uiVendor: VendorUiData,
    product: Vendor2.Product,
    productPosition: Int?
  )
}
