package app.di11

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.AddressFormatter
import app.chat4.DriverInfoUiModel
import app.chat4.LegacySupportDhChat
import app.config5.isOrderNotCompleted
import errors.ErrorReporter
import app.extensions.launchSafely
import app.factory5.OrderTrackingAnalytics
import app.flags.RemoteFlags
import com.google.android.gms.maps.model.LatLng
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.ui.components.newotp.map.CameraFocusMode
import com.velrerex.android.web.v6.ui.components.newotp.map.MapConfig
import com.velrerex.android.web.v6.ui.components.newotp.map.MapHeightMode
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.rider.RiderComponentParams
import com.velrerex.vendor.GeographicLocation
import contact.options.ContactOption
import featureflags.AppFeatureFlag
import featureflags.isNewOtpEnabled
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import orderdetails.pollers.OrderDetailsPoller
import orderdetails.pollers.OrderTrackingServicePoller
import java.util.concurrent.CancellationException

/**
 * loadOrderDetails must succeed before trackContactOption, showDriverChat or
 * startPollingOrderDetails() with no argument. Until then latestOrderDetails is uninitialized and
 * those calls throw.
 */
class MapTrackingViewModel(
    private val fwfHelper: RemoteFlags,
    private val orderDetailsTracker: OrderTrackingAnalytics,
    private val orderTrackingServicePoller: OrderTrackingServicePoller,
    private val orderDetailsPoller: OrderDetailsPoller,
    private val mapMarkerFactory: MapMarkerFactory,
    private val mapTrackingUiModelMapper: OrderTrackingUiMapper,
    private val errorReporter: ErrorReporter,
    private val pinLabelMapper: AddressFormatter,
) : ViewModel() {
    /**
     * LiveData representing the UI state of the map tracking screen.
     * Observers can subscribe to this to receive updates when the state changes.
     */
    val uiModel: LiveData<UiModel>
        get() = uiModelLiveData
    /**
     * Set first from the values passed to loadOrderDetails, then replaced by a model built from
     * each tracking response.
     */
    private val uiModelLiveData: MutableLiveData<UiModel> = MutableLiveData()

    /**
     * LiveData representing one-time events (such as launching a chat).
     * Observers can subscribe to this to handle side effects in the view.
     */
    val events: LiveData<ViewEvent>
        get() = eventLiveData
    private val eventLiveData: MutableLiveData<ViewEvent> by lazy { MutableLiveData() }

    /**
     * The details of the order currently being tracked.
     */
    private lateinit var latestOrderDetails: Order

    /**
     * At most one order-details poller and one tracking poller run; starting either again cancels
     * the previous job.
     */
    private var orderDetailsJob: Job? = null
    private var trackingJob: Job? = null

    /**
     * Represents the UI state for the map tracking screen.
     *
     * @property mapUiModel The model for the map display, including locations and markers.
     * @property otpOrderStatusUiModel The model for the OTP order status display.
     * @property legacyDriverInfoUiModel The legacy driver information model (if available).
     * @property riderParams The parameters for the rider (nullable).
     * @property pickUp The pick-up information for the order (nullable).
     * @property isOtpRedesignEnabled Whether the redesigned OTP feature is enabled.
     */
    class UiModel(
        val mapUiModel: MapConfig,
        val otpOrderStatusUiModel: OrderStatus,
        val legacyDriverInfoUiModel: DriverInfoUiModel?,
        val riderParams: RiderComponentParams?,
        val pickUp: PickUpUiModel?,
        val isOtpRedesignEnabled: Boolean,
    ) {
        /**
         * Represents the pick-up location and branch name for the order.
         *
         * @property vendorLocation The geographic location of the vendor.
         * @property branchName The name of the branch.
         */
        class PickUpUiModel(
            val vendorLocation: GeographicLocation,
            val branchName: String,
        ) {
            /**
             * Value equality over both fields; hashCode uses the same fields so equal instances
             * hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PickUpUiModel) return false
                return vendorLocation == other.vendorLocation && branchName == other.branchName
            }

            override fun hashCode(): Int = 31 * vendorLocation.hashCode() + branchName.hashCode()

            override fun toString(): String = "PickUiModel(vendorLocation=$vendorLocation, branchName=$branchName)"
        }

        /**
         * Compares all six fields; keep hashCode below in step when adding a field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiModel) return false
            return mapUiModel == other.mapUiModel &&
                otpOrderStatusUiModel == other.otpOrderStatusUiModel &&
                legacyDriverInfoUiModel == other.legacyDriverInfoUiModel &&
                riderParams == other.riderParams &&
                pickUp == other.pickUp &&
                isOtpRedesignEnabled == other.isOtpRedesignEnabled
        }

        override fun hashCode(): Int {
            var result = mapUiModel.hashCode()
            result = 31 * result + otpOrderStatusUiModel.hashCode()
            result = 31 * result + (legacyDriverInfoUiModel?.hashCode() ?: 0)
            result = 31 * result + (riderParams?.hashCode() ?: 0)
            result = 31 * result + (pickUp?.hashCode() ?: 0)
            // The flag contributes 1 or 0 to the hash.
            result = 31 * result + if (isOtpRedesignEnabled) 1 else 0
            return result
        }

        override fun toString(): String =
            "UiModel(mapUiModel=$mapUiModel, otpOrderStatusUiModel=$otpOrderStatusUiModel, " +
                "legacyDriverInfoUiModel=$legacyDriverInfoUiModel, riderParams=$riderParams, " +
                "pickUp=$pickUp, isOtpRedesignEnabled=$isOtpRedesignEnabled)"
    }

    /**
     * Events that can be triggered as side effects in the view (such as opening a chat).
     */
    sealed class ViewEvent {
        object Idle : ViewEvent()

        /**
         * Event to open the chat for a driver.
         *
         * @property orderId The ID of the order.
         * @property dhChat The support chat information.
         * @property riderName The name of the rider.
         * @property riderPhone The phone number of the rider.
         */
        class OpenChat(
            val orderId: Int,
            val dhChat: LegacySupportDhChat,
            val riderName: String?,
            val riderPhone: String?,
        ) : ViewEvent()
    }

    /**
     * Tracks a contact option (such as chat or call) for analytics purposes.
     *
     * @param contactOption The contact option selected by the user.
     */
    fun trackContactOption(contactOption: ContactOption) {
        // Throws if loadOrderDetails has not stored an order yet.
        orderDetailsTracker.trackContact(
            latestOrderDetails,
            contactOption,
            "eventOrigin" to EVENT_ORIGIN,
        )
    }

    /**
     * Cancels ongoing jobs when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        orderDetailsJob?.cancel()
        trackingJob?.cancel()
    }

    /**
     * Loads order details, initializes the UI model and map markers and starts polling.
     *
     * @param orderJsonString The order details as a JSON string.
     * @param customerLocation The customer's location.
     * @param riderLocation The rider's location (nullable).
     * @param pickupLocation The pickup location.
     * @param orderStatus The initial order status (nullable).
     * @param legacyDriverInfo The legacy driver info (nullable).
     * @param riderParams The rider parameters (nullable).
     */
    fun loadOrderDetails(
        orderJsonString: String,
        customerLocation: LatLng?,
        riderLocation: LatLng?,
        pickupLocation: LatLng,
        orderStatus: OrderStatus?,
        legacyDriverInfo: DriverInfoUiModel?,
        riderParams: RiderComponentParams?,
    ) {
        // Unparseable JSON returns early: no UI model is emitted, no polling starts and
        // latestOrderDetails is left as it was.
        val details =
            orderJsonString.fromJsonOrNull(Order::class.java) ?: return
        latestOrderDetails = details

        val pickupLocationMarker = mapMarkerFactory.createPickupMarker(pickupLocation)
        // A rider marker exists only when a rider location is given. The delivery marker's label
        // is the formatted address of the order.
        val markerRider = riderLocation?.let { mapMarkerFactory.createCustomerMarker(it) }
        val destinationMarker = customerLocation?.let { mapMarkerFactory.createLabeledMarker(it, pinLabelMapper.formatAddress(latestOrderDetails.address)) }

        // Used as MapHeightMode.Fixed(35), a fixed map height given as a percentage.
        val heightPercentage = 35

        // Map configuration with the pickup, rider and customer markers
        val enabledMapConfig =
            MapConfig.Enabled(
                order = details,
                vendorMarker = pickupLocationMarker,
                deliveryMarker = destinationMarker,
                riderMarker = markerRider,
                mapHeightMode = MapHeightMode.Fixed(heightPercentage),
                showRoundedCornersBottom = false,
                mapStyle = mapTrackingUiModelMapper.mapZoom,
                cameraFocusMode = CameraFocusMode.Default,
            )

        // A missing status becomes OrderStatus.Hidden.
        val model =
            UiModel(
                mapUiModel = enabledMapConfig,
                otpOrderStatusUiModel = orderStatus ?: OrderStatus.Hidden,
                legacyDriverInfoUiModel = legacyDriverInfo,
                riderParams = riderParams,
                pickUp = latestOrderDetails.toPickUiModel(),
                isOtpRedesignEnabled = fwfHelper.isNewOtpEnabled(),
            )
        // Shown before polling starts, so the screen has content before the first tracking
        // response replaces it.
        uiModelLiveData.value = model

        // Runs after latestOrderDetails is set, because the tracking poller reads it for every
        // response.
        startPollingOrderDetails(latestOrderDetails.id)
        startTrackingServicePolling(latestOrderDetails.id, riderParams)
    }

    /**
     * Emits an event to open the driver chat if available.
     */
    fun showDriverChat() {
        // Emits nothing unless the order has chat info and the current model has driver info.
        val chatAllowed = latestOrderDetails.dhChat ?: return
        val currentUiModel = uiModelLiveData.value ?: return
        val driverInfo = currentUiModel.legacyDriverInfoUiModel ?: return
        eventLiveData.value =
            ViewEvent.OpenChat(
                orderId = latestOrderDetails.id,
                dhChat = chatAllowed,
                riderName = driverInfo.driverName,
                riderPhone = driverInfo.driverNumber,
            )
    }

    /**
     * Starts polling order details and updates the event flow as needed.
     *
     * @param orderId The ID of the order to poll.
     */
    fun startPollingOrderDetails(orderId: Int? = latestOrderDetails.id) {
        // Only an explicit null argument reaches this; the default reads latestOrderDetails.id.
        if (orderId == null) {
            return
        }
        // Cancels the earlier poller so repeated calls do not run two at once.
        orderDetailsJob?.cancel()
        orderDetailsJob =
            orderDetailsPoller
                .start(orderId)
                .onEach { order ->
                    if (order != null) {
                        // Null emissions keep the last known order.
                        latestOrderDetails = order
                    }
                    if (order != null && order.isOrderNotCompleted()) {
                        // Replaces the latest event, so an observer that subscribes later gets
                        // Idle rather than an earlier OpenChat.
                        eventLiveData.value = ViewEvent.Idle
                    }
                }.launchSafely(viewModelScope)
    }

    /**
     * Starts polling order tracking service and updates UI.
     */
    private fun startTrackingServicePolling(
        orderId: Int,
        riderParams: RiderComponentParams?,
    ) {
        trackingJob?.cancel()
        // After an error the flow completes, so tracking updates stop until polling is started
        // again. conflate keeps only the newest response when the UI falls behind.
        trackingJob =
            orderTrackingServicePoller
                .start(orderId)
                .catch {
                    // Cancellation is not reported as an error.
                    if (it !is CancellationException) errorReporter.report(it)
                }.conflate()
                .onEach { response ->
                    // An empty poll keeps the current model.
                    val trackingResponse = response ?: return@onEach
                    val uiModel =
                        mapTrackingUiModelMapper.createUiModel(
                            latestOrderDetails,
                            trackingResponse,
                            riderParams,
                        )
                    // Built from the order most recently stored by the details poller and the
                    // riderParams from loading.
                    uiModelLiveData.value = uiModel
                }.launchSafely(viewModelScope)
    }

    /**
     * Checks if the fix pins behind drawer flag is enabled.
     * @return True if the flag is enabled, false otherwise.
     */
    fun isFixPinsBehindDrawerEnabled() =
        fwfHelper.cachedFlagGroupFive.isEnabled(AppFeatureFlag.OTP_MAP_FIX_PINS_BEHIND_DRAWER)

    companion object {
        // Sent as "eventOrigin" with every contact analytics event from this screen.
        private const val EVENT_ORIGIN = "order_tracking_map"
    }
}
