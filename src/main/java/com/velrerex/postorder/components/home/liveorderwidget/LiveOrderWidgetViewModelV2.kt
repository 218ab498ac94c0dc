/*
 * Drives the home-screen live order widget by polling the user's recent orders, fetching tracking
 * for the newest ongoing order, and exposing UI models through LiveData. refreshActiveOrders
 * starts a loop in viewModelScope. Each pass stores activeOrders and trackingResponse, then
 * publishes the item list and a LiveOrderWidgetState. The mapping helpers read those two fields,
 * so they always reflect the latest pass. onWidgetStateChanged turns a shown state into either a
 * list state or an OTP state. Every analytics call goes through trackEvent, and the shown event
 * fires at most once per ViewModel.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import events.HungerEvent
import events.logEvent
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrerex.net.HomeOrderRecent
import com.velrerex.net.HomeOrderRecent.HomeOrder
import com.velrerex.postorder.R
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import logging.HsLogger
import app.ordertracking.OrderTrackingResponse
import app.ordertracking.OrderTrackingResponse.EtaIndicator
import app.util3.SchedulerTransformers
import ordertracking.OrderTrackingApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class LiveOrderWidgetViewModelV2 constructor(
    private val hsOrderTrackingApi: OrderTrackingApi,
    private val subscriptionTransformer: SchedulerTransformers,
    private val hsLogger: HsLogger,
    private val fwfHelper: RemoteFlags,
    private val application: Application,
    private val hungerEvent: HungerEvent
) : ViewModel() {

    /**
     * Returns one bar per step only when the order is ongoing and both counts are present,
     * otherwise null. Steps before the current index are full and the current one animates. For
     * example, totalSteps 4 and currentStepIndex 2 give progress 100, 100, 0, 0, with index 2
     * animating. A null state yields null, but a state string outside the three enum names makes
     * valueOf throw.
     */
    fun buildProgressSteps(order: HomeOrder): List<LiveOrderItemUiModel.StateProgressBarUiModel>? {
        val isOngoing = order.state?.let(OrderState::valueOf) == OrderState.ONGOING
        val currentStepIndex = order.currentStepIndex
        val totalSteps = order.totalSteps

        if (isOngoing && currentStepIndex != null && totalSteps != null) {
            return List(totalSteps) { index ->
                LiveOrderItemUiModel.StateProgressBarUiModel(progress = if (index < currentStepIndex) 100 else 0,
                                        isAnimating = index == currentStepIndex
                )
            }
        }
        return null
    }

    /**
     * Holds the single polling coroutine. fetchActiveOrders replaces it and cancelFetch stops it.
     */
    private var fetchJob: Job? = null

    private val state = MutableLiveData<LiveOrderWidgetState?>()
    val stateLiveData: LiveData<LiveOrderWidgetState?> = state

    private val orders = MutableLiveData<List<LiveOrderItemUiModel>?>()
    /**
     * Cached results of the last poll. toWidgetItem and onWidgetStateChanged read these instead of
     * fetching again.
     */
    private var activeOrders: List<HomeOrder>? = null
    private var trackingResponse: OrderTrackingResponse? = null
    val ordersLiveData: LiveData<List<LiveOrderItemUiModel>?> = orders

    private val widgetState = MutableLiveData<LiveOrderWidgetState2?>()
    val widgetStateLiveData: LiveData<LiveOrderWidgetState2?> = widgetState

    // Awaits the recent orders request; null on failure
    private suspend fun getUserRecentOrders(): HomeOrderRecent? {
        return try {
            hsOrderTrackingApi.recentOrders()
                .compose(subscriptionTransformer.singleTransformer())
                .await()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Resolves the median-bound ETA flag and packs it as one "key:value" string, which trackOrder
     * sends with the tracking request.
     */
    private fun buildOrderDetailsArgs(remoteFlags: RemoteFlags): Array<String> {
        val variation = remoteFlags.resolveFlag(
            remoteFlags.orderTrackingMedianBoundEta,
            "order_details",
            "order_details"
        )
        return arrayOf(remoteFlags.orderTrackingMedianBoundEta.key.key + ":" + variation.value)
    }


    enum class OrderState {
        DELIVERED, CANCELED, ONGOING
    }

    enum class WidgetType(val label: String) {
        COLLAPSED("collapsed_widget"),
        COLLAPSED_CIRCLE("collapsed_circle"),
        EXPANDED("expanded_widget")
    }

    private fun HomeOrder.toWidgetItem(): LiveOrderItemUiModel {
        // Tracking was fetched only for the newest order, so only that item gets it. Other ongoing
        // items get null, which leaves their ETA and indicator empty.
        val tracking = trackingResponse.takeIf { id == activeOrders?.firstOrNull()?.id }
        return LiveOrderItemUiModel(
            orderId = id,
            vendorName = homeVendor.chainName,
            vendorLogo = homeVendor.chainLogo,
            eta = resolveTimeText(tracking, this),
            etaIndicatorUiModel = buildOnTimeIndicator(this, tracking),
            stateDescription = stateDescription,
            status = status,
            progressBars = buildProgressSteps(this)
        )
    }

    private fun List<HomeOrder>.toWidgetItems(): List<LiveOrderItemUiModel> {
        return map { it.toWidgetItem() }
    }

    private fun trackEvent(orderUiModel: LiveOrderItemUiModel?, eventKey: String, activeOrdersCount: String?, widgetType: String?) {
        logEvent(
            hungerEvent,
            eventKey,
            "screenName" to "home",
            "screenType" to "home",
            "transactionId" to orderUiModel?.orderId.toString(),
            "chainName" to orderUiModel?.vendorName,
            "orderStatus" to orderUiModel?.status,
            "orderDeliveryStatus" to orderUiModel?.etaIndicatorUiModel?.message,
            "activeOrdersCount" to activeOrdersCount,
            "orderTrackingWidgetType" to widgetType
        )
    }

    /**
     * Any failure becomes null. For an ongoing newest order, the loop then treats a null result as
     * the Empty state.
     */
    private suspend fun trackOrder(orderId: Int, remoteFlags: RemoteFlags): OrderTrackingResponse? {
        return try {
            hsOrderTrackingApi.trackOrder(orderId, buildOrderDetailsArgs(remoteFlags))
                .compose(subscriptionTransformer.singleTransformer())
                .await()
        } catch (e: Throwable) {
            null
        }
    }

    // Polls every 10 seconds while there are orders or the last attempt failed; stops otherwise
    private fun fetchActiveOrders() {
        // Cancels any running loop first, so repeated refreshes never leave two loops writing the
        // same LiveData.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            while (isActive) {
                // A value of -1 means this pass ends the loop. Any positive value schedules the
                // next pass after that many seconds.
                var retryInSeconds: Long = -1
                try {
                    val recent = getUserRecentOrders()
                    // A failed recent-orders request becomes a null result here, so it schedules a
                    // retry in 10 seconds.
                    if (recent == null) retryInSeconds = 10
                    activeOrders = recent?.homeOrders
                    val latestOrder = activeOrders?.firstOrNull()
                    trackingResponse =
                        latestOrder?.takeIf { it.isOngoing }?.let { trackOrder(it.id, fwfHelper) }
                    orders.value = activeOrders?.toWidgetItems()

                    state.value = if (latestOrder == null) {
                        LiveOrderWidgetState.Empty
                    } else {
                        // Reaching this branch means the list has at least one order, so the loop
                        // keeps polling while orders exist.
                        if (!activeOrders.isNullOrEmpty()) retryInSeconds = 10

                        // An ongoing order without tracking hides the widget rather than showing
                        // it without an ETA.
                        if (latestOrder.isOngoing && trackingResponse == null) {
                            LiveOrderWidgetState.Empty
                        } else {
                            val ordersCount = activeOrders?.size

                            LiveOrderWidgetState.Show(
                                mostRecentOrder = latestOrder.toWidgetItem(),
                                showMultipleOrders = ordersCount != null && ordersCount > 1,
                                orderCountLabel = ordersCount?.let {
                                    // The plural counts only the other orders. With 3 orders, both
                                    // the quantity and the format argument are 2. With a single
                                    // order they are 0, but showMultipleOrders is then false.
                                    application.resources.getQuantityString(
                                        R.plurals.live_order_widget_view_plus_orders,
                                        it - 1,
                                        it - 1
                                    )
                                },
                                orderCount = ordersCount
                            ).also { trackShown(it.mostRecentOrder) }
                        }
                    }
                } catch (e: Throwable) {
                    // On the JVM, the coroutine CancellationException is this same type, so
                    // cancellation ends the loop without a retry. Any other error retries in 10
                    // seconds and hides the widget.
                    if (e !is CancellationException) retryInSeconds = 10
                    state.value = LiveOrderWidgetState.Empty
                    hsLogger.logError(e) { "getUserRecentOrders Failed" }
                }

                // cancel() marks the job inactive, so the while condition stops the loop. delay
                // likewise throws if the job is cancelled while waiting.
                if (retryInSeconds > 0) {
                    delay(TimeUnit.SECONDS.toMillis(retryInSeconds))
                } else {
                    cancel()
                }
            }
        }
    }

    /**
     * With several orders, shows the list of all cached orders, or sets null if none are cached.
     * With one order, opens the OTP state for that order's id and logs a collapsed-widget click.
     */
    fun onWidgetStateChanged(state: LiveOrderWidgetState.Show) {
        widgetState.value = if (state.showMultipleOrders) {
            trackExpanded(state)

            activeOrders?.toWidgetItems()?.let { LiveOrderWidgetState2.RecentListState(it) }
        } else {
            trackClicked(state.mostRecentOrder, WidgetType.COLLAPSED)
            LiveOrderWidgetState2.OtpState(state.mostRecentOrder.orderId)
        }
    }

    fun trackCollapsed(activeOrdersCount: String, widgetType: WidgetType) {
        trackEvent(null, "order_tracking.collapsed", activeOrdersCount, widgetType.label)
    }

    fun trackExpanded(state: LiveOrderWidgetState.Show) {
        trackEvent(state.mostRecentOrder, "order_tracking.expanded", state.orderCount?.toString(), null)
    }

    fun trackClicked(state: LiveOrderItemUiModel, widgetType: WidgetType) {
        trackEvent(state, "order_tracking.clicked", null, widgetType.label)
    }

    /**
     * Guarded by widgetShown, so only the first Show state of this ViewModel is logged, even
     * though every poll builds a new Show.
     */
    fun trackShown(state: LiveOrderItemUiModel) {
        if (widgetShown) return
        widgetShown = true

        trackEvent(state, "order_tracking.shown", null, null)
    }

    private var widgetShown: Boolean = false

    /**
     * createdAt is in seconds and is scaled to milliseconds. Today and yesterday are matched by
     * year plus day-of-year. Yesterday is computed on a clone of nowTime, so the caller's Calendar
     * is not changed, and on the first day of a year it rolls into the previous year. Older times
     * show only a date. Any exception gives null.
     */
    fun formatOrderTime(
        createdAt: Long,
        nowTime: Calendar = Calendar.getInstance()
    ): String? {
        return try {
            val createdTime = (createdAt * 1000L)
            val dateTime = Calendar.getInstance().apply { timeInMillis = createdTime }
            val isToday = nowTime[Calendar.YEAR] == dateTime[Calendar.YEAR] &&
                nowTime[Calendar.DAY_OF_YEAR] == dateTime[Calendar.DAY_OF_YEAR]
            val yesterday = (nowTime.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
            val isYesterday = yesterday[Calendar.YEAR] == dateTime[Calendar.YEAR] &&
                yesterday[Calendar.DAY_OF_YEAR] == dateTime[Calendar.DAY_OF_YEAR]
            val todayText: String = application.getString(R.string.live_order_widget_today)
            val yesterdayText: String = application.getString(R.string.live_order_widget_yesterday)
            val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(
                Date(
                    createdTime
                )
            )
            when {
                isToday -> todayText + " • " + formattedTime
                isYesterday -> yesterdayText + " • " + formattedTime
                else -> SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(
                    Date(
                        createdTime
                    )
                )
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Ongoing orders show the server-formatted ETA. Finished or cancelled orders show their
     * creation time through formatOrderTime.
     */
    fun resolveTimeText(trackingServiceResponse: OrderTrackingResponse?, order: HomeOrder): String? = if (order.isOngoing) {
        trackingServiceResponse?.formattedEta
    } else {
        order.createdAt?.toLong()?.let { createdAt -> formatOrderTime(createdAt) }
    }

    /**
     * The indicator appears only when the order is ongoing, the on-time A/B flag resolves true,
     * and the tracking response carries an etaIndicator. Early or on-time arrivals use the success
     * colors, and either delay type uses the warning colors.
     */
    fun buildOnTimeIndicator(order: HomeOrder, trackingResponse: OrderTrackingResponse?): LiveOrderItemUiModel.EtaIndicatorUiModel? {
        return order.takeIf { it.isOngoing }?.takeIf {
            fwfHelper.flagGroupFive.flag(AppFeatureFlag.OTP_HEADER_ON_TIME_INDICATOR_AB)
                .resolve(fwfHelper, "order_details", "order_details")
        }?.let { trackingResponse }?.etaIndicator?.let { etaIndicator ->
            val (primaryColor, backgroundColor) = when (etaIndicator.etaType) {
                EtaIndicator.EtaType.ARRIVING_EARLY, EtaIndicator.EtaType.ON_TIME -> R.color.FeedbackSuccessPrimary to R.color.FeedbackSuccessBackground
                EtaIndicator.EtaType.SLIGHT_DELAY, EtaIndicator.EtaType.DELAYED -> R.color.FeedbackWarningPrimary to R.color.FeedbackWarningBackground
            }

            LiveOrderItemUiModel.EtaIndicatorUiModel(
                message = etaIndicator.etaMessage,
                textColor = primaryColor,
                backgroundColor = backgroundColor
            )
        }
    }

    /**
     * Compares the raw state string, unlike buildProgressSteps, which parses it through
     * OrderState.
     */
    private val HomeOrder.isOngoing: Boolean
        get() = this.state == "ONGOING"

    // Public trigger for refetch
    fun refreshActiveOrders() {
        fetchActiveOrders()
    }

    /**
     * Stops polling without clearing the published LiveData. refreshActiveOrders starts a fresh
     * loop.
     */
    fun cancelFetch() {
        fetchJob?.cancel()
    }

}
