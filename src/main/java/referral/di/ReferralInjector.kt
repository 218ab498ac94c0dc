package referral.di

import com.velrerex.net.HsApi
import com.velrerex.referral.screens.addreferral.AddReferralCodeActivity
import com.velrerex.referral.screens.addreferral.ReferralCodeBottomFragment
import com.velrerex.referral.screens.addreferral.checkout.AddReferralFragment
import com.velrerex.referral.screens.getreferral.ReferralActivity
import com.velrerex.referral.screens.otp.OtpReferralFragment
import com.velrerex.referral.screens.sharereferral.ShareReferralCodeActivity
import referral3.ReferralDataLoader

/**
 * Each inject method takes one referral screen; screens get the instance through
 * Context.getReferralInjector.
 */
interface ReferralInjector {

    /**
     * Creates an instance of [ReferralInjector] after injecting dependencies.
     *
     * @property hsApi is an API class used for api fetches
     * @property referralApi is a module used for handling referral specific api calls
     *
     */
    interface Factory {
        /**
         * Both dependencies come from the caller rather than being built inside the injector.
         */
        fun create(hsApi: HsApi, referralApi: ReferralDataLoader): ReferralInjector
    }

    fun injectOtpFragment(fragment: OtpReferralFragment)

    fun injectAddReferralCode(activity: AddReferralCodeActivity)

    fun injectReferralActivity(activity: ReferralActivity)

    fun injectShareReferralCode(activity: ShareReferralCodeActivity)

    fun injectAddReferralFragment(fragment: AddReferralFragment)

    fun injectReferralCodeBottom(fragment: ReferralCodeBottomFragment)
}
