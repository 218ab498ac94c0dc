/*
 * Dagger module binding referral interfaces to implementations. The repository is built from
 * context, HsApi, ReferralDataLoader and SchedulerTransformers. Two event trackers both wrap the
 * same HungerEvent. No method is scoped, so each injection builds a new object.
 */
package referral.di

import android.content.Context
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import dagger.Module
import dagger.Provides
import events.HungerEvent
import referral.ReferralRepository
import referral.ReferralRepositoryImpl
import referral.analytics.ReferralAnalytics
import referral.analytics.ReferralAnalyticsTracker
import referral2.ReferralEvents
import referral2.ReferralEventsImpl
import referral3.ReferralDataLoader

@Module
class ReferralModule {

    @Provides
    fun provideReferralRepository(
        context: Context,
        hsApi: HsApi,
        referralApi: ReferralDataLoader,
        subscriptionTransformer: SchedulerTransformers
    ): ReferralRepository {
        return ReferralRepositoryImpl(
            context = context,
            hsApi = hsApi,
            referralApi = referralApi,
            subscriptionTransformer = subscriptionTransformer
        )
    }

    /**
     * Dagger matches providers by return type, so these two method names have no effect on which
     * object is injected.
     */
    @Provides
    fun provideEventTracker(genericEventInterface: HungerEvent): ReferralAnalytics {
        return ReferralAnalyticsTracker(genericEventInterface)
    }

    @Provides
    fun provideAnalyticsTracker(genericEventInterface: HungerEvent): ReferralEvents {
        return ReferralEventsImpl(genericEventInterface)
    }
}
