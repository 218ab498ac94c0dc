package com.velrerex.rider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brabelio.FenveLixRepository
import app.chat4.DriverInfoUiModel
import app.chat4.LegacySupportDhChat
import app.rider.TopPerformingRiderFragmentParams
import chat.ChatSessionApi
import com.velrerex.rider.v2.RiderComponentNavigator
import events.HungerEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import rider.RiderInfo
import javax.inject.Inject

/**
 * The rider of one order, shared by the rider card, the help-center popup, the new-message dialog
 * and the top-rider banner of an activity. refresh (or onOrderUpdated) loads the rider for an
 * order; the call and chat actions then act on the loaded rider.
 */
class RiderComponentViewModel @Inject constructor(
    private val riderRepository: FenveLixRepository,
    private val chatSessionApi: ChatSessionApi,
    private val eventTracker: HungerEvent
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableRiderInfo = MutableLiveData<DriverInfoUiModel?>()
    val riderInfo: LiveData<DriverInfoUiModel?> = mutableRiderInfo

    /** The order the rider component shows (its id), once refresh has named one. */
    private val mutableRiderOrder = MutableLiveData<Int?>()
    val riderOrder: LiveData<Int?> = mutableRiderOrder

    private val mutableUnreadMessagesFlag = MutableLiveData<Boolean>()
    val unreadMessagesFlag: LiveData<Boolean> = mutableUnreadMessagesFlag

    private val mutableTopRider = MutableLiveData<TopRiderState>()
    val topRider: LiveData<TopRiderState> = mutableTopRider

    /** The order whose rider was last requested. */
    var orderId: String? = null
        private set

    private var rider: RiderInfo? = null
    private var orderIsActive: Boolean = false

    @JvmName("riderInfoData")
    fun getRiderInfo(): LiveData<DriverInfoUiModel?> = riderInfo

    /**
     * Loads the rider of the order. Without a rider id there is no rider yet, so the card is hidden.
     */
    fun refresh(orderId: String, riderId: String?, orderIsActive: Boolean) {
        this.orderId = orderId
        this.orderIsActive = orderIsActive
        mutableRiderOrder.postValue(orderId.toIntOrNull())
        if (riderId.isNullOrBlank()) {
            rider = null
            mutableRiderInfo.postValue(null)
            mutableTopRider.postValue(TopRiderState.Hidden)
            return
        }
        disposables.add(
            riderRepository.fetchRiderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe({ info -> onRiderLoaded(info) }, { onRiderFailed() })
        )
    }

    fun onOrderUpdated(params: TopPerformingRiderFragmentParams) {
        refresh(params.orderId, params.riderId, params.orderIsActive)
    }

    private fun onRiderLoaded(info: RiderInfo) {
        rider = info
        val uiModel = info.toUiModel(unreadCount = 0)
        mutableRiderInfo.postValue(uiModel)
        mutableTopRider.postValue(
            if (info.topPerformingRider.riderIsTopPerforming) {
                TopRiderState.TopPerformingRider(info.topPerformingRider.riderTopPerformingMessage)
            } else {
                TopRiderState.EmptyTopRider
            }
        )
        val chat = info.toDhChat() ?: return
        viewModelScope.launch {
            val unread = runCatching { chatSessionApi.getUnreadCount(chat) }.getOrDefault(0)
            if (unread > 0) {
                mutableRiderInfo.postValue(info.toUiModel(unread))
                mutableUnreadMessagesFlag.postValue(true)
            }
        }
    }

    private fun onRiderFailed() {
        rider = null
        mutableRiderInfo.postValue(null)
        mutableTopRider.postValue(TopRiderState.Hidden)
    }

    fun callRider(navigator: RiderComponentNavigator, trackingParams: Array<Pair<String, Any>> = emptyArray()) {
        val phone = rider?.riderPhone ?: mutableRiderInfo.value?.driverNumber
        eventTracker.track(EVENT_CALL_RIDER, *withOrder(trackingParams))
        navigator.dialPhone(phone)
    }

    fun openChat(navigator: RiderComponentNavigator, trackingParams: Array<Pair<String, Any>> = emptyArray()) {
        eventTracker.track(EVENT_CHAT_RIDER, *withOrder(trackingParams))
        navigateToRiderChat(navigator)
    }

    /** Opens the chat from the new-message dialog and clears the unread flag. */
    fun openNewMessageChat(navigator: RiderComponentNavigator) {
        mutableUnreadMessagesFlag.value = false
        openChat(navigator, arrayOf("eventOrigin" to "new_message_alert"))
    }

    /** Opens the rider chat of the loaded order; nothing happens without a chat channel. */
    fun navigateToRiderChat(navigator: RiderComponentNavigator) {
        val info = rider ?: return
        val chat = info.toDhChat() ?: return
        val order = orderId?.toIntOrNull() ?: return
        mutableUnreadMessagesFlag.value = false
        navigator.showChatNotification(chat, info.riderName, info.riderPhone, order, R.string.application_name_customer)
    }

    private fun withOrder(trackingParams: Array<Pair<String, Any>>): Array<Pair<String, Any?>> =
        arrayOf<Pair<String, Any?>>("orderId" to orderId) + trackingParams

    private fun RiderInfo.toUiModel(unreadCount: Int) = DriverInfoUiModel(
        driverName = riderName,
        driverNumber = riderPhone.takeIf { it.isNotBlank() },
        showChatIcon = orderIsActive && chatChannel != null,
        unreadChatMessageCount = unreadCount,
        vehicleType = vehicle.vehicleMake,
        vehiclePlatNumber = vehicle.vehiclePlateNumber
    )

    private fun RiderInfo.toDhChat(): LegacySupportDhChat? = chatChannel?.let { channel ->
        channel.userId.toIntOrNull()?.let { userId ->
            LegacySupportDhChat(channel.chatChannelId, userId, channel.chatChannelToken)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        const val EVENT_CALL_RIDER = "rider_call_clicked"
        const val EVENT_CHAT_RIDER = "rider_chat_clicked"
    }
}

/** What the top-rider banner shows for the loaded rider. */
sealed class TopRiderState {
    /** No rider, or loading failed: the banner stays as it is. */
    object Hidden : TopRiderState()

    /** A rider who is not a top performer: the dedicated-rider text. */
    object EmptyTopRider : TopRiderState()

    data class TopPerformingRider(val topRiderMessage: String?) : TopRiderState()
}
