/*
 * Drives a compensation banner for an order: fetchCompensation checks a remote flag and the order
 * params, then loads the compensation amount and publishes a BannerState or ErrorState through
 * viewState. The claim-click, claim and wallet actions post one-shot ViewEvents through viewEvents
 * and report each step to the analytics tracker. The params stored by a successful
 * fetchCompensation check are shared by every later action, so fetchCompensation must run first,
 * and retry reuses them. Each Rx subscription is added to disposables() from BaseViewModel.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flags.RemoteFlags
import app.util3.SchedulerTransformers
import base.BaseViewModel
import featureflags.AppFeatureFlag
import order.analytics.OrderDetailsAnalytics
import retrofit2.HttpException
import com.velrerex.net.orderhelpcenter.OrderHelpCenterApi
import java.net.HttpURLConnection

class ReactiveCompViewModel(
    private val helpCenterApi: OrderHelpCenterApi,
    private val fwfHelper: RemoteFlags,
    private val tracker: OrderDetailsAnalytics,
    private val rxSubscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {

    private val eventLiveData = MutableLiveData<ViewEvent>()
    private val stateLiveData = MutableLiveData<ViewState>()
    /**
     * Set only by fetchCompensation once its checks pass. The other actions, except retry, read it
     * and throw if called before that.
     */
    private lateinit var params: ReactiveCompFragment.Params

    val viewEvents: LiveData<ViewEvent>
        get() = eventLiveData

    val viewState: LiveData<ViewState>
        get() = stateLiveData

    // Whole amounts are shown without decimals
    private fun formatAmount(amount: Double): String {
        // toLong truncates, so 12.0 returns "12", while 12.5 fails the equality check and becomes
        // "12.50"; the decimal separator follows the default locale.
        val amountLong = amount.toLong()
        if (amount == amountLong.toDouble()) {
            return "$amountLong"
        }
        return String.format("%.2f", amount)
    }

    private val isReactiveCompEnabled: Boolean
        get() {
            // Evaluated on every access, not cached here.
            return fwfHelper.flagGroupFive.flag(AppFeatureFlag.REACTIVE_COMP_ON_OTP_AB)
                .isEnabled(fwfHelper, "order_details", "order_details")
        }

    fun onViewWalletClicked() {
        // Navigation happens only when the order has a location, but the wallet click is tracked
        // either way.
        params.orderLocation?.also {
            eventLiveData.value = ViewEvent.NavigateToWallet(it)
        }
        tracker.trackWalletClicked(params.orderId)
    }

    fun fetchCompensation(params: ReactiveCompFragment.Params?) {
        // Any failed check shows ErrorState without a request and leaves previously stored params
        // unchanged.
        if (!isReactiveCompEnabled || params == null || !params.isOrderActive) {
            stateLiveData.value = ViewState.ErrorState
            return
        }
        this.params = params

        val subscription = helpCenterApi.getCompensation(params.orderId)
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribe({
                val amount = formatAmount(it.amount)
                // For example, alreadyClaimed with a null orderLocation gives AlreadyCompensated
                // with the wallet button hidden.
                stateLiveData.value = if (it.alreadyClaimed) {
                    ViewState.BannerState.AlreadyCompensated(amount, params.orderLocation != null)
                } else {
                    ViewState.BannerState.CompensationAvailable(amount)
                }
            },
                {
                    stateLiveData.value = ViewState.ErrorState
                }
            )

        disposables().add(subscription)
    }

    fun claimCompensation() {
        tracker.trackClaimCreditSubmitted(params.orderId)
        // The state switches to ClaimingState before the request; success is reported only through
        // a ClaimSuccessful event, not a new state.
        stateLiveData.value = ViewState.ClaimingState

        val subscription = helpCenterApi.claimCompensation(params.orderId)
            .compose(rxSubscriptionTransformer.completableTransformer())
            .subscribe({
                eventLiveData.value = ViewEvent.ClaimSuccessful
                tracker.trackClaimCreditCompleted(params.orderId)
            }) { throwable ->
                val httpCode = (throwable as? HttpException)?.code()
                tracker.trackClaimCreditFailed(params.orderId)
                eventLiveData.value =
                    if (httpCode != HttpURLConnection.HTTP_CONFLICT) ViewEvent.ClaimFailed.ClaimFailed else ViewEvent.ClaimFailed.ClaimAlreadyCompensated
            }

        disposables().add(subscription)
    }

    fun onClaimClicked(claimAmountString: String) {
        eventLiveData.value = ViewEvent.ShowClaimSheet(claimAmountString)
        tracker.trackClaimCreditClicked(params.orderId)
    }

    fun retry() {
        // If no fetch ever passed its checks, null is passed and the state becomes ErrorState.
        fetchCompensation(if (::params.isInitialized) params else null)
    }

}
