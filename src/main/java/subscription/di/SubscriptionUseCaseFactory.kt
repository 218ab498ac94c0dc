/*
 * Builds the subscription status repository, the app-level subscription preferences and the order
 * repository. Both repositories obtain their API from the application singleton at call time
 * instead of through parameters. There is a required order: provideSubscriptionTransformer takes a
 * SubscriptionStatusRepository, so provideSubscriptionStatusController must run first. Both
 * repository methods take the same SchedulerTransformers, SubscriptionPrefs, RemoteFlags and
 * HsLogger inputs. Each call constructs a new object and keeps no reference to it.
 */
package subscription.di

import app.bridge.HPlusUserProvider
import app.flags.RemoteFlags
import logging.HsLogger
import preferences.AppPreference
import app.subscription.repo.SubscriptionOrderRepository
import app.subscription.repo.SubscriptionOrderRepositoryImpl
import app.subscription2.SubscriptionEligibility as AppSubscriptionPreferences
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.application.VelreRexApp
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs
import subscription.status.SubscriptionStatusRepository

class SubscriptionUseCaseFactory {

    /**
     * The subscription API comes from VelreRexApp.getInstance() rather than a parameter, so
     * the application instance must already exist when this runs.
     */
    fun provideSubscriptionStatusController(
        rxSubscriptionTransformer: SchedulerTransformers,
        subscriptionPreference: SubscriptionPrefs,
        userProvider: HPlusUserProvider,
        fwfHelper: RemoteFlags,
        subscriptionFwfHelper: SubscriptionConfig,
        hsLogger: HsLogger,
    ): SubscriptionStatusRepository =
        SubscriptionStatusRepository(
            VelreRexApp.instance.subscriptionApi(),
            rxSubscriptionTransformer,
            subscriptionPreference,
            userProvider,
            fwfHelper,
            subscriptionFwfHelper,
            hsLogger,
        )

    /**
     * Named arguments map the SubscriptionConfig parameter onto the constructor's
     * subscriptionFwfHelper slot.
     */
    fun provideAppSubscriptionPreferences(
        subscriptionFwfHelper: SubscriptionConfig,
        subscriptionPreference: SubscriptionPrefs,
        appPreference: AppPreference,
    ) : AppSubscriptionPreferences =
        AppSubscriptionPreferences(
            subscriptionFwfHelper = subscriptionFwfHelper,
            subscriptionPreference = subscriptionPreference,
            appPreference = appPreference
        )

    /**
     * Returns a SubscriptionOrderRepository backed by SubscriptionOrderRepositoryImpl. Unlike the
     * status controller, it takes no SubscriptionConfig. The constructor arguments are positional,
     * and their order differs from this method's parameter list, because the status repository
     * goes before fwfHelper. Keep that order when editing either side.
     */
    fun provideSubscriptionTransformer(
        rxSubscriptionTransformer: SchedulerTransformers,
        subscriptionPreference: SubscriptionPrefs,
        fwfHelper: RemoteFlags,
        subscriptionStatusController: SubscriptionStatusRepository,
        hsLogger: HsLogger,
    ): SubscriptionOrderRepository =
        SubscriptionOrderRepositoryImpl(
            VelreRexApp.instance.subscriptionApi(),
            rxSubscriptionTransformer,
            subscriptionPreference,
            subscriptionStatusController,
            fwfHelper,
            hsLogger
        )
}
