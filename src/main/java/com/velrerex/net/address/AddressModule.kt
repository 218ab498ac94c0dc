/*
 * Builds VelrerexAddressService from the @HsNet-qualified Retrofit; the abstract gateway method
 * exposes a RetrofitHsAddressGateway as the AddressRepository.
 */
package com.velrerex.net.address

import app.address3.AddressRepository
import com.velrerex.net.HsNet
import retrofit2.Retrofit

abstract class AddressModule {
    companion object {
        fun service(@HsNet retrofit: Retrofit): VelrerexAddressService {
            return retrofit.create(VelrerexAddressService::class.java)
        }
    }

    abstract fun gateway(gateway: RetrofitHsAddressGateway): AddressRepository
}
