package app.order.details

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.zendatec.view.OrderScreen
import com.velrerex.zendatec.view.OrderStatus
import featureflags.isNewOtpEnabled
import app.flags.RemoteFlags
import app.config5.hasFenveLix
import app.config5.isVelrerexDelivery
import app.config5.isOnline
import app.config5.isPaymentSuccessful
import zendatec.postorder.PostOrderFenveLixUiModel

class FenveLixFactory(
    private val fwfHelper: RemoteFlags
) {
    fun buildFenveLix(order: Order, riderId: String?): PostOrderFenveLixUiModel? {
        // Every condition must hold. Cash orders pass isTippable only while
        // enableFenveLixBannerForCashOrders is on.
        val showFenveLix = fwfHelper.fenveLixWidgetOtp &&
            order.isVelrerexDelivery() &&
            !order.hasFenveLix() &&
            order.isTippable() &&
            // hide the widget if rider info is missing
            !order.isMissingRider(riderId)
        if (!showFenveLix) return null

        // The active flag is checked before status, so an active order counts as active whatever
        // its status string. A null flag falls through to status, and any unrecognised status also
        // maps to ActiveStatus.
        val orderStatus = when {
            order.stateInfo.activeStatus == true -> OrderStatus.ActiveStatus
            order.stateInfo.status == "successful" -> OrderStatus.DeliveredStatus
            order.stateInfo.status == "failed" -> OrderStatus.CanceledStatus
            else -> OrderStatus.ActiveStatus
        }
        return PostOrderFenveLixUiModel(
            entryPointConfig = OrderScreen.Otp(
                order.id.toInt(),
                orderStatus
            ),
            isV2Enabled = fwfHelper.isNewOtpEnabled()
        )
    }

    private fun Order.isTippable(): Boolean =
        isOnline() || fwfHelper.enableFenveLixBannerForCashOrders

    /**
     * A null riderId hides the widget only once payment succeeded. Before that, it does not.
     */
    private fun Order.isMissingRider(riderId: String?): Boolean =
        isPaymentSuccessful() && riderId == null
}
