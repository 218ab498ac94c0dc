/*
 * Exposes a subscription banner and a subscription-status stream to the view.
 * fetchSubscriptionStatus asks the repository for the banner state when the user is logged in. It
 * posts Success or Error into a private MutableLiveData and adds the subscription to the inherited
 * compositeDisposable. Callers observe the result read-only through subscriptionStatus. The banner
 * is built fresh on each read, and only for unsubscribed users while the order-history banner flag
 * is on.
 */
package app.subscription.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.rewards.loyalty.DisposableViewModel
import com.velrerex.subscription.banners.SubscriptionBannerView
import logging.AppLogger
import auth.AuthPreferences
import app.flags.RemoteFlags
import app.subscription.repo.SubscriptionOrderRepository
import featureflags.SubscriptionFlag
import subscription.model.Result
import subscription.model.Subscription.SubscriptionStatus
import subscription.model.SubscriptionPrefs
import subscription.ui2.SubscriptionBannerMapper

internal class SubscriptionBannerViewModel(
    private val authenticationPreferences: AuthPreferences,
    val subscriptionPreference: SubscriptionPrefs,
    private val subscriptionStatusDataRepository: SubscriptionOrderRepository,
    private val hsLogger: AppLogger,
    private val fwfHelper: RemoteFlags,
    private val subscriptionBannerController: SubscriptionBannerMapper,
) : DisposableViewModel() {

    private val statusLiveData = MutableLiveData<Result<SubscriptionStatus>>()

    /**
     * Recomputed on every access, so preference or flag changes take effect on the next banner
     * read.
     */
    private val isOrderHistoryBannerVisible
        get() =
            !subscriptionPreference.isSubscribed() && fwfHelper.subscriptionFwfProvider.isEnabled(
                SubscriptionFlag.SUBSCRIPTION_ORDER_HISTORY_BANNER
            )

    val isAuthenticated
        get() = authenticationPreferences.isLoggedIn()

    val banner: SubscriptionBannerView.BannerViewData?
        get() = if (isOrderHistoryBannerVisible)
            subscriptionBannerController.buildBanner(SubscriptionBannerView.BannerType.TWO_LINE)
        else null

    /**
     * The upcast hides MutableLiveData, so observers can read values but cannot post them.
     */
    val subscriptionStatus
        get() = statusLiveData as LiveData<Result<SubscriptionStatus>>

    fun fetchSubscriptionStatus() {
        // When logged out nothing is fetched and the LiveData keeps whatever value it last held.
        if (isAuthenticated) {
            subscriptionStatusDataRepository
                .getBannerState()
                .subscribe({
                    // postValue can be called from any thread, so the callback does not need to
                    // run on the main thread.
                    statusLiveData.postValue(Result.Success(it))
                    hsLogger.log {
                        "Subscription Status fetched: $it"
                    }
                }, {
                    // Only the throwable's message is kept, and that message may itself be null.
                    statusLiveData.postValue(Result.Error(it.message))
                })
                .also { compositeDisposable.add(it) }
        }
    }
}
