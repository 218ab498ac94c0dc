/*
 * Turns an order and an optional tracking response into the order screen's header status: Hidden,
 * or a Shown model with a title, delay and ETA texts, step progress, an animation name and an
 * on-time indicator. The two public entry points test the new-OTP flag and restaurant delivery in
 * opposite directions. The one that passes calls createOrderStatus, which decides visibility and
 * then fans out to the private builders, handing the new progress bar to ProgressBarUiModelMapper.
 */
package app.di.factories

import app.checkout2.OrderEligibility
import app.config5.isOrderNotCompleted
import app.config5.isPaymentFailedOrder
import app.config5.isRestaurantDelivery
import app.config5.isRestaurantOrVirtualStore
import app.flags.RemoteFlags
import app.helpers.AppUtils
import app.prefs.LanguagePreference
import app.ordertracking.OrderTrackingResponse
import app.ordertracking.OrderTrackingResponse.EtaIndicator.EtaType
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.io.model.State
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import featureflags.AppFeatureFlag
import featureflags.isNewOtpEnabled
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps an [Order] and its optional tracking response to an [OrderStatus].
 */
class OrderStatusMapper(
    private val fwfHelper: RemoteFlags,
    private val languagePref: LanguagePreference,
    private val progressBarUiModelMapper: ProgressBarUiModelMapper
) {
    /**
     * The index is the current state's position in the unsorted list, or -1 when it is missing.
     * Orders that are not restaurant or virtual store orders use number 10 at index 1, and all
     * others use index plus one. So index 2 gives otp_header_animation_3, and a missing state
     * gives otp_header_animation_0.
     */
    private fun buildAnimationName(order: Order): String {
        val stateInfo = order.getStateInfo()
        val currentIndex = stateInfo?.getStateList()?.indexOf(stateInfo.getCurrentState()) ?: -1
        val baseAnimationName = if (languagePref.isArabic()) "otp_header_animation_ar_" else "otp_header_animation_"
        val animationNumber = if (!order.isRestaurantOrVirtualStore() && currentIndex == 1) 10 else currentIndex + 1
        return baseAnimationName + animationNumber
    }

    /**
     * Null when the on-time experiment is off, when there is no tracking response, or when the
     * response has no etaIndicator; otherwise the indicator message is coloured by
     * getDelayResources.
     */
    private fun buildDelayIndicator(trackingResponse: OrderTrackingResponse?): OrderStatus.Shown.EtaIndicatorUiModel? {
        val isEnabled = fwfHelper.flagGroupFive.experiment(AppFeatureFlag.OTP_HEADER_ON_TIME_INDICATOR_AB)
            .isEnabled(fwfHelper, "order_details","order_details")

        return if (!isEnabled || trackingResponse == null) {
            null
        } else {
            trackingResponse.etaIndicator?.let {
                val (textColor, background) = getDelayResources(it)
                OrderStatus.Shown.EtaIndicatorUiModel(
                    message = it.etaMessage,
                    backgroundColor = background,
                    textColor = textColor,
                )
            }
        }
    }

    /**
     * Returns (text colour, background). Early and on-time map to green, and slight delay and
     * delayed map to orange. Under the new OTP flag the background is the indicator colour;
     * otherwise the text stays primary and the icon colour becomes the background.
     */
    private fun getDelayResources(indicator: OrderTrackingResponse.EtaIndicator):
        Pair<Int, Int> {
        return if (fwfHelper.isNewOtpEnabled()) {
            when (indicator.etaType) {
                EtaType.ARRIVING_EARLY, EtaType.ON_TIME ->
                    R.color.green_icon_color to R.color.green_indicator_color
                EtaType.SLIGHT_DELAY, EtaType.DELAYED ->
                    R.color.orange_icon_color to R.color.orange_indicator_color
            }
        } else {
            when (indicator.etaType) {
                EtaType.ARRIVING_EARLY, EtaType.ON_TIME ->
                    R.color.primary_text_color to R.color.green_icon_color
                EtaType.SLIGHT_DELAY, EtaType.DELAYED ->
                    R.color.primary_text_color to R.color.orange_icon_color
            }
        }
    }

    /**
     * All three must hold: not a restaurant delivery, a non-empty delay message, and the
     * order-details variation from AppUtils.
     */
    private fun isEstimateAvailable(order: Order, fwfHelper: RemoteFlags): Boolean =
        !order.isRestaurantDelivery() &&
            order.getEstimatedDelivery()?.delayMessage?.isNotEmpty() == true &&
            AppUtils.getInstance().hasOrderDetailsVariation(fwfHelper)

    private fun getEstimatedDeliveryText(order: Order): String? =
        if (isEstimateAvailable(order, fwfHelper)) {
            order.getEstimatedDelivery()?.delayMessage
        } else {
            null
        }

    /**
     * Expired when the ETA time is missing, fails to parse (falling back to 0), or is not after
     * now. An ETA five minutes ahead leaves 300000 ms, so it is not expired.
     */
    private fun isEstimateExpired(order: Order): Boolean {
        val etaTime: String = order.getEstimatedDelivery()?.time ?: return true
        val etaDate = runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.ENGLISH).parse(etaTime)
        }.getOrNull()
        return (etaDate?.time?.let { it - System.currentTimeMillis() } ?: 0L) <= 0L
    }

    /**
     * ETA content is offered only while the estimate lies in the future.
     */
    private fun getDisclaimerText(order: Order): String? =
        if (isEstimateExpired(order)) {
            null
        } else {
            order.getEstimatedDelivery()?.eta?.content
        }

    private fun getOrderTitleRes(order: Order): Int =
        if (OrderEligibility.isEligible(order)) {
            R.string.order_status_Pending_title_FS
        } else {
            R.string.order_status_Pending_title
        }

    /**
     * States are sorted by getIndex, with null counting as 0. A missing current state gives an
     * empty key and no step list.
     */
    private fun buildOrderStatus(order: Order): OrderStatus.Shown.StateUiModel {
        val title = order.getStateInfo()?.getCurrentState()?.getTitle()
        val description = order.getStateInfo()?.getCurrentState()?.getDescription()
        val currentStateKey = order.getStateInfo()?.getCurrentState()?.getKey() ?: ""
        val currentState = order.getStateInfo()?.getCurrentState()
        val statesList = (order.getStateInfo()?.getStateList() ?: emptyList()).sortedBy { it.getIndex() ?: 0 }
        val progressBarSteps = buildProgressSteps(currentState, statesList)
        val newOtpProgressBarState = progressBarUiModelMapper.buildProgressBar(order)
        return OrderStatus.Shown.StateUiModel(title, description, currentStateKey, progressBarSteps, newOtpProgressBarState)
    }

    /**
     * Null unless the selected state is in the list. Otherwise earlier steps are full and static,
     * the selected one is full and animating, and later ones are empty; four states with the
     * selection at 2 give 100, 100, 100 animating, 0.
     */
    private fun buildProgressSteps(
        selectedState: State?,
        statesList: List<State>
    ): List<OrderStatus.Shown.StateUiModel.StateProgressBarUiModel>? =
        if (selectedState != null && statesList.contains(selectedState)) {
            val selectedIndex = statesList.indexOf(selectedState)
            statesList.indices.map {
                when {
                    it < selectedIndex -> OrderStatus.Shown.StateUiModel.StateProgressBarUiModel(
                        progress = 100,
                        isAnimating = false
                    )
                    it == selectedIndex -> OrderStatus.Shown.StateUiModel.StateProgressBarUiModel(
                        progress = 100,
                        isAnimating = true
                    )
                    else -> OrderStatus.Shown.StateUiModel.StateProgressBarUiModel(
                        progress = 0,
                        isAnimating = false
                    )
                }
            }
        } else {
            null
        }

    fun createOrderStatus(order: Order, trackingResponse: OrderTrackingResponse?): OrderStatus {
        // Hides only when the payment failed and the remote flag asks to hide steps.
        val shouldHideProgress = order.isPaymentFailedOrder() && fwfHelper.getHideOrderTrackingStepsWhenPaymentFailed()
        // A null state list still shows the status; only a present but empty list hides it.
        val shouldShowOrderStatus =  !order.isOrderNotCompleted() &&
            !(order.stateInfo != null && order.getStateInfo()?.getStateList() != null &&
                order.getStateInfo()?.getStateList()?.isEmpty() == true) && !shouldHideProgress
        return if (shouldShowOrderStatus) {
            // With a tracking response the delay text is dropped and its formatted ETA is
            // preferred, falling back to the disclaimer. Without a response, both come from the
            // order's estimated delivery.
            OrderStatus.Shown(
                estimatedArrivalTitle = getOrderTitleRes(order),
                delayMessage = if (trackingResponse != null) null else getEstimatedDeliveryText(order),
                orderStateUiModel = buildOrderStatus(order),
                eta = trackingResponse?.formattedEta ?: getDisclaimerText(order),
                stateAnimationFileName = buildAnimationName(order),
                etaIndicatorUiModel = buildDelayIndicator(trackingResponse)
            )
        } else {
            OrderStatus.Hidden
        }
    }

    /**
     * getOrderStatusOrDefault uses the inverse condition, so for the same flag value exactly one
     * of the two builds a status and the other returns Hidden.
     */
    fun getOrderStatus(order: Order, trackingResponse: OrderTrackingResponse?) =
        if (fwfHelper.isNewOtpEnabled() && !order.isRestaurantDelivery()) {
            OrderStatus.Hidden
        } else {
            createOrderStatus(order, trackingResponse)
        }

    fun getOrderStatusOrDefault(order: Order, response: OrderTrackingResponse?) =
        if (fwfHelper.isNewOtpEnabled() && !order.isRestaurantDelivery()) {
            createOrderStatus(order, response)
        } else {
            OrderStatus.Hidden
        }

    private companion object
}
