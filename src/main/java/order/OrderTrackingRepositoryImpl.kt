/*
 * Requests order tracking for an order id once the remote flag helper is initialized, choosing
 * between two tracking endpoints by lanraVelEnabled. Both calls send the ETA experiment argument
 * and the OTP delay banner flag, and the V2 call also sends the map routes OTP flag. All flags are
 * read inside flatMap from the helper that was emitted, and the resulting Single runs through the
 * shared scheduler transformer.
 */
package order

import io.reactivex.Single
import featureflags.AppFeatureFlag
import app.flags.FwfFlagsManager
import app.flags.RemoteFlags
import app.ordertracking.OrderTrackingResponse
import app.util3.SchedulerTransformers
import ordertracking.OrderTrackingApi
class OrderTrackingRepositoryImpl(
    private val hsOrderTrackingApi: OrderTrackingApi,
    private val subscriptionTransformer: SchedulerTransformers,
    private val fwfManager: FwfFlagsManager
) : OrderTrackingSource {

    /**
     * No tracking request is made until getInitializedHelper emits; if it fails, the returned
     * Single fails with that error.
     */
    override fun trackOrder(orderId: Int): Single<OrderTrackingResponse> {
        return fwfManager.getInitializedHelper()
            .flatMap { helper ->
                // With order stacking the tracking call also takes the map routes flag.
                if (helper.lanraVelEnabled) {
                    // The V2 call takes the same first three arguments as the plain call plus the
                    // map routes flag.
                    return@flatMap hsOrderTrackingApi.trackOrderV2(
                        orderId,
                        helper.buildTrackingArgs(),
                        helper.isOtpDelayBannerEnabled(),
                        helper.isMapRoutesOtpEnabled()
                    )
                } else {
                    return@flatMap hsOrderTrackingApi.trackOrder(
                        orderId,
                        helper.buildTrackingArgs(),
                        helper.isOtpDelayBannerEnabled()
                    )
                }
            }
            .compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * Sends one "key:group" entry. For example, a flag key "eta" resolved to group Control yields
     * ["eta:Control"].
     */
    private fun RemoteFlags.buildTrackingArgs(): Array<String> {
        val flag = orderTrackingMedianBoundEta
        val group = resolve(
            flag,
            "order_details",
            "order_details"
        )

        return arrayOf(flag.key.key + ":" + group.variationName)
    }

    private fun RemoteFlags.isOtpDelayBannerEnabled(): Boolean {
        // Checked against this helper with the same two "order_details" arguments as the ETA
        // group.
        return flagGroupFive.flag(AppFeatureFlag.OTP_DELAY_BANNER_EVENT_AB)
            .isEnabled(
                this,
                "order_details",
                "order_details"
            )
    }

    private fun RemoteFlags.isMapRoutesOtpEnabled(): Boolean {
        // Read only on the V2 path, with the same arguments as the OTP delay banner check.
        return flagGroupFive.flag(AppFeatureFlag.MAP_ROUTES_OTP_AB)
            .isEnabled(
                this,
                "order_details",
                "order_details"
            )
    }

}
