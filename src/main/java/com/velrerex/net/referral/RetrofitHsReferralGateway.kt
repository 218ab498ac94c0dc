package com.velrerex.net.referral

import javax.inject.Inject
import referral3.ReferralData
import referral3.ReferralGateway
import z51.w_2

class RetrofitHsReferralGateway @Inject constructor(
    private val service: HsReferralService
) : ReferralGateway {

    override fun getReferralData(): w_2<ReferralData> {
        return service.getReferrals().map { it.toDomain() }
    }
}
