/*
 * Combines an order with one tracking poll result into a complete screen model. Driver info is
 * built first and then reused twice, as input to the map state and as the legacy driver field.
 * Order status, pick-up details and the redesign flag come from their own mapper, extension and
 * flag.
 */
package app.di11

import app.di.factories.OrderStatusMapper
import app.chat4.DriverInfoUiMapper
import app.flags.RemoteFlags
import app.ordertracking.OrderTrackingResponse
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder
import com.velrerex.rider.RiderComponentParams
import featureflags.isNewOtpEnabled

class OrderTrackingUiMapper(
    private val fwfHelper: RemoteFlags,
    private val mapUiModelMapper: MapStateBuilder,
    private val otpHeaderUiModelMapper: OrderStatusMapper,
    private val driverInfoUIMapper: DriverInfoUiMapper,
) {
    fun createUiModel(
        order: Order,
        trackingResponse: OrderTrackingResponse,
        riderParams: RiderComponentParams?,
    ): MapTrackingViewModel.UiModel {
        val driverInfo =
            driverInfoUIMapper.create(
                order,
                trackingResponse.riderInfo,
                0,
            )

        // Each call builds a fresh model, and riderParams is passed through unchanged from the
        // caller.
        return MapTrackingViewModel.UiModel(
            mapUiModel =
                mapUiModelMapper.buildMapState(
                    driverInfo,
                    order,
                    trackingResponse.orderLocations,
                    trackingResponse.routes,
                ),
            otpOrderStatusUiModel = otpHeaderUiModelMapper.createOrderStatus(order, trackingResponse),
            legacyDriverInfoUiModel = driverInfo,
            riderParams = riderParams,
            pickUp = order.toPickUiModel(),
            isOtpRedesignEnabled = fwfHelper.isNewOtpEnabled(),
        )
    }

    /**
     * Returns the builder's map style resource id, which may be null, and is read when the initial
     * map config is built.
     */
    val mapZoom: Int?
        get() = mapUiModelMapper.getMapStyleResId()
}
