/*
 * Immutable list-row data for one past order, filled in by OrderHistoryUiMapper and passed to
 * ReorderAnalytics when a click is tracked. The price and currency are held as separate strings.
 */
package orderhistory.di

import com.velrerex.vendor.StoreType
import reorder.ui.ReorderButtonUiModel

data class OrderHistoryUiModel(
    val orderId: String,
    val vendorLogo: String?,
    val vendorName: String,
    val vendorId: String,
    val storeType: StoreType?,
    val createdAtInEpochSeconds: Long,
    val status: OrderStatus,
    val priceString: String,
    val currencySymbol: String,
    val reorder: ReorderButtonUiModel,
    val restaurantId: Int?,
    val vendorLogoRedirectionEnabled: Boolean,
    val showVendorRedirectionTooltip: Boolean,
    val deliveryProvider: String,
    val isPickUp: Boolean
)
