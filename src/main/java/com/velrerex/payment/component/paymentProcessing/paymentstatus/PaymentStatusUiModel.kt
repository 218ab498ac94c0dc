/*
 * Holds everything the payment status screen shows as a read-only value. Buttons can carry either
 * literal text or a string resource id. A state change never mutates a model: copyWithState builds
 * a new one carrying every field over, except for the state, the description and the gateway
 * message.
 */
package com.velrerex.payment.component.paymentProcessing.paymentstatus

import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView.PaymentStatus
import ordersummary.OrderSummary
import header2.PerformanceHeader
import paymentinfo.PaymentInfo

class PaymentStatusUiModel(
    val state: PaymentStatus = PaymentStatus.NONE,
    val title: String,
    val subTitle: String? = null,
    val description: String,
    val imageResourceId: Int,
    val summary: OrderSummary,
    val paymentInfo: PaymentInfo?,
    val paymentCellInfo: PerformanceHeader?,
    val showCancelButton: Boolean,
    val cancelButtonText: String? = null,
    val cancelButtonTextRes: Int? = null,
    val changePaymentMethodButtonText: String? = null,
    val changePaymentMethodButtonTextRes: Int? = null,
    val gatewayMessage: String?,
    val showTabby: Boolean = false
) {
    companion object {
        /**
         * Builds a copy that differs only in state, description and gatewayMessage, so callers
         * switch screen states without rebuilding the order summary or payment info.
         */
        fun copyWithState(
            uiModel: PaymentStatusUiModel,
            newState: PaymentStatus,
            failedExpandedStateDescription: String?
        ): PaymentStatusUiModel {
            // Only FAILED_EXPANDED swaps the description, and a null replacement falls back to the
            // old one. For example, FAILED_EXPANDED with "Card declined" shows "Card declined",
            // while FAILED with the same argument keeps the old description.
            val description = if (newState == PaymentStatus.FAILED_EXPANDED) {
                failedExpandedStateDescription ?: uiModel.description
            } else {
                uiModel.description
            }

            // gatewayMessage takes the failedExpandedStateDescription argument for every newState,
            // so a null argument leaves the copy with no gateway message.
            return PaymentStatusUiModel(
                state = newState,
                title = uiModel.title,
                subTitle = uiModel.subTitle,
                description = description,
                imageResourceId = uiModel.imageResourceId,
                summary = uiModel.summary,
                paymentInfo = uiModel.paymentInfo,
                paymentCellInfo = uiModel.paymentCellInfo,
                showCancelButton = uiModel.showCancelButton,
                cancelButtonText = uiModel.cancelButtonText,
                cancelButtonTextRes = uiModel.cancelButtonTextRes,
                changePaymentMethodButtonText = uiModel.changePaymentMethodButtonText,
                changePaymentMethodButtonTextRes = uiModel.changePaymentMethodButtonTextRes,
                gatewayMessage = failedExpandedStateDescription,
                showTabby = uiModel.showTabby
            )
        }
    }
}
