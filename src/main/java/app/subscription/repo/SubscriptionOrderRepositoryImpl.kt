/*
 * Serves subscription order data from the subscription-module SubscriptionRepository, applies
 * rxSubscriptionTransformer's singleTransformer to each API Single, and logs failures through
 * hsLogger. The banner fetch is gated by two remote flags read through fwfHelper. Its outcome is
 * mirrored into subscriptionPreference: the banner is stored on success and cleared on error.
 * Banner status comes from subscriptionStatusController instead of the API.
 */
package app.subscription.repo

import io.reactivex.Single
import app.util3.SchedulerTransformers
import featureflags.SubscriptionFlag
import logging.HsLogger
import app.flags.RemoteFlags
import subscription.status.SubscriptionStatusRepository
import subscription.model.Campaign
import subscription.model.DialogContent
import subscription.model.OrderSummary
import subscription.model.Subscription
import subscription.model.SubscriptionPrefs
import subscription.model.SubscriptionRepository

class SubscriptionOrderRepositoryImpl(
    private val subscriptionApi: SubscriptionRepository,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val subscriptionPreference: SubscriptionPrefs,
    private val subscriptionStatusController: SubscriptionStatusRepository,
    private val fwfHelper: RemoteFlags,
    private val hsLogger: HsLogger
) : SubscriptionOrderRepository {

    override fun getSubscriptionFirstOrder(): Single<Campaign> {
        return subscriptionApi.getSubscriptionFirstOrder()
            .compose(rxSubscriptionTransformer.singleTransformer())
    }

    override fun getCheckout(request: OrderSummary): Single<DialogContent> {

        // doOnError only logs here; the error still reaches the subscriber.
        return subscriptionApi.getSubscriptionBanner(request)
            .compose(rxSubscriptionTransformer.singleTransformer())
            .map {checkout-> checkout }
            .doOnError { e ->
                hsLogger.d(e) { "Exception occurred: ${e.message}" }
            }

    }

    /**
     * Requests the banner with a default OrderSummary only when a banner flag is on.
     * Otherwise it returns Single.error with a Throwable and makes no API call.
     */
    override fun fetchAndUpdateSubscription(): Single<DialogContent> {
        // The flags are read when this method is called, not when the Single is subscribed, so a
        // Single built while both flags were off stays an error even if a flag turns on later.
        // That error branch logs nothing and leaves the stored banner untouched.
        return if (isBannerEnabled())
            subscriptionApi.getSubscriptionBanner(OrderSummary())
                .compose(rxSubscriptionTransformer.singleTransformer())
                .map {
                    // Each successful banner is saved before being passed on unchanged. On error
                    // the stored banner is set to null, the error is logged, and it still
                    // propagates to the subscriber.
                    subscriptionPreference.setBanner(it)
                    it
                }.doOnError { e ->
                    subscriptionPreference.setBanner(null)
                    hsLogger.d(e) { "Exception occurred: ${e.message}" }
                }
        else
            Single.error(Throwable("Subscription banner feature not enabled"))
    }

    override fun getBannerState(): Single<Subscription.SubscriptionStatus> {
        return subscriptionStatusController.getSubscriptionStatus()
    }

    /**
     * True when either banner flag is on; the || skips the order-history flag check once the
     * more-banner flag is enabled.
     */
    private fun isBannerEnabled(): Boolean =
        fwfHelper.subscriptionFwfProvider.isEnabled(SubscriptionFlag.SUBSCRIPTION_MORE_BANNER)||
                fwfHelper.subscriptionFwfProvider.isEnabled(SubscriptionFlag.SUBSCRIPTION_ORDER_HISTORY_BANNER)
}
