/*
 * Turns an order and its tracking data into a MapConfig, with remote flags deciding height,
 * styling, camera focus and whether a missing rider location counts. buildMapState checks its
 * cases in a fixed order. An order that is unpaid or not trackable gets Hidden. A pickup order
 * gets Enabled with only a vendor marker. Missing driver info or locations gets Disabled at the
 * branch. Anything else gets Enabled with full markers and an optional route. Outside Hidden, the
 * OTP v2 flag always switches the height to Default and turns on bottom rounded corners.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map

import com.velrerex.android.web.R
import app.address2.AddressFormatter
import androidx.annotation.RawRes
import com.velrerex.android.web.v6.io.model.Order
import app.chat4.DriverInfoUiModel
import featureflags.AppFeatureFlag
import featureflags.isOtpV2Enabled
import app.flags.RemoteFlags
import latlng.toLatLng
import app.di11.MapMarkerFactory
import map.marker.LatLng2
import app.ordertracking.OrderTrackingResponse
import app.config5.isVelrerexDelivery
import app.config5.isPaymentSuccessful
import app.config5.isPickupDelivery
import app.config5.isRestaurantDelivery
import app.config5.toBranchLocation

class MapStateBuilder(
    private val fwfHelper: RemoteFlags,
    private val mapMarkerFactory: MapMarkerFactory,
    private val pinLabelMapper: AddressFormatter
) {
    /**
     * Resolved once per builder, on first use in the full-tracking branch. Later flag changes are
     * not seen by this instance.
     */
    private val abTestEnabled: Boolean by lazy {
        fwfHelper.flagManager().getVariantFlag(AppFeatureFlag.MAP_ROUTES_OTP_AB)
            .resolve(fwfHelper, "order_details", "order_details")
    }

    /**
     * Unlike abTestEnabled, this flag is read again on every call.
     */
    private fun isCustomMapStylingEnabled() =
        fwfHelper.flagManager().isEnabled(AppFeatureFlag.OTP_CUSTOM_MAP_STYLING)

    fun buildMapState(
        driverInfoUiModel: DriverInfoUiModel?,
        order: Order,
        locations: OrderTrackingResponse.OrderLocations?,
        routes: List<OrderTrackingResponse.DeliveryRouteCoordinates>?
    ): MapConfig {
        // Read before the branching, so it is evaluated even when the result is Hidden.
        val otpV2Enabled = fwfHelper.isOtpV2Enabled(order.isRestaurantDelivery())

        // isTrackable also accepts pickup orders, so paid pickup orders pass this check and reach
        // the pickup branch.
        return if (!order.isPaymentSuccessful() || !order.isTrackable()) {
            MapConfig.Hidden
        } else if (order.isPickupDelivery()) {
            // Pickup orders take the branch location from the order itself, not from the tracking
            // locations, so they work even when locations is null.
            val vendorMarker = mapMarkerFactory.createPickupMarker(order.toBranchLocation().toLatLng())
            val deliveryMarker = null
            val riderMarker = null
            val mapHeightMode =
                if (otpV2Enabled) MapHeightMode.Default else MapHeightMode.Fixed(35)
            val mapStyle = getMapStyleResId()
            val cameraFocusMode = CameraFocusMode.Default

            MapConfig.Enabled(
                order = order,
                vendorMarker = vendorMarker,
                deliveryMarker = deliveryMarker,
                riderMarker = riderMarker,
                mapHeightMode = mapHeightMode,
                showRoundedCornersBottom = otpV2Enabled,
                mapStyle = mapStyle,
                cameraFocusMode = cameraFocusMode
            )
        } else if (driverInfoUiModel == null || isRiderLocationMissing(locations) || locations == null) {
            // Reached when driverInfoUiModel or locations is null, or when the revised-response
            // flag is on and there is no rider location. With that flag off, a missing rider
            // location falls through to Enabled instead.
            val mapLocation = order.toBranchLocation()
            val mapHeightMode =
                if (otpV2Enabled) MapHeightMode.Default else MapHeightMode.Fixed(30)
            val mapStyle = getMapStyleResId()
            MapConfig.Disabled(
                mapLocation = mapLocation,
                mapHeightMode = mapHeightMode,
                showRoundedCornersBottom = otpV2Enabled,
                mapStyle = mapStyle
            )
        } else {
            // The earlier `locations == null` check lets locations be used here as non-null.
            val vendorMarker = mapMarkerFactory.createPickupMarker(locations.branchLocation.toLatLng())
            val deliveryMarker = mapMarkerFactory.createLabeledMarker(locations.orderLocation.toLatLng(), pinLabelMapper.formatAddress(order.address))
            // Null when riderLocation is null, which can only happen here while the
            // revised-response flag is off.
            val riderMarker =
                locations.riderLocation?.toLatLng()?.let(mapMarkerFactory::createCustomerMarker)
            val mapHeightMode =
                if (otpV2Enabled) MapHeightMode.Default else MapHeightMode.Fixed(35)
            val mapStyle = getMapStyleResId()
            // Stays null when routes is null. An empty routes list becomes an empty route.
            val route: List<LatLng2>? = routes?.map { LatLng2(it.latitude, it.longitude) }
            // FitRoute is chosen by the A/B flag alone, even when route is null.
            val cameraFocusMode =
                if (abTestEnabled) CameraFocusMode.FitRoute else CameraFocusMode.Default

            MapConfig.Enabled(
                order = order,
                vendorMarker = vendorMarker,
                deliveryMarker = deliveryMarker,
                riderMarker = riderMarker,
                mapHeightMode = mapHeightMode,
                showRoundedCornersBottom = otpV2Enabled,
                mapStyle = mapStyle,
                route = route,
                cameraFocusMode = cameraFocusMode
            )
        }

    }

    /**
     * Returns the raw style resource when custom styling is on, otherwise null.
     */
    @RawRes
    fun getMapStyleResId() =
        if (isCustomMapStylingEnabled()) R.raw.map_style_order_tracking else null

    /**
     * With the flag on, a null locations also counts as missing. With the flag off, this is always
     * false.
     */
    private fun isRiderLocationMissing(locations: OrderTrackingResponse.OrderLocations?) =
        fwfHelper.flagManager().isEnabled(AppFeatureFlag.ORDER_DETAILS_REVISED_RESPONSE) && locations?.riderLocation == null

    /**
     * Any other delivery type is hidden, even when paid.
     */
    private fun Order.isTrackable(): Boolean =
        isVelrerexDelivery() || isPickupDelivery()
}
