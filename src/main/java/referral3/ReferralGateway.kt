/*
 * Abstracts where referral data comes from; the loader calls it inside authentication.
 */
package referral3

import io.reactivex.Single

interface ReferralGateway {
    fun getReferralData(): Single<ReferralData>
}
