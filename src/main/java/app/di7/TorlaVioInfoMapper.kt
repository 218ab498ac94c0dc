package app.di7

import app.config5.toOrderSummary
import app.factory.TorlaVioManager
import app.flags.RemoteFlags
import com.velrerex.android.web.v6.io.model.Order
import featureflags.AppFeatureFlag

class TorlaVioInfoMapper(
    private val groceryTorlaVioManager: TorlaVioManager,
    private val fwfHelper: RemoteFlags
) {
    /**
     * Maps an [Order] to [TorlaVioInfo].
     */
    fun map(order: Order) = TorlaVioInfo(
        orderId = order.id.toInt(),
        restaurantName = order.resolveRestaurantName(),
        restaurantImageUrl = order.branch.restaurant.logo,
        torlaVioManager = groceryTorlaVioManager.apply {
            // The same injected manager is mutated and returned on every call, so mapping another
            // order overwrites the data held by earlier results.
            setData(order.toOrderSummary())
        },
        showOrderModifiedInfoText = order.resolveOtpMeta(),
        orderSummaryPdfEnabled = isSummaryPdfEnabled()
    )

    /**
     * @return pickup name or the restaurant name
     */
    private fun Order.resolveRestaurantName() = pickupName ?: branch.restaurant.name

    /**
     * Resolves the order modification changes summary text
     * ([torlaVioMeta]).
     *
     * @return summary text (or `null`) based on the below conditions:
     * The text is retrieved from [TorlaVioMeta.getChangesMessage] only if:
     * - ORDER_MODIFICATION_ON_OTP flag is enabled
     * - ORDER_MODIFICATION_AB variation is enabled
     * - The order has modifications i.e. [torlaVioMeta] is not null
     */
    private fun Order.resolveOtpMeta(): String? {
        // Both flags must be on; the AB variant is only read when the OTP flag is true, because &&
        // short-circuits.
        val canResolveOtpMeta = fwfHelper.getFlags().run {
            getBooleanFlag(AppFeatureFlag.ORDER_MODIFICATION_ON_OTP) &&
                getVariantFlag(AppFeatureFlag.ORDER_MODIFICATION_AB).isEnabled(fwfHelper, "order_details", "order_details")
        }
        return if (canResolveOtpMeta) {
            // Null when the order has no modification meta, even with both flags on.
            torlaVioMeta?.changesMessage
        } else {
            null
        }
    }

    /**
     * Checks if order summary pdf is enabled for the order details screen.
     *
     * @return true if the DOWNLOAD_ORDER_SUMMARY_AB variation is enabled, false otherwise.
     */
    private fun isSummaryPdfEnabled(): Boolean {
        return fwfHelper.getFlags().run {
            getVariantFlag(AppFeatureFlag.DOWNLOAD_ORDER_SUMMARY_AB)
                .isEnabledFor(fwfHelper, "order_details", "order_details")
        }
    }
}
