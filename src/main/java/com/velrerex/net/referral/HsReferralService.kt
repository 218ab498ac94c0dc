/*
 * Retrofit interface that fetches the referral summary as an RxJava Single.
 */
package com.velrerex.net.referral

import io.reactivex.Single
import retrofit2.http.GET

interface HsReferralService {
    @GET("/api/v2/referrals")
    fun getReferrals(): Single<HsReferralResponse>
}
