/*
 * Loads the handover PIN popup for an order, but only when the RIDER_PIN flag is on, and publishes
 * the result as a ViewState through states. After the first successful fetch the popup is kept in
 * order, and later load calls show it without a network request. When the flag is off or the
 * request fails, Loading is emitted, which the widget treats as hidden. trackOrderShown reports
 * info taps to analytics.
 */
package com.velrerex.telveren

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import app.handover.HandoverPinPopup
import com.velrerex.net.orderhelpcenter.OrderHelpCenterApi
import errors.ErrorReporter
import app.telveren.TelveRenAnalytics
import app.telveren.TelveRenWidgetParams
import app.util3.SchedulerTransformers

class TelveRenViewModel(
    private val fwfHelper: RemoteFlags,
    private val hsOrderHelpCenterApi: OrderHelpCenterApi,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val tracker: TelveRenAnalytics,
    private val errorReporter: ErrorReporter
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData<ViewState>()

    private var order: HandoverPinPopup? = null

    val states: LiveData<ViewState> = stateLiveData

    fun load(params: TelveRenWidgetParams) {
        // With the flag off, no request is made and the widget stays hidden.
        if (!fwfHelper.getFlagGroupFive().isEnabled(AppFeatureFlag.RIDER_PIN)) {
            stateLiveData.setValue(ViewState.Loading)
            return
        }

        // With nothing cached, this fetches by params.orderId; the private overload publishes the
        // result asynchronously.
        val order = order ?: return load(params.orderId)
        disposables().dispose()
        stateLiveData.setValue(ViewState.Show(params.orderId, order))
    }

    private fun load(orderId: Int) {
        val disposable = hsOrderHelpCenterApi
            .getHandoverPinPopup(orderId)
            .compose(rxSubscriptionTransformer.singleTransformer())
            .subscribe({
                // Caching here lets later load calls skip the request.
                order = it
                stateLiveData.setValue(ViewState.Show(orderId, it))
                tracker.trackBannerLoaded(orderId = orderId, telveRen = it.code)
            }, {
                // A failed request hides the widget the same way a disabled flag does, and the
                // error is reported.
                stateLiveData.setValue(ViewState.Loading)
                errorReporter.report(it)
            })

        disposables().add(disposable)
    }

    /**
     * Called by the fragment each time the info view is tapped and the dialog opens.
     */
    fun trackOrderShown(orderId: Int) {
        tracker.trackInfoClicked(orderId)
    }

    sealed class ViewState {
        object Loading : ViewState()

        data class Show(val orderId: Int, val data: HandoverPinPopup) : ViewState()
    }
}
