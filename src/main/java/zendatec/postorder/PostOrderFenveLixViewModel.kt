/*
 * Turns order screen updates and tip input into one stream of view effects, which the screen
 * observes through viewEffects. onUiModel must run first, because tracking and tip submission read
 * the last model it stored and do nothing without one. setTipAmount stores the amount and toggles
 * the tip button. submitTip sends that amount to the repository and, on success, asks the screen
 * to start payment. Loading, errors and widget visibility are all sent as effects.
 */
package zendatec.postorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

import app.base.BaseViewModel
import storage.CountryPrefProvider
import errors.ErrorReporter
import app.flags.RemoteFlags
import app.brabelio.FenveLixRepository
import app.util3.SchedulerTransformers

import featureflags.AppFeatureFlag

import fenvelix.analytics.FenveLixAnalytics

import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderStatus

/**
 * This view model is responsible for tracking the entry point in the post order screen, as well as
 * controlling the rider tip widget, and the tip CTA
 */
internal class PostOrderFenveLixViewModel(
    private val hsRiderApi: FenveLixRepository,
    private val errorReporter: ErrorReporter,
    private val fwfHelper: RemoteFlags,
    private val countryPrefProvider: CountryPrefProvider,
    private val tracker: FenveLixAnalytics,
    private val rxSubscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {

    /**
     * Last model passed to onUiModel. It is compared by data class equality to skip repeated
     * effects, and it is read by tracking and tip submission.
     */
    private var lastUiModel: PostOrderFenveLixUiModel? = null
    /**
     * Latest amount from setTipAmount; null means none has been entered.
     */
    private var tipAmount: Double? = null

    private val uiState = MutableLiveData<ViewEffect>()

    private fun isTipOnDeliveryEnabled(): Boolean {
        return fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.ENABLE_RIDER_TIP_ON_DELIVERY)
    }

    /**
     * Active orders load the widget only when the flag is on and hide it otherwise. Delivered
     * orders reload it on every call, even with an unchanged model. Canceled orders hide it.
     * Active and Canceled react only to a changed model, and other states emit nothing.
     */
    fun onUiModel(uiModel: PostOrderFenveLixUiModel) {
        when (uiModel.entryPointConfig.orderState) {
            OrderStatus.ActiveStatus -> {
                if (lastUiModel != uiModel && isTipOnDeliveryEnabled()) {
                    emitLoadWidget(uiModel)
                } else if (lastUiModel != uiModel) {
                    uiState.setValue(ViewEffect.HideWidget)
                }
            }

            OrderStatus.DeliveredStatus -> {
                emitLoadWidget(uiModel)
            }

            OrderStatus.CanceledStatus -> {
                if (lastUiModel != uiModel) {
                    uiState.setValue(ViewEffect.HideWidget)
                }
            }

            else -> {}
        }
        // Stored for every state, including those that emitted nothing.
        lastUiModel = uiModel
    }

    fun trackCurrentTip() {
        // Nothing is tracked before a model arrives; the amount passed on may still be null.
        val uiModel = lastUiModel ?: return
        tracker.trackTipSuccessful(uiModel.entryPointConfig, tipAmount)
    }

    fun setTipAmount(amount: Double?) {
        tipAmount = amount
        // Only a positive amount enables the button: null or 0.0 gives false, and 2.5 gives true.
        uiState.setValue(ViewEffect.UpdateCtaState(amount != null && amount > 0))
    }

    fun submitTip() {
        // Nothing happens unless both an amount and a model are present. Both are captured here,
        // so later changes don't affect this request.
        val tip = tipAmount ?: return
        val uiModel = lastUiModel ?: return
        tracker.trackTipSubmitted(uiModel.entryPointConfig, tip)
        uiState.setValue(ViewEffect.Loading(true))
        // doOnEvent clears the loading state on both success and failure.
        val request = hsRiderApi.submitPostOrderTip(uiModel.entryPointConfig.orderId, tip)
            .doOnEvent { _, _ -> uiState.postValue(ViewEffect.Loading(false)) }
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribe(
                    { result ->
                        val paymentId = result.paymentId
                        // For example, a tip of 2.5 gives "2.5", then a space, then the country
                        // code.
                        val tipAmountWithCountryCode = tip.toString() + " " + countryPrefProvider.countryCode
                        val screenType = uiModel.entryPointConfig.screenType.type()
                        uiState.setValue(ViewEffect.InitiatePaymentFlow(paymentId, tipAmountWithCountryCode, screenType))
                    },
                    { t ->
                        uiState.postValue(ViewEffect.ShowErrorPopup(uiModel.entryPointConfig.orderId, tip))
                        errorReporter.report(t)
                    }
                )
        // Kept with the view model's other subscriptions so it can be disposed along with them.
        disposables.add(request)
    }

    private fun emitLoadWidget(uiModel: PostOrderFenveLixUiModel) {
        uiState.setValue(ViewEffect.LoadOrRefreshZendaTecWidget(uiModel.entryPointConfig))
    }

    val viewEffects: LiveData<ViewEffect>
        get() = uiState

    /**
     * Only the tracker is passed in at creation.
     */
    interface Factory {
        fun create(eventTracker: FenveLixAnalytics): PostOrderFenveLixViewModel
    }

    /**
     * One-shot instructions for the screen. HideWidget carries no data, so a single object serves
     * every hide.
     */
    sealed class ViewEffect {
        data class LoadOrRefreshZendaTecWidget(val config: EntryPointConfig) : ViewEffect()
        data class Loading(val show: Boolean) : ViewEffect()
        object HideWidget : ViewEffect()
        data class InitiatePaymentFlow(
            val paymentId: String,
            val tipAmountWithCountryCode: String,
            val screenType: String
        ) : ViewEffect()

        data class ShowErrorPopup(val orderId: Int, val tipValue: Double) : ViewEffect()
        data class UpdateCtaState(val isEnabled: Boolean) : ViewEffect()
    }
}
