package app.subscription.repo

import app.util3.SchedulerTransformers
import featureflags.SubscriptionFlag
import logging.HsLogger
import app.flags.RemoteFlags
import subscription.status.SubscriptionStatusRepository
import subscription.model.Campaign3
import subscription.model.DialogContent
import subscription.model.ShopSponsoringPlacement2
import subscription.model.Subscription
import subscription.model.SubscriptionPrefs
import subscription.model.SubscriptionRepository2
import z51.w_2

class SubscriptionOrderRepositoryImpl(
    private val subscriptionApi: SubscriptionRepository2,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val subscriptionPreference: SubscriptionPrefs,
    private val subscriptionStatusController: SubscriptionStatusRepository,
    private val fwfHelper: RemoteFlags,
    private val hsLogger: HsLogger
) : SubscriptionOrderRepository {

    override fun getSubscriptionFirstOrder(): w_2<Campaign3> {
        return subscriptionApi.getSubscriptionFirstOrder2()
            .g(rxSubscriptionTransformer.singleTransformer())
    }

    override fun getCheckout(request: ShopSponsoringPlacement2): w_2<DialogContent> {

        // The lambda given to m only logs and supplies no fallback value.
        return subscriptionApi.getSubscriptionBanner2(request)
            .g(rxSubscriptionTransformer.singleTransformer())
            .C {checkout-> checkout }
            .m { e ->
                hsLogger.d(e) { "Exception occurred: ${e.message}" }
            }

    }

    /**
     * Requests the banner with a default ShopSponsoringPlacement2 only when a banner flag is on.
     * Otherwise it returns w_2.q with a Throwable and makes no API call.
     */
    override fun fetchAndUpdateSubscription(): w_2<DialogContent> {
        return if (isBannerEnabled())
            subscriptionApi.getSubscriptionBanner2(ShopSponsoringPlacement2())
                .g(rxSubscriptionTransformer.singleTransformer())
                .C {
                    // Keeps the latest banner in preferences and passes it on unchanged.
                    subscriptionPreference.setBanner(it)
                    it
                }.m { e ->
                    subscriptionPreference.setBanner(null)
                    hsLogger.d(e) { "Exception occurred: ${e.message}" }
                }
        else
            w_2.q(Throwable("Subscription banner feature not enabled"))
    }

    override fun getBannerState(): w_2<Subscription.SubscriptionStatus> {
        // Delegated to SubscriptionStatusRepository, with no scheduler transformer applied here.
        return subscriptionStatusController.getSubscriptionStatus()
    }

    /**
     * True if either the more-banner flag or the order-history-banner flag is enabled.
     */
    private fun isBannerEnabled(): Boolean =
        fwfHelper.getFlagGroupSeven2().isEnabled(SubscriptionFlag.SUBSCRIPTION_MORE_BANNER)||
                fwfHelper.getFlagGroupSeven2().isEnabled(SubscriptionFlag.SUBSCRIPTION_ORDER_HISTORY_BANNER)
}
