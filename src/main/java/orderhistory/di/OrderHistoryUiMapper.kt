/*
 * Turns an OrderModel into an OrderHistoryUiModel for the history list. Status comes from
 * mapStatus, price text from formatPrice, the currency symbol from CountryPrefProvider, and the
 * reorder button from ReorderButtonUiMapper. The logo-redirection flag comes from remote flags.
 * Any Throwable raised while mapping makes toUiModel return null, so callers must handle null
 * entries.
 */
package orderhistory.di

import app.flags.RemoteFlags
import com.velrerex.orderhistory.R
import storage.CountryPrefProvider
import featureflags.AppFeatureFlag
import app.orders.OrderModel
import reorder.ui.ReorderButtonUiMapper
import kotlin.math.roundToInt

class OrderHistoryUiMapper(
    private val fwfHelper: RemoteFlags,
    private val currencyProvider: CountryPrefProvider,
    private val reOrderButtonUiModelMapper: ReorderButtonUiMapper
) {

    // Returns null when any part of the mapping fails
    fun toUiModel(order: OrderModel): OrderHistoryUiModel? =
        try {
            // A missing branchId becomes "" both for vendorId and in the reorder mapper call, and
            // a missing currency becomes "". The pickup check here uses the same case-insensitive
            // comparison as mapStatus.
            OrderHistoryUiModel(
                orderId = order.id,
                vendorLogo = order.logo,
                vendorName = order.vendorName,
                vendorId = order.branchId ?: "",
                storeType = order.vendor,
                restaurantId = order.restaurantId,
                status = mapStatus(order),
                priceString = formatPrice(order),
                currencySymbol = currencyProvider.getCurrency(order.countryId) ?: "",
                createdAtInEpochSeconds = order.orderCreationTime,
                reorder = reOrderButtonUiModelMapper.createUiModel(
                    order.id,
                    order.branchId ?: "",
                    order.reorder,
                    order.vendor
                ),
                vendorLogoRedirectionEnabled = isVendorRedirectionEnabled(),
                showVendorRedirectionTooltip = shouldShowVendorRedirectionTooltip(),
                deliveryProvider = order.deliveryProvider,
                isPickUp = "pickup_delivery".equals(order.deliveryProvider, ignoreCase = true)
            )
        } catch (e: Throwable) {
            // The catch takes Throwable, so Errors as well as exceptions end in null.
            null
        }

    private fun formatPrice(order: OrderModel): String {
        val priceDouble = order.total
        // Rounded to two decimal places
        val value = ((priceDouble * 100).roundToInt() / 100.0)
        // For example, total 7.456 becomes 745.6, rounds to 746 and gives "7.46". Double.toString
        // drops trailing zeros, so 10.0 gives "10.0", not "10.00". A NaN total makes roundToInt
        // throw, and toUiModel then returns null.
        return value.toString()
    }

    /**
     * Always false, so the tooltip field is never set to true.
     */
    private fun shouldShowVendorRedirectionTooltip() = false

    private fun isVendorRedirectionEnabled(): Boolean {
        // The flag is read again for every mapped order, not cached.
        return fwfHelper.getFlagGroupFive()
            .isEnabled(AppFeatureFlag.ORDER_HISTORY_VENDOR_REDIRECTION)
    }

    private fun mapStatus(order: OrderModel): OrderStatus {
        // Branches are tried in order. A failed order shows as failed even if it has a review or
        // is a pickup. A null hasReview counts as no review, and only orders that are neither
        // failed, reviewed nor pickup show as delivered.
        val (description, color) = when {
            isFailed(order) -> Pair(
                R.string.order_failed_status,
                R.color.brandCoralSecondary
            )
            order.hasReview == true -> Pair(
                R.string.order_active_status,
                R.color.FeedbackSuccessPrimary
            )
            "pickup_delivery".equals(order.deliveryProvider, ignoreCase = true) -> Pair(
                R.string.order_pickedup_status,
                R.color.TypographySecondary
            )
            else -> Pair(
                R.string.order_delivered_status,
                R.color.TypographySecondary
            )
        }
        return OrderStatus(description, color)
    }

    /**
     * The comparison is exact and case-sensitive, so "FAILED" does not count as failed.
     */
    private fun isFailed(order: OrderModel): Boolean = order.orderStatus == "failed"
}
