/*
 * Turns a raw payment processing status and its order and payment details into one
 * PaymentStatusUiModel. The status string is first mapped to a PaymentStatus, and that state then
 * picks the status image. Title, description and gateway message are copied from the processing
 * status. The order summary and payment info are built from the other arguments. The Tabby button
 * flag is read from the remote flag group on every call, so each new model reflects the flag's
 * current value.
 */
package com.velrerex.payment.component.paymentProcessing.paymentstatus

import com.velrerex.payment.R
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView.PaymentStatus
import featureflags.CashierFlags
import app.flags.RemoteFlags
import ordersummary.OrderSummaryFactory
import paymentinfo.PaymentInfo

class PaymentStatusMapper(
    private val fwfHelper: RemoteFlags
) {

    fun buildUiModel(
        isCancelable: Boolean?,
        paymentProcessingStatus: PaymentProcessingStatus,
        orderId: Int,
        orderTitle: String,
        orderLogo: String?,
        paymentDrawable: Any,
        paymentTitle: String,
    ): PaymentStatusUiModel {

        // Matching is exact and case-sensitive, so "PAID", "" or any unknown value becomes NONE
        // rather than failing.
        val state = when(paymentProcessingStatus.status){
            "paid" -> PaymentStatus.SUCCESS
            "processing" -> PaymentStatus.PROCESSING
            "failed" -> PaymentStatus.FAILED
            "processing_delay" -> PaymentStatus.PROCESSING_DELAY
            else -> PaymentStatus.NONE
        }

        // PROCESSING, PROCESSING_DELAY and NONE all share the processing icon; only FAILED and
        // SUCCESS get their own images.
        val imageId = when(state){
            PaymentStatus.PROCESSING-> R.drawable.ic_card_payment_processing
            PaymentStatus.PROCESSING_DELAY -> R.drawable.ic_card_payment_processing
            PaymentStatus.FAILED-> R.drawable.ic_card_payment_failed
            PaymentStatus.SUCCESS-> R.drawable.ic_card_payment_successful
            else-> R.drawable.ic_card_payment_processing
        }

        // A null isCancelable hides the cancel button, subTitle keeps its null default, and no
        // payment cell header is set.
        return PaymentStatusUiModel(
            state = state,
            title = paymentProcessingStatus.title,
            description = paymentProcessingStatus.description,
            imageResourceId = imageId,
            summary = OrderSummaryFactory().create(
                orderId = orderId,
                title = orderTitle,
                imgUrl = orderLogo
            ),
            paymentInfo = PaymentInfo(paymentDrawable, paymentTitle),
            gatewayMessage = paymentProcessingStatus.gatewayMessage,
            showCancelButton = isCancelable ?: false,
            cancelButtonTextRes = R.string.cancel_order,
            changePaymentMethodButtonTextRes = R.string.change_payment,
            paymentCellInfo = null,
            showTabby = fwfHelper.getFlagGroupTwelve().isEnabled(CashierFlags.ENABLE_TABBY_BUTTON)
        )
    }
}
