package com.velrerex.net.referral

import retrofit2.http.GET
import z51.w_2

interface HsReferralService {
    /**
     * The leading slash resolves this path from the host root, dropping any base-URL path.
     */
    @GET("/api/v2/referrals")
    fun getReferrals(): w_2<HsReferralResponse>
}
