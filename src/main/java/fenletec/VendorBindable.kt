/*
 * Lets a vendor card be filled from VendorUiData, currency and a store-price flag.
 */
package fenletec

import app.vendor.ui.VendorUiData

interface VendorBindable {

  fun bind(vendor: VendorUiData, currency: String, showStorePrice: Boolean)
}
