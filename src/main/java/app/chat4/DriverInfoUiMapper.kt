package app.chat4

import app.ordertracking.OrderTrackingResponse
import com.velrerex.android.web.v6.io.model.Order

/**
 * Builds the rider card model of an order. The tracking response's rider wins over the order's
 * own driver; chat is offered when the order carries a chat channel. Null when neither names a rider.
 */
class DriverInfoUiMapper {

    fun create(
        order: Order,
        riderInfo: OrderTrackingResponse.RiderInfo?,
        unreadChatMessageCount: Int,
    ): DriverInfoUiModel? {
        val driver = order.driver
        if (riderInfo == null && driver == null) return null
        val phone = riderInfo?.phone ?: driver?.phone?.takeIf { driver.callable != false }
        return DriverInfoUiModel(
            driverName = riderInfo?.name ?: driver?.name,
            driverNumber = phone?.takeIf { it.isNotBlank() },
            showChatIcon = order.dhChat != null,
            unreadChatMessageCount = unreadChatMessageCount,
            vehicleType = riderInfo?.vehicleMake,
            vehiclePlatNumber = riderInfo?.vehiclePlateNumber,
        )
    }
}
