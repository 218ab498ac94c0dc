/*
 * Builds HsRewardsService from the Retrofit instance qualified by HsNet, and binds
 * RetrofitHsRewardsGateway as the RewardsApi.
 */
package com.velrerex.net.rewards

import com.velrerex.net.HsNet
import retrofit2.Retrofit
import rewards.RewardsApi

abstract class RewardsModule {

    abstract fun gateway(gateway: RetrofitHsRewardsGateway): RewardsApi

    companion object {
        fun service(
            @HsNet retrofit: Retrofit
        ) = retrofit.create(HsRewardsService::class.java)
    }
}
