/*
 * Dagger module that wraps the injected RemoteFlags in a new ReferralFeatureFlags on each request.
 */
package referral.di

import app.flags.RemoteFlags
import app.referral5.ReferralFeatureFlags
import dagger.Module
import dagger.Provides

@Module
class FwfModule {

    @Provides
    fun provideFwf(fwfHelper: RemoteFlags): ReferralFeatureFlags {
        return ReferralFeatureFlags(fwfHelper)
    }
}
