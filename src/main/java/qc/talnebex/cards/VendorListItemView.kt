/*
 * The contract a vendor card view must meet to be rendered by the vendor view holders: it must
 * fill itself from vendor data and accept a click listener.
 */
package qc.talnebex.cards

import android.view.View
import app.vendor.ui.VendorUiData
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData

interface VendorListItemView {
    fun render(uiVendor: VendorUiData, distanceVisible: Boolean = true, deliveryTypeVisible: Boolean = false, data: QcUIProductData?)
    fun setClickListener(clickListener: View.OnClickListener)
}
