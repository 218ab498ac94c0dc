/*
 * Builds the rewards repository as a RewardsRepositoryImpl. The rewards gateway is the imported
 * RewardsRepository under the alias RewardsGateway.
 */
package app.provider2

import app.rewards.repo.RewardsRepository
import app.rewards.repo.RewardsRepositoryImpl
import com.velrerex.vendor.HsVendorApi
import rewards.RewardsRepository as RewardsGateway

class RewardsComponentModule {

    fun createRewardsComponent(
        rewardsApi: RewardsGateway,
        hsVendorApi: HsVendorApi
    ): RewardsRepository {
        // A new instance is created on every call, so nothing is cached here.
        return RewardsRepositoryImpl(rewardsApi, hsVendorApi)
    }
}
