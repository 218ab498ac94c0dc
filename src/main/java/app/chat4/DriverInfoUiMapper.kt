package app.chat4

import app.ordertracking.OrderTrackingResponse
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.rider.RiderComponentParams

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

    /** The driver card built from the rider the tracking response names; null without one. */
    fun buildDriverInfo(
        order: Order,
        riderInfo: OrderTrackingResponse.RiderInfo?,
        unreadMessageCount: Int,
    ): DriverInfoUiModel? = riderInfo?.let { create(order, it, unreadMessageCount) }

    /** The driver card built from the order's own driver record, for when tracking names no rider. */
    fun buildFallbackDriverInfo(
        order: Order,
        riderInfo: OrderTrackingResponse.RiderInfo?,
        unreadMessageCount: Int,
    ): DriverInfoUiModel? = create(order, null, unreadMessageCount)

    /** The rider component shown from a ready driver card; null without one. */
    fun buildRiderComponentV1(
        order: Order,
        riderComments: String?,
        driverInfo: DriverInfoUiModel?,
    ): RiderComponentParams? = driverInfo?.let { RiderComponentParams.UiModelParams(it) }

    /**
     * The rider component from the given driver card, or else one that loads the rider of the
     * order (riderComments is the rider's id) by itself.
     */
    fun buildRiderComponentV2(
        order: Order,
        riderComments: String?,
        driverInfo: DriverInfoUiModel?,
    ): RiderComponentParams = driverInfo?.let { RiderComponentParams.UiModelParams(it) }
        ?: RiderComponentParams.OrderArgs(
            orderId = order.id.toString(),
            orderIsActive = order.stateInfo?.activeStatus == true,
            riderId = riderComments,
        )
}
