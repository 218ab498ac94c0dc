/*
 * Drives the home screen's live order card by polling the recent-orders endpoint and taking the
 * first order in the response. While that order is ongoing, it also fetches tracking data for it,
 * then publishes an Empty or Show state through orderState. refreshOrders starts or restarts the
 * polling coroutine and cancelFetch stops it; both act on the single fetchJob. A Show state turns
 * the order and the optional tracking response into status text, an ETA badge and three step bars,
 * and the first Show built logs a shown event. Taps go through onOrderClicked, which emits an
 * OtpEvent on events and logs a click.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrerex.net.HomeOrderRecent
import com.velrerex.net.HsApi
import com.velrerex.postorder.R
import events.HungerEvent
import events.logEvent
import app.util3.SchedulerTransformers
import logging.HsLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.flags.RemoteFlags
import ordertracking.OrderTrackingApi
import featureflags.AppFeatureFlag
import app.ordertracking.OrderTrackingResponse
import app.ordertracking.OrderTrackingResponse.EtaIndicator.EtaType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class LiveOrderWidgetViewModel(
    private val hsOrderTrackingApi: OrderTrackingApi,
    private val hsApi: HsApi,
    private val subscriptionTransformer: SchedulerTransformers,
    private val hsLogger: HsLogger,
    private val fwfHelper: RemoteFlags,
    private val application: Application,
    private val hungerEvent: HungerEvent
) : ViewModel() {

    /**
     * Holds the running poll loop, so a new fetch cancels the old one and only one loop writes
     * orderState at a time.
     */
    private var fetchJob: Job? = null

    /**
     * Set by the first Show built and never reset, so the shown event is logged once per ViewModel
     * instance, across refreshes and different orders.
     */
    private var trackingShown = false
    private val mutableOrderState = MutableLiveData<LiveOrderUiState>()
    val orderState: LiveData<LiveOrderUiState> = mutableOrderState

    /**
     * Stream for one-off actions; as LiveData it keeps the last event, so an observer that
     * subscribes later still receives it.
     */
    private val mutableEvents = MutableLiveData<LiveOrderWidgetEvent>()
    val events: LiveData<LiveOrderWidgetEvent> = mutableEvents

    /**
     * Names must match the order state strings from the API: isOngoing compares against ONGOING's
     * name, and buildOrderSteps calls valueOf, which throws on any other string.
     */
    enum class OrderState { DELIVERED, CANCELED, ONGOING }

    private fun fetchActiveOrders() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Polls again every 3 minutes while there are orders or the last attempt failed
            while (isActive) {
                // Reset on each pass; if it is still false at the end, the loop stops after this
                // pass.
                var shouldRetry = false
                try {
                    val recentOrders: HomeOrderRecent? = getUserRecentOrders()
                    // A null response means getUserRecentOrders swallowed an error, so when no
                    // orders are available, only that case retries.
                    shouldRetry = recentOrders == null
                    val orders: List<HomeOrderRecent.HomeOrder>? = recentOrders?.homeOrders
                    val mostRecentOrder = orders?.firstOrNull()

                    // Direct `value` assignment is possible because viewModelScope runs on the
                    // main dispatcher. A null order list or an empty one shows Empty; polling
                    // stops unless the fetch itself failed, which retries.
                    mutableOrderState.value = if (orders == null || mostRecentOrder == null) {
                        LiveOrderUiState.Empty
                    } else {
                        val trackingServiceResponse =
                            if (!mostRecentOrder.isOngoing()) {
                                null
                            } else {
                                trackOrder(mostRecentOrder.id, fwfHelper)
                            }
                        shouldRetry = orders.isNotEmpty()
                        when {
                            // An ongoing order whose tracking call failed is hidden rather than
                            // shown without an ETA, and it still retries later because the list is
                            // non-empty.
                            mostRecentOrder.isOngoing() && trackingServiceResponse == null -> LiveOrderUiState.Empty
                            else -> buildItem(mostRecentOrder, trackingServiceResponse, orders.size)
                        }
                    }
                } catch (t: Throwable) {
                    // For example, a state string outside OrderState makes valueOf throw in
                    // buildOrderSteps; that lands here, clears the card and retries, while a
                    // cancellation clears it without retrying.
                    if (t !is CancellationException) shouldRetry = true
                    mutableOrderState.setValue(LiveOrderUiState.Empty)
                    hsLogger.d(t) { "getUserRecentOrders Failed" }
                }
                if (shouldRetry) {
                    // 180000 ms is three minutes; the delay sits outside the try, so a
                    // cancellation during it ends the coroutine directly.
                    delay(180000)
                } else {
                    // Cancels this coroutine's own job, so the isActive check ends the loop after
                    // this pass.
                    cancel()
                }
            }
        }
    }

    private fun buildItem(
        mostRecentOrder: HomeOrderRecent.HomeOrder,
        trackingServiceResponse: OrderTrackingResponse?,
        orderCount: Int
    ): LiveOrderUiState.Show {
        val uiModel = LiveOrderUiState.Show(
            orderId = mostRecentOrder.id,
            vendorName = mostRecentOrder.homeVendor.chainName,
            vendorLogo = mostRecentOrder.homeVendor.chainLogo,
            eta = resolveStatusText(
                trackingServiceResponse,
                mostRecentOrder
            ),
            etaIndicatorUiModel = buildStatusBadge(
                mostRecentOrder,
                trackingServiceResponse
            ),
            stateDescription = mostRecentOrder.stateDescription,
            status = mostRecentOrder.status,
            progressBars = buildOrderSteps(mostRecentOrder),
            // The card shows the most recent order; a counter tells of the others.
            showMultipleOrders = orderCount > 1,
            orderCountLabel = orderCount.takeIf { it > 1 }?.toString()
        )
        // Called on every build; logOrderTrackingShown itself drops every call after the first.
        logOrderTrackingShown(uiModel)
        return uiModel
    }

    /**
     * Any error, including cancellation, becomes null, which the loop treats as a failed attempt
     * and retries.
     */
    private suspend fun getUserRecentOrders(): HomeOrderRecent? = try {
        hsApi.orderRecent()
            .compose(subscriptionTransformer.singleTransformer())
            .await()
    } catch (ignored: Throwable) {
        null
    }

    /**
     * Any failure returns null, which the loop turns into an Empty card for an ongoing order.
     */
    private suspend fun trackOrder(
        order: Int,
        fwfHelper: RemoteFlags
    ): OrderTrackingResponse? {
        return try {
            hsOrderTrackingApi.trackOrder(order, buildTrackingHeaders(fwfHelper))
                .compose(subscriptionTransformer.singleTransformer())
                .await()
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Builds a single header string of the form key:value, pairing the median-bound ETA flag's key
     * with the value resolved for it.
     */
    private fun buildTrackingHeaders(fwfHelper: RemoteFlags): Array<String> {
        val deliveryEtaFlagResult = fwfHelper.resolveFlag(
            fwfHelper.orderTrackingMedianBoundEta,
            "order_details",
            "order_details"
        )

        return arrayOf(
            "${fwfHelper.orderTrackingMedianBoundEta.key.key}:${deliveryEtaFlagResult.value}",
        )
    }

    private fun logOrderTrackingShown(uiModel: LiveOrderUiState.Show) {
        if (trackingShown) {
            return
        }
        trackingShown = true
        // telveRen is always sent as null; orderDeliveryStatus is the badge message, which is null
        // when no badge is built.
        hungerEvent.logEvent(
            "order_tracking_shown",
            "screenName" to "home",
            "screenType" to "home",
            "transactionId" to uiModel.orderId.toString(),
            "chainName" to uiModel.vendorName,
            "orderStatus" to uiModel.status,
            "telveRen" to null,
            "orderDeliveryStatus" to uiModel.etaIndicatorUiModel?.message
        )
    }

    /**
     * Orders that are not ongoing show when they were placed; ongoing ones show the tracking
     * service's formatted ETA.
     */
    private fun resolveStatusText(
        trackingServiceResponse: OrderTrackingResponse?,
        mostRecentOrder: HomeOrderRecent.HomeOrder
    ): String? {
        return when {
            !mostRecentOrder.isOngoing() -> mostRecentOrder.createdAt?.let { formatCreatedAt(it.toLong()) }
            trackingServiceResponse != null -> trackingServiceResponse.formattedEta
            else -> null
        }
    }

    private fun formatCreatedAt(createdAt: Long): String? {
        return try {
            // createdAt is in seconds, while Date and Calendar take milliseconds.
            val timeStamp = createdAt * 1000
            val currentCal = Calendar.getInstance()
            val dateCal = Calendar.getInstance()
            dateCal.timeInMillis = timeStamp
            // Both calendars use the default time zone, so today means the device's local day;
            // matching the year as well as the day of year keeps out the same day from another
            // year.
            val isToday = currentCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR) &&
                currentCal.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)
            // Subtracting a day through Calendar rolls the year back too, so on the first day of a
            // year an order from the last day of the previous year still counts as yesterday.
            val yesterdayCal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            val isYesterday = yesterdayCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR) &&
                yesterdayCal.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)
            val today = application.getString(R.string.live_order_widget_today)
            val yesterday = application.getString(R.string.live_order_widget_yesterday)
            // Uses a 12-hour clock with an AM/PM marker; for example, an order placed today at
            // 21:05 gives the today label, a bullet and 09:05 PM.
            val modifiedTimeFormatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return when {
                isToday -> "$today • ${
                    modifiedTimeFormatter.format(Date(timeStamp))
                }"

                isYesterday -> "$yesterday • ${
                    modifiedTimeFormatter.format(Date(timeStamp))
                }"

                else -> {
                    // Older orders show only the date: two-digit day, short month name and
                    // four-digit year.
                    val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    dateFormat.format(Date(timeStamp))
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun buildStatusBadge(order: HomeOrderRecent.HomeOrder, tracking: OrderTrackingResponse?): LiveOrderUiState.Show.EtaIndicatorUiModel? {
        // No badge is built unless the order is ongoing and the remote on-time indicator flag
        // resolves to true.
        if (!order.isOngoing() || !fwfHelper.flagGroupFive.flag(AppFeatureFlag.OTP_HEADER_ON_TIME_INDICATOR_AB).resolve(fwfHelper, "order_details", "order_details")) return null

        val apiEtaIndicator = tracking?.etaIndicator ?: return null

        // This when is an expression over the enum, so it must list every EtaType; a new constant
        // stops it compiling until it is handled.
        val (bgColor, txtColor) = when (apiEtaIndicator.etaType) {
            EtaType.ON_TIME, EtaType.ARRIVING_EARLY -> Pair(R.color.FeedbackSuccessPrimary, R.color.FeedbackSuccessBackground)
            EtaType.SLIGHT_DELAY, EtaType.DELAYED -> Pair(R.color.FeedbackWarningPrimary, R.color.FeedbackWarningBackground)
        }

        return LiveOrderUiState.Show.EtaIndicatorUiModel(
            apiEtaIndicator.etaMessage,
            bgColor,
            txtColor
        )
    }

    private fun buildOrderSteps(mostRecentOrder: HomeOrderRecent.HomeOrder): List<LiveOrderUiState.Show.StateProgressBarUiModel>? {
        // valueOf throws for a state that is not an OrderState name, and the exception reaches the
        // poll loop's catch.
        val isAnimating = mostRecentOrder.state?.let { OrderState.valueOf(it) } == OrderState.ONGOING
        val currentStep = mostRecentOrder.currentStepIndex
        if (!isAnimating || currentStep == null) return null
        val orderStepsList = listOf(
            LiveOrderUiState.Show.StateProgressBarUiModel(0, false),
            LiveOrderUiState.Show.StateProgressBarUiModel(0, false),
            LiveOrderUiState.Show.StateProgressBarUiModel(0, false)
        )
        // Bars before the current step are full and the current one animates; for example, step 1
        // gives (100, off), (0, on), (0, off). Step 3 or more fills all three with none animating,
        // and a negative step leaves all three empty.
        return orderStepsList.mapIndexed { index, step ->
            step.copy(
                progress = if (index < currentStep) 100 else 0,
                isAnimating = index == currentStep
            )
        }
    }

    fun onOrderClicked(state: LiveOrderUiState.Show) {
        // postValue hands the value to the main thread, so this may be called from any thread.
        mutableEvents.postValue(LiveOrderWidgetEvent.OtpEvent(state.orderId))
        // Logs the same fields as the shown event, under order_details screen names.
        hungerEvent.logEvent(
            "order_tracking_clicked",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "transactionId" to state.orderId.toString(),
            "chainName" to state.vendorName,
            "orderStatus" to state.status,
            "telveRen" to null,
            "orderDeliveryStatus" to state.etaIndicatorUiModel?.message
        )
    }

    /**
     * Cancels any running poll loop and starts a new one, which fetches immediately.
     */
    fun refreshOrders() {
        fetchActiveOrders()
    }

    fun cancelFetch() {
        // Stops polling without restarting it; refreshOrders starts it again.
        fetchJob?.cancel()
    }

    /**
     * A null state counts as not ongoing.
     */
    private fun HomeOrderRecent.HomeOrder.isOngoing(): Boolean = state == OrderState.ONGOING.name
}
