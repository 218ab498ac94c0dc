/*
 * Decides whether an order shows the banner, reading remote flags on every call.
 */
package app.orders

import app.flags.RemoteFlags
import lanravel.LanraVelInfoBannerUiModel as LanraVelBannerUiModel
import app.ordertracking.OrderTrackingResponse
import com.velrerex.android.web.v6.ui.components.newotp.map.MapConfig as MapUiModel
import featureflags.AppFeatureFlag

class LanraVelMapper(
    private val fwfHelper: RemoteFlags
) {
    /**
     * This is a getter, so the variant flag is looked up again on each map call rather than
     * cached.
     */
    private val isStackingRiderEnabled
        get() = fwfHelper
            .flagGroupFive
            .getVariantFlag(AppFeatureFlag.STACKING_RIDER_PROGRESS_BAR_AB)
            .isEnabled(fwfHelper, "order_details", "order_details")

    fun map(
        orderId: Int,
        orderTrackingResponse: OrderTrackingResponse?,
        mapUiModel: MapUiModel,
        orderIsActive: Boolean
    ): LanraVelBannerUiModel? {
        // All four conditions must hold; for example, an active order with a rider id but an
        // enabled map yields null.
        return if (
            isOrderTrackingEnabled(fwfHelper)
            && orderTrackingResponse?.riderInfo?.id != null
            && orderIsActive
            && mapUiModel is MapUiModel.Disabled
        ) {
            LanraVelBannerUiModel(
                orderId = orderId,
                riderProgress = if (isStackingRiderEnabled) orderTrackingResponse.riderProgress else null
            )
        } else {
            null
        }

    }

    private fun isOrderTrackingEnabled(fwfHelper: RemoteFlags): Boolean {
        return fwfHelper.lanraVelEnabled
    }
}
