/*
 * Dagger wiring that exposes RetrofitHsReferralGateway as the ReferralGateway.
 */
package com.velrerex.net.referral

import com.velrerex.net.HsNet
import dagger.Binds
import dagger.Module
import dagger.Provides
import referral3.ReferralGateway
import retrofit2.Retrofit

@Module
abstract class ReferralModule {

    @Binds
    abstract fun gateway(
        gateway: RetrofitHsReferralGateway
    ): ReferralGateway

    @Module
    companion object {
        @Provides
        fun service(@HsNet retrofit: Retrofit): HsReferralService = retrofit.create(HsReferralService::class.java)
    }
}
