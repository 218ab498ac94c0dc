/*
 * Builds the help-center entry model for an order from its id, chat channel, self-cancellation
 * eligibility, courier key and button style. Each call reads the order and the remote flags
 * afresh, so nothing is kept between calls.
 */
package app.helpcenter

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.helpcenter.entrypoint.HelpCenterOtpUiModel
import com.velrerex.rider.RiderComponentParams
import app.config5.AppUtils
import app.config5.isVelrerexDelivery
import app.config5.isPaymentSuccessful
import app.config5.isRestaurantDelivery
import featureflags.isOtpV2Enabled
import app.flags.RemoteFlags as FwfHelper

internal class HelpCenterEntryFactory(private val fwfHelper: FwfHelper) {
    // True only for a Velrerex delivery whose state is "processing"
    private fun isOrderProcessing(order: Order?): Boolean {
        // Elvis binds tighter than &&, so a missing state or status yields false. The status match
        // ignores case.
        return order != null
                && order.isVelrerexDelivery()
                && order.stateInfo?.status?.equals("processing", true) ?: false
    }

    fun buildEntryPoint(
        order: Order,
        riderParams: RiderComponentParams
    ): HelpCenterOtpUiModel {
        val orderId = order.id.toInt()
        val chatChannel = order.dhChat
        val isSelfCancellationAllowed = isOrderProcessing(order)
        val gtmShopType: String = AppUtils.getInstance().getCourierKey(order)
        // ROUND needs the OTP v2 flag, checked for the order's restaurant-delivery kind, and also
        // a successful payment. For example, flag on but payment failed gives LEGACY.
        val buttonType = HelpCenterOtpUiModel.ButtonType.ROUND
            .takeIf { fwfHelper.isOtpV2Enabled(order.isRestaurantDelivery()) && order.isPaymentSuccessful() } ?: HelpCenterOtpUiModel.ButtonType.LEGACY

        return HelpCenterOtpUiModel(
            orderId = orderId,
            dhChat = chatChannel,
            isSelfCancellationAllowed = isSelfCancellationAllowed,
            gtmShopType = gtmShopType,
            riderParams = riderParams,
            buttonType = buttonType
        )
    }
}
