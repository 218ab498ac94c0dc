/*
 * Fetches the subscription status, either from a copy stored in SubscriptionPrefs or from the API.
 * Every API result goes through applySubscription, which updates the subscribed flag, stores the
 * subscription with a fresh cache time and may sync user attributes. When a fetch finally fails,
 * it logs the error and clears the stored subscription.
 */
package subscription.status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.bridge.HPlusUserProvider
import app.flags.RemoteFlags
import app.util3.SchedulerTransformers
import featureflags.SubscriptionFlag
import logging.HsLogger
import java.util.concurrent.TimeUnit
import subscription.model.Subscription
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs
import subscription.model.SubscriptionRepository

class SubscriptionStatusRepository(
    private val subscriptionApi: SubscriptionRepository,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val subscriptionPreference: SubscriptionPrefs,
    private val userProvider: HPlusUserProvider,
    private val fwfHelper: RemoteFlags,
    private val subscriptionFwfHelper: SubscriptionConfig,
    private val hsLogger: HsLogger
) {
    fun getSubscriptionStatus(): Single<Subscription.SubscriptionStatus> {
        return subscriptionFwfHelper.getCachedStatus().run {
            // Example: maxRetry 2 and expirationInSeconds 300 give a lifetime of 300000 ms and up
            // to three API attempts. A null config, or zero in either field, falls back to the
            // uncached fetch.
            if (this != null && maxRetry > 0 && expirationInSeconds > 0) {
                fetchSubscriptionWithCache(
                    TimeUnit.SECONDS.toMillis(expirationInSeconds.toLong()),
                    maxRetry
                )
            } else {
                fetchSubscriptionWithoutCache()
            }
        }
    }

    private fun fetchSubscriptionWithCache(cacheExpirationTime: Long, maxRetries: Int) =
        subscriptionPreference.getSubscriptionStatus()?.takeIf {
            !subscriptionPreference.isCacheExpired(cacheExpirationTime)
        }?.let { Single.just(it) }
            ?: Single.defer(this::fetchSubscriptionFromApi)
                .retry(maxRetries.toLong())
                .onErrorResumeNext { error: Throwable ->
                    hsLogger.logError(error) { "Cannot fetch subscription status" }
                    // Reached only after every retry fails. defer makes each resubscription call
                    // fetchSubscriptionFromApi again.
                    clearSubscription()
                    Single.error(error)
                }

    private fun fetchSubscriptionFromApi(): Single<Subscription.SubscriptionStatus> =
        subscriptionApi
            .getSubscriptionStatus()
            .compose(rxSubscriptionTransformer.singleTransformer())
            .map(this::applySubscription)

    /**
     * No retries here: a single failure logs the error, clears the stored subscription and reaches
     * the subscriber.
     */
    private fun fetchSubscriptionWithoutCache() =
        subscriptionApi.getSubscriptionStatus()
            .compose(rxSubscriptionTransformer.singleTransformer())
            .map(::applySubscription)
            .doOnError { error ->
                hsLogger.logError(error) { "Cannot fetch subscription status" }
                clearSubscription()
            }

    /**
     * Runs a separate request on io and returns results on the main thread. The status Single does
     * not wait for it, and failures are only logged.
     */
    private fun syncUserDetails() =
        if (shouldSyncUserDetails()) {
            // associate turns the key/value list into a map; if a key appears twice, the last
            // entry wins.
            subscriptionApi.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { users -> userProvider.setAttributes(users.associate { it.key to it.value }) },
                    { throwable -> hsLogger.logWarning(throwable) { "Error: ${throwable.message}" } }
                )
        } else {
            Unit
        }

    private fun updateSubscriptionState(enabled: Boolean) {
        // Acts only when the state changes, which avoids resetting the user and refetching remote
        // flags needlessly.
        if (subscriptionPreference.isSubscribed() != enabled) {
            userProvider.setSubscribed(enabled)
            fwfHelper.fetchFlags(null)
        }
    }

    private fun clearSubscription() {
        updateSubscriptionState(false)
        subscriptionPreference.setSubscriptionStatus(null)
    }

    private fun applySubscription(
        subscription: Subscription
    ): Subscription.SubscriptionStatus {
        // Runs before setSubscriptionStatus, so the comparison sees the preferences as they were
        // before this result.
        updateSubscriptionState(subscription.status is Subscription.SubscriptionStatus.ActiveStatus)
        subscriptionPreference.setSubscriptionStatus(subscription)
        subscriptionPreference.updateCacheTime()
        // Called after setSubscribed, so shouldSyncUserDetails reads the provider's updated state.
        syncUserDetails()
        return subscription.status
    }

    private fun shouldSyncUserDetails() =
        fwfHelper.subscriptionFwfProvider.isEnabled(SubscriptionFlag.SUBSCRIPTION_USER_DETAILS) &&
            userProvider.isSubscribed()
}
