package com.velrerex.net.vendor

import com.velrerex.net.HsNet
import com.velrerex.vendor.HsVendorGateway
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The vendors domain: the Retrofit service on the HS API and the gateway built on it.
 */
@Module
abstract class VendorNetworkModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsVendorGateway): HsVendorGateway

    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): VelrerexVendorService {
            return retrofit.create(VelrerexVendorService::class.java)
        }
    }
}
