/*
 * Runs a countdown popup for cancelling an order. A cancel click loads the order and tracks the
 * click. It then picks one of three outcomes: no popup, a countdown popup or closed. The countdown
 * ends at the order's creation time plus a number of seconds taken from remote flags. One shared
 * timerJob holds the running countdown, and it is cancelled before any new decision. When the
 * countdown ends, the order is fetched again to choose the final popup state.
 */
package cec

import analytics3.CancelOrderTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config5.isVelrerexDelivery
import app.constants.WalletScreen
import app.flags.RemoteFlags
import app.needhelp.CECCountdownTimer
import tracking.ScreenType
import app.util3.Event
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import order.OrderRepository

class CECViewModel(
    private val fwfHelper: RemoteFlags,
    private val repository: OrderRepository,
    private val cecTracker: CancelOrderTracker
) : ViewModel() {

    companion object {
        private const val CEC_TIMER_FALLBACK_TIME = 120L
        private const val CEC_ORDER_PROCESSING_STATE = "processing"
    }

    /**
     * Holds at most one running countdown, cancelled by a new status check, by the timer's own end
     * or by cancelCecTimerJob's caller.
     */
    private var timerJob: Job? = null
    private val popupState = MutableLiveData<Event<PopupState>>()
    private val toastMessage = MutableLiveData<String>()

    private fun readCecTimerValue(): Long {
        // Any failure while reading either flag, or a missing entry, falls back to 120 seconds.
        // For example, variant "B" with JSON {"B":300} gives 300, while variant "B" with no "B"
        // key gives 120.
        return runCatching {
            val abValue = fwfHelper.postOrderFwfProvider.getVariantFlag(AppFeatureFlag.CEC_TIMER_AB).variation.variationName
            val timerJsonValue = fwfHelper.postOrderFwfProvider.getJsonFlag(AppFeatureFlag.CEC_TIMER_VALUE)
            timerJsonValue[abValue]?.asLong ?: CEC_TIMER_FALLBACK_TIME
        }.getOrDefault(CEC_TIMER_FALLBACK_TIME)
    }

    private fun handleOrderStatus(order: Order) {
        val isOrderProcessed = isOrderProcessing(order).not()
        val totalTime = order.createdAt + readCecTimerValue()
        // Both sides are in epoch seconds. With createdAt 1000, a timer value of 120 and a current
        // time of 1050, remainingTime is 70.
        val remainingTime = totalTime - System.currentTimeMillis() / 1000

        // Cancelling before any branch is chosen keeps two countdowns from posting to the same
        // LiveData.
        timerJob?.cancel()
        when {
            // Any order that is not platform-delivered and still processing gets no popup.
            isOrderProcessed -> popupState.value = Event(PopupState.NoPopup)
            remainingTime > 0 -> {
                // The popup text stays empty, and each tick's value goes to toastMessage instead.
                popupState.postValue(Event(PopupState.ShowCountdownPopup("")))
                timerJob = viewModelScope.launch {
                    CECCountdownTimer(remainingTime.toDuration(DurationUnit.SECONDS))
                        .timerFlow
                        .onEach { (remainingTime, isFinished) ->
                            if (isFinished) onTimerFinished(order) else toastMessage.postValue(remainingTime)
                        }
                        .catch { popupState.value = Event(PopupState.Closed) }
                        .launchIn(this)
                }
            }

            else -> popupState.value = Event(PopupState.Closed)
        }
    }

    // true when the order is delivered by the platform itself and its state is still processing
    private fun isOrderProcessing(details: Order?): Boolean {
        // A null order counts as not processing, so the caller maps it to NoPopup.
        var isProcessing = false
        details?.let {
            if (details.isVelrerexDelivery() &&
                details.stateInfo?.status?.equals(CEC_ORDER_PROCESSING_STATE, ignoreCase = true) == true
            ) {
                isProcessing = true
            }
        }
        return isProcessing
    }

    private suspend fun onTimerFinished(order: Order) {
        val orderDetails = repository.orderDetails(order.id)
        val isOrderProcessed = isOrderProcessing(orderDetails).not()
        // Once the time is up, a still-processing order closes the popup, and any other order gets
        // NoPopup.
        popupState.value = Event(if (isOrderProcessed) PopupState.NoPopup else PopupState.Closed)
        // This cancels the coroutine running this method, after the final state has been set.
        timerJob?.cancel()
    }

    fun isCecEnabled(): Boolean {
        // The A/B flag is resolved with the help-center screen context.
        return fwfHelper.postOrderFwfProvider.getVariantFlag(AppFeatureFlag.CEC_TIMER_AB).resolveFlag(
            fwfHelper, ScreenType.COMPANY_CONTENT.type(), WalletScreen.HELP_CENTER.name.lowercase()
        )
    }

    // fetches the order details, tracks the cancel click and then handles the order status;
    // on any failure the popup is closed
    fun onCancelledButtonClicked(orderId: Int, gtmShopType: String) {
        viewModelScope.launch {
            runCatching {
                val orderDetails = repository.orderDetails(orderId)
                cecTracker.trackCancelClick(orderDetails, gtmShopType)
                handleOrderStatus(orderDetails)
            }.onFailure {
                popupState.value = Event(PopupState.Closed)
            }
        }
    }

    fun getPopupState(): LiveData<Event<PopupState>> = popupState
    fun getToastMessage(): LiveData<String> = toastMessage
    /**
     * Stops the countdown but leaves the last popup state unchanged.
     */
    fun cancelTimerJob() {
        timerJob?.cancel()
    }
}
