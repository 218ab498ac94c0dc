/*
 * Declares the injection surface for the rewards checkout, banner, challenges and OTP fragments.
 * Factory builds a component from a RewardsApi and an HsVendorApi. Fragments call one inject
 * overload, which forwards to the matching named method, and then read getViewModelFactory for
 * their view models.
 */
package app.provider2

import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.rewards.checkout.PotentialRewardsFragment
import com.velrerex.android.rewards.checkout.RewardsFragment
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment
import com.velrerex.android.rewards.home.challenges.ChallengesBannerFragment
import com.velrerex.android.rewards.otp.PotentialRewardsOtpFragment
import com.velrerex.vendor.HsVendorApi
import rewards.RewardsApi

/**
 * Exposes dependencies for Rewards package
 */
interface RewardsComponent {

    interface Factory {
        /**
         * Both APIs must be supplied at creation. The component has no other way to receive them
         * afterwards.
         */
        fun create(
            rewardsApi: RewardsApi,
            hsVendorApi: HsVendorApi
        ): RewardsComponent
    }

    /**
     * Fills the dependencies of an already created fragment. The fragment instance is passed in,
     * not constructed here.
     */
    fun injectRewardsFragment(target: RewardsFragment)
    fun injectHomeBannerFragment(target: HomeBannerFragment)
    fun injectChallengesBannerFragment(target: ChallengesBannerFragment)

    fun injectPotentialRewardsFragment(target: PotentialRewardsFragment)
    fun injectPotentialRewardsOtpFragment(target: PotentialRewardsOtpFragment)


    /**
     * Returns the single factory the fragments use to create their view models.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * Each overload is chosen at compile time by the target's static type. It delegates to the
     * matching named method.
     */
    fun inject(target: RewardsFragment) = injectRewardsFragment(target)
    fun inject(target: HomeBannerFragment) = injectHomeBannerFragment(target)
    fun inject(target: ChallengesBannerFragment) = injectChallengesBannerFragment(target)
    fun inject(target: PotentialRewardsFragment) = injectPotentialRewardsFragment(target)
    fun inject(target: PotentialRewardsOtpFragment) = injectPotentialRewardsOtpFragment(target)
}
