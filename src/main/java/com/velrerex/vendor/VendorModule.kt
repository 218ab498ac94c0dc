/*
 * Dagger module that binds RetrofitVendorGateway as the VendorGateway implementation and supplies
 * a RetrofitVendorService created from the injected Retrofit instance.
 */
package com.velrerex.vendor

import dagger.Binds
import dagger.Provides
import retrofit2.Retrofit

@dagger.Module
abstract class VendorModule {

    @Binds
    internal abstract fun gateway(gateway: RetrofitVendorGateway): VendorGateway

    companion object {

        @Provides
        @JvmName("service\$hs_core_ui__core")
        internal fun service(retrofit: Retrofit): RetrofitVendorService {
            return retrofit.create(RetrofitVendorService::class.java)
        }
    }
}
