/*
 * Binds ObviFenGateway to its Retrofit-backed class and builds ObviFenService from the Retrofit
 * instance qualified with @QcNet.
 */
package com.velrerex.net.obvifen

import com.velrerex.net.QcNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ObviFenModule {
    /**
     * Callers inject ObviFenGateway, and this binding supplies the Retrofit-backed class.
     */
    @Binds
    abstract fun gateway(gateway: RetrofitObviFenGateway): ObviFenGateway

    @Module
    companion object {
        /**
         * The provider is unscoped, so each injection point gets a fresh proxy from
         * retrofit.create.
         */
        @Provides
        fun service(@QcNet retrofit: Retrofit): ObviFenService {
            return retrofit.create(ObviFenService::class.java)
        }
    }
}
