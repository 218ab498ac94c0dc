package app.rider2

import app.config5.isVelrerexDelivery
import app.config5.isPaymentFailed
import app.config5.isPaymentSuccessful
import app.flags.RemoteFlags
import app.rider.TopPerformingRiderFragmentParams
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag

class FwfRiderInfoProvider(private val fwfHelper: RemoteFlags) {
    
    // Returns null unless the order qualifies and the rider endpoint migration flag is on
    fun buildRiderInfo(order: Order, riderId: String?): TopPerformingRiderFragmentParams? {
        // Without a successful payment, rider info still shows only when the after-delivery flag
        // is on and the payment has not failed.
        val isRiderInfoAvailable = fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.ENABLE_RIDER_INFO_AFTER_DELIVERED) && !order.isPaymentFailed()
        val shouldMigrateApi = fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.RIDER_ENDPOINT_MIGRATION)

        // A successful payment qualifies by itself, but Velrerex delivery and the migration
        // flag are always required.
        return if (order.isVelrerexDelivery() && (order.isPaymentSuccessful() || isRiderInfoAvailable) && shouldMigrateApi) {
            TopPerformingRiderFragmentParams(order.id.toString(), riderId, order.isPaymentSuccessful())
        } else null
    }
}
