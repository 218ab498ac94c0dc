/*
 * Implements ReferralGateway by calling HsReferralService and mapping its response to
 * ReferralData.
 */
package com.velrerex.net.referral

import io.reactivex.Single
import javax.inject.Inject
import referral3.ReferralData
import referral3.ReferralGateway

class RetrofitHsReferralGateway @Inject constructor(
    private val service: HsReferralService
) : ReferralGateway {

    override fun getReferralData(): Single<ReferralData> {
        // An error from the call passes through map unchanged.
        return service.getReferrals().map { it.toDomain() }
    }
}
