/*
 * Loads subscription status and checkout banner data for a logged-in user from the repository.
 * Each outcome is published as a Success or Error Result through read-only LiveData. Each fetch is
 * an Rx subscription kept in the inherited compositeDisposable, and its callbacks use postValue,
 * which hands the value to the main thread. The two fetches are independent and may be called in
 * any order.
 */
package app.subscription2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import auth.AuthPreferences
import com.velrerex.subscription.banners.SubscriptionBannerView
import logging.HsLogger
import subscription.ui2.SubscriptionBannerMapper
import subscription.model.OrderSummary
import subscription.model.Result
import subscription.model.Subscription.SubscriptionStatus
import app.subscription.repo.SubscriptionOrderRepository
import app.rewards.loyalty.DisposableViewModel

class SubscriptionBannerViewModel(
    private val authenticationPreferences: AuthPreferences,
    private val subscriptionStatusDataRepository: SubscriptionOrderRepository,
    private val hsLogger: HsLogger,
    private val subscriptionBannerController: SubscriptionBannerMapper
) : DisposableViewModel() {

    private val statusLiveData = MutableLiveData<Result<SubscriptionStatus>>()
    val statusData: LiveData<Result<SubscriptionStatus>>
        get() = statusLiveData

    private val bannerLiveData = MutableLiveData<Result<SubscriptionBannerView.BannerViewData>>()
    val bannerData: LiveData<Result<SubscriptionBannerView.BannerViewData>>
        get() = bannerLiveData

    fun fetchSubscriptionStatus() {
        // When logged out nothing is fetched or posted, so observers keep whatever value they last
        // received.
        if (authenticationPreferences.isLoggedIn()) {
            compositeDisposable.add(subscriptionStatusDataRepository.getBannerState().subscribe({
                statusLiveData.postValue(Result.Success(it))
                hsLogger.debug(body = {
                    "Subscription Status fetched: $it"
                })
            }, {
                // The throwable's message may be null, so the posted Error can carry null.
                statusLiveData.postValue(Result.Error(it.message))
                hsLogger.error(it) {
                    "Error: ${it.message}"
                }
            })
            )
        }
    }

    fun fetchSubscriptionBanner(
        deliveryFee: String, orderTotal: String, storeType: String, vendorId: Int
    ) {
        if (authenticationPreferences.isLoggedIn()) {
            compositeDisposable.add(subscriptionStatusDataRepository.getCheckout(
                OrderSummary(deliveryFee, orderTotal, vendorId, storeType)
            ).subscribe({
                // The checkout response is mapped into single-line-with-logo banner data before
                // posting. The debug log reads the response's message field.
                bannerLiveData.postValue(Result.Success(subscriptionBannerController.buildBanner(SubscriptionBannerView.BannerType.SINGLE_LINE_WITH_LOGO, it)))
                hsLogger.debug(body = {
                    "Subscription Banner fetched: " + it.message
                })
            }, {
                // Banner failures are posted but, unlike status failures, not logged.
                bannerLiveData.postValue(Result.Error(it.message))
            })
            )
        }
    }
}
