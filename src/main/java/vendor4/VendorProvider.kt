/*
 * Looks up vendors through a listener set at runtime. Until a listener is set, or after it is
 * cleared with null, findVendor returns null.
 */
package vendor4

import com.velrerex.android.web.v6.screens.checkout.dto.FlutterVendorDto

class VendorProvider {

    interface VendorListener {
        fun getVendorById(vendorId: Int): FlutterVendorDto?
    }

    private var listener: VendorListener? = null

    fun findVendor(vendorId: Int): FlutterVendorDto? {
        return listener?.getVendorById(vendorId)
    }

    fun setListener(listener: VendorListener?) {
        this.listener = listener
    }
}
