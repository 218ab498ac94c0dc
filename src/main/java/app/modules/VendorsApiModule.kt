/*
 * Supplies the vendor repository, backed by the given vendor API.
 */
package app.modules

import com.velrerex.vendor.HsVendorApi
import app.vendor3.HsVendorRepository
import app.vendor3.VendorRepository

class VendorsApiModule {

    fun provideVendorsRepository(vendorApi: HsVendorApi): VendorRepository = HsVendorRepository(vendorApi)
}
