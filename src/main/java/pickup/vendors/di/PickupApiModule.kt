/*
 * A Dagger module that binds VendorRepository to a new VendorRepositoryImpl built on the graph's
 * HsVendorApi, with no scope.
 */
package pickup.vendors.di

import com.velrerex.vendor.HsVendorApi
import dagger.Module
import dagger.Provides
import vendor.api.VendorRepository
import vendor.api.VendorRepositoryImpl

@Module
class PickupApiModule() {

    @Provides
    fun provideVendorRepository(
        vendorApi: HsVendorApi
    ): VendorRepository = VendorRepositoryImpl(
        vendorApi
    )
}
