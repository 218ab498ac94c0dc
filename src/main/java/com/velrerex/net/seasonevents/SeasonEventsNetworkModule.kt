/*
 * Dagger module that exposes RetrofitHsSeasonEventsGateway as SeasonEventsGateway and builds the
 * service from the @HsNet-qualified Retrofit instance.
 */
package com.velrerex.net.seasonevents

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.rewards.data.SeasonEventsGateway
import retrofit2.Retrofit

@Module
abstract class SeasonEventsNetworkModule {

    @Binds
    abstract fun gateway(gateway: RetrofitHsSeasonEventsGateway) : SeasonEventsGateway

    @Module
    companion object {

        @Provides
        fun service(@HsNet retrofit: Retrofit) : VelrerexSeasonEventsService {
            return retrofit.create(VelrerexSeasonEventsService::class.java)
        }
    }

}
