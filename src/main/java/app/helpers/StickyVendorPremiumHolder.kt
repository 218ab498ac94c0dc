/*
 * Holds one shared Other("stickyVendor") premium value, the value that isStickyVendor recognises.
 */
package app.helpers

import com.velrerex.vendor.Vendor2

class StickyVendorPremiumHolder {
    companion object StickyVendorPremiumAccessor {
        private val stickyVendorPremium = Vendor2.Meta.Midas.PremiumType.Other("stickyVendor")

        fun getStickyVendorPremium() = stickyVendorPremium
    }
}
