/*
 * Maps an Order to the model that OrderDeliveryStatusView renders. The state comes from the
 * order's state info, and the order type from OrderEligibility, where eligible orders count as
 * pickup. The delivered animation comes from a remote flag that is read on each call.
 */
package com.velrerex.android.web.v6.ui.components.newotp.deliverystatus

import com.velrerex.android.web.R
import app.checkout2.OrderEligibility
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags

class DeliveryStatusUiMapper(private val fwfHelper: RemoteFlags) {
    fun toUiModel(order: Order): DeliveryStatusUiModel {
        val showRateOrder = order.isRatable
        var deliveryStatus: OrderDeliveryStatusView.DeliveryStatus = OrderDeliveryStatusView.DeliveryStatus.HIDDEN
        // A status is mapped only when ongoing is exactly false. Any other ongoing value, or
        // any status besides "successful" and "failed", stays HIDDEN.
        if (order.stateInfo.ongoing == false) {
            when (order.stateInfo.status) {
                "successful" -> deliveryStatus = OrderDeliveryStatusView.DeliveryStatus.DELIVERED
                "failed" -> deliveryStatus = OrderDeliveryStatusView.DeliveryStatus.NOT_DELIVERED
            }
        }
        // Example: an eligible order gives PICKUP, so the view later shows the pickup delivered
        // and not-delivered strings; any other order gives DELIVERY.
        val orderType = if (OrderEligibility.isEligible(order)) {
            DeliveryStatusUiModel.OrderType.PICKUP
        } else {
            DeliveryStatusUiModel.OrderType.DELIVERY
        }
        return DeliveryStatusUiModel(
            orderId = order.id.toInt(),
            state = deliveryStatus,
            showRateOrder = showRateOrder,
            orderType = orderType,
            orderDeliveredRes = getAnimationRes()
        )
    }

    /**
     * The flag group is queried on every mapping, so a changed remote flag takes effect for the
     * next order mapped. When enabled, it picks the fananees raw animation; otherwise it picks the
     * default one.
     */
    private fun getAnimationRes(): Int {
        val isFananeesAnimationEnabled = fwfHelper
            .getFlagGroupFive()
            .isEnabled(AppFeatureFlag.OTP_DELIVERED_ANIMATION_FANANEES)
        return if (isFananeesAnimationEnabled) R.raw.order_delivered_fananees_animation else R.raw.order_delivered_animation
    }
}
