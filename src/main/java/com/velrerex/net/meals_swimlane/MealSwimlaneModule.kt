/*
 * Wires the meal swimlane network layer into Dagger: ZenviLiaApi requests are bound to
 * HsMealSwimlaneApi, and HsZenviLiaService is built from a Retrofit instance.
 */
package com.velrerex.net.meals_swimlane

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import app.swimlane4.ZenviLiaApi

@Module
abstract class MealSwimlaneModule {
    /**
     * Anything injecting ZenviLiaApi receives HsMealSwimlaneApi.
     */
    @Binds
    abstract fun gateway(gateway: HsMealSwimlaneApi): ZenviLiaApi

    @Module
    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): HsZenviLiaService = retrofit.create<HsZenviLiaService>()
    }
}
