package referral.di

/**
 * Interface to access referral modules externally
 */
interface ReferralComponentProvider {
    /**
     * Implemented by the application object, which Context.getReferralInjector casts
     * applicationContext to.
     */
    fun getReferralInjector(): ReferralInjector
}
