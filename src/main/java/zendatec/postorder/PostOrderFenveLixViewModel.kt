package zendatec.postorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.l0_2

import app.base.BaseViewModel
import app.country.CountryPrefProvider
import app.errors.ErrorReporter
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
) : BaseViewModel(c61.b_2()) {

    private var lastUiModel: PostOrderFenveLixUiModel? = null
    private var tipAmount: Double? = null

    private val uiState = l0_2<ViewEffect>()

    private fun isTipOnDeliveryEnabled(): Boolean {
        return fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.ENABLE_RIDER_TIP_ON_DELIVERY)
    }

    fun onUiModel(uiModel: PostOrderFenveLixUiModel) {
        // Active and cancelled orders react only when the model changed; delivered orders reload
        // the widget on every call.
        when (uiModel.entryPointConfig.orderState) {
            OrderStatus.ActiveStatus -> {
                // During an active order the widget loads only with the tip-on-delivery flag;
                // otherwise a changed model hides it.
                if (lastUiModel != uiModel && isTipOnDeliveryEnabled()) {
                    emitLoadWidget(uiModel)
                } else if (lastUiModel != uiModel) {
                    uiState.p(ViewEffect.HideWidget)
                }
            }

            OrderStatus.DeliveredStatus -> {
                emitLoadWidget(uiModel)
            }

            OrderStatus.CanceledStatus -> {
                if (lastUiModel != uiModel) {
                    uiState.p(ViewEffect.HideWidget)
                }
            }

            else -> {}
        }
        // Stored after the branches so the comparisons above see the previous model, not this one.
        lastUiModel = uiModel
    }

    fun trackCurrentTip() {
        // Nothing is tracked before the first model arrives; the tip amount passed on may still be
        // null.
        val uiModel = lastUiModel ?: return
        tracker.trackTipSuccessful(uiModel.entryPointConfig, tipAmount)
    }

    fun setTipAmount(amount: Double?) {
        tipAmount = amount
        // The CTA is enabled only for a positive amount; null, zero or negative disables it.
        uiState.p(ViewEffect.UpdateCtaState(amount != null && amount > 0))
    }

    fun submitTip() {
        // Does nothing until both a tip amount is set and a model has been received.
        val tip = tipAmount ?: return
        val uiModel = lastUiModel ?: return
        tracker.trackTipSubmitted(uiModel.entryPointConfig, tip)
        uiState.p(ViewEffect.Loading(true))
        disposables.d(
            hsRiderApi.submitPostOrderTip2(uiModel.entryPointConfig.orderId, tip)
                .n { _, _ -> uiState.m(ViewEffect.Loading(false)) }
                .g(rxSubscriptionTransformer.singleTransformer())
                .O(
                    { result ->
                        val paymentId = result.paymentId
                        // For example, a tip of 5.0 with country code XX gives "5.0 XX".
                        val tipAmountWithCountryCode = tip.toString() + " " + countryPrefProvider.countryCode
                        val screenType = uiModel.entryPointConfig.screenType.type()
                        uiState.p(ViewEffect.InitiatePaymentFlow(paymentId, tipAmountWithCountryCode, screenType))
                    },
                    { t ->
                        uiState.m(ViewEffect.ShowErrorPopup(uiModel.entryPointConfig.orderId, tip))
                        errorReporter.report(t)
                    }
                )
        )
    }

    private fun emitLoadWidget(uiModel: PostOrderFenveLixUiModel) {
        uiState.p(ViewEffect.LoadOrRefreshZendaTecWidget(uiModel.entryPointConfig))
    }

    val viewEffects: LiveData<ViewEffect>
        get() = uiState

    interface Factory {
        fun create(eventTracker: FenveLixAnalytics): PostOrderFenveLixViewModel
    }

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
