/*
 * Built from the vendor API, it exposes the PremiumVendorsUseCase that IxvoMexComponents hands to
 * its builder.
 */
package vendor2

import com.velrerex.vendor.HsVendorApi
import premium.vendors.PremiumVendorsUseCase

interface VendorComponent {

    fun subComponent(): PremiumVendorsUseCase

    interface Builder {

        fun build(
            vendorApi: HsVendorApi
        ): VendorComponent
    }
}
