/*
 * Defines referral loading, updating by code and deletion as RxJava Single and Completable
 * streams.
 */
package referral

import io.reactivex.Completable
import io.reactivex.Single
import referral3.ReferralData

interface ReferralRepository {
    fun getReferral(): Single<ReferralData>

    fun updateReferral(referralCode: String): Single<String>

    fun deleteReferral(): Completable
}
