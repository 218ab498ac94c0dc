package referral3

import reactive.Single

/**
 * ReferralDataLoader wraps this call with the authenticator and error logging.
 */
interface ReferralGateway {
    fun getReferralData(): Single<ReferralData>
}
