package app.order.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat4.LegacySupportDhChat
import app.config5.isOrderNotCompleted
import app.config5.isPaymentSuccessful
import errors.ErrorReporter
import app.extensions.launchSafely
import app.factory5.OrderTrackingUiModelMapper
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.ordertracking.OrderTrackingResponse
import chat.ChatSessionApi
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.rider.RiderComponentParams
import featureflags.AppFeatureFlag
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import orderdetails.pollers.OrderTrackingServicePoller
import evmetra.RiderAlert

internal class OrderTrackingViewModel(
    private val fwfHelper: RemoteFlags,
    private val chatKit: ChatSessionApi,
    private val otpUiModelMapper: OrderTrackingUiModelMapper,
    private val trackingServicePoller: OrderTrackingServicePoller,
    private val errorReporter: ErrorReporter
) : ViewModel() {

    private var pollingJob: Job? = null
    private var lastUnreadCount: Int = 0
    private var currentState: OrderTrackingResponse? = null

    private val _trackingState = MutableLiveData<OtpUiModel>()
    val trackingStateLive: LiveData<OtpUiModel> = _trackingState

    private val _riderMessageState = MutableLiveData<RiderAlert>()
    val riderMessageStateLive: LiveData<RiderAlert> = _riderMessageState

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorReporter.report(IllegalStateException("There has been a crash inside the job", exception))
        }
    }

    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
    }

    private suspend fun fetchRiderUnreadMessageCountIfChanged(dhChatId: LegacySupportDhChat): Int? {
        val messageLoadResult = chatKit.getUnreadCount(dhChatId)
        return if (lastUnreadCount == messageLoadResult)  {
            null
        }  else {
            lastUnreadCount = messageLoadResult
            messageLoadResult
        }
    }

    private fun getTrackingFlow(order: Order): Flow<OrderTrackingResponse?> {
        return if (order.isOrderNotCompleted()) {
            flowOf(null)
        } else {
            trackingServicePoller.start(order.id)
        }
    }

    fun startOrderTracking(order: Order) {
        startPollingOrderTrackingIfNeeded(order)
    }

    fun startPollingOrderTrackingIfNeeded(order: Order, forceRestart: Boolean = false) {
        if (order.isOrderNotCompleted()) {
            _trackingState.value = otpUiModelMapper.createTrackingUiModel(order, null, lastUnreadCount)
            currentState = null
            pollingJob?.cancel()
            return
        }

        _trackingState.value = otpUiModelMapper.createTrackingUiModel(order, currentState, lastUnreadCount)

        if (forceRestart.not() && pollingJob?.isActive == true) {
            return
        }

        pollingJob?.cancel()
        pollingJob = getTrackingFlow(order)
            .catch { e -> exceptionHandler.handleException(viewModelScope.coroutineContext, e) }
            .onEach {
                currentState = it
                val dhChatId = order.dhChat
                if (order.isPaymentSuccessful().not() || dhChatId == null) {
                    _trackingState.value = otpUiModelMapper.createTrackingUiModel(order, it, 0)
                } else {
                    val uiModel = otpUiModelMapper.createTrackingUiModel(order, it, lastUnreadCount)
                    _trackingState.value = uiModel
                    val riderComponentParams = uiModel.getRiderComponent()
                    if (riderComponentParams is RiderComponentParams.OrderArgs) return@onEach
                    fetchRiderUnreadMessageCountIfChanged(dhChatId)?.let { count ->
                        _trackingState.value = otpUiModelMapper.createTrackingUiModel(order, it, count)
                    }
                }
            }
            .launchSafely(viewModelScope)
    }

    fun stopPolling() {
        pollingJob?.cancel()
    }

    fun checkForNewRiderRiderMessage(order: Order?) {
        val abTestParams = fwfHelper.resolveFlag(
            fwfHelper.flagGroupFive.getVariantFlag(AppFeatureFlag.OTP_RIDER_CHAT_NOTIFICATION_POPUP_AB),
            "order_details",
            "order_details"
        )
        val isOtpChatPopupDisabledFromAb = abTestParams == AbTestGroup.CONTROL

        val isOrderTrackingV2ActiveFlow = fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.RIDER_ENDPOINT_MIGRATION)

        if (isOtpChatPopupDisabledFromAb || isOrderTrackingV2ActiveFlow || order == null || order.isPaymentSuccessful().not()) return
        viewModelScope.launch(exceptionHandler) {
            val dhChat = order.dhChat ?: return@launch
            val numberOfMessages = chatKit.getUnreadCount(dhChat)
            if (numberOfMessages > 0)
                _riderMessageState.value = RiderAlert.NewRiderMessageAlert(order.id)
        }
    }
}
