/*
 * Describes what the order-tracking map should show, as one of three states that share height
 * mode, bottom rounded corners and an optional style resource. Hidden shows no map. Disabled
 * centres on a single location without markers. Enabled carries the order, its markers, an
 * optional route and a camera focus mode.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.vendor.GeographicLocation
import app.di11.MapMarker
import map.marker.LatLng2

sealed class MapConfig(
    open val mapHeightMode: MapHeightMode,
    open val showRoundedCornersBottom: Boolean,
    open val mapStyle: Int?,
) {
    /**
     * Hidden uses a fixed height of 0, no rounded corners and no style.
     */
    object Hidden : MapConfig(
        mapHeightMode = MapHeightMode.Fixed(0),
        showRoundedCornersBottom = false,
        mapStyle = null,
    )

    data class Disabled(
        val mapLocation: GeographicLocation,
        override val mapHeightMode: MapHeightMode,
        override val showRoundedCornersBottom: Boolean,
        override val mapStyle: Int?,
    ) : MapConfig(
        mapHeightMode = mapHeightMode,
        showRoundedCornersBottom = showRoundedCornersBottom,
        mapStyle = mapStyle,
    )

    /**
     * Only the vendor marker and the camera focus mode are required. The delivery marker, rider
     * marker, style and route may be null, and style and route default to null.
     */
    data class Enabled(
        val order: Order,
        val vendorMarker: MapMarker.CalloutMarker,
        val deliveryMarker: MapMarker?,
        val riderMarker: MapMarker.BadgeMarker?,
        override val mapHeightMode: MapHeightMode,
        override val showRoundedCornersBottom: Boolean,
        override val mapStyle: Int? = null,
        val route: List<LatLng2>? = null,
        val cameraFocusMode: CameraFocusMode
    ) : MapConfig(
        mapHeightMode = mapHeightMode,
        showRoundedCornersBottom = showRoundedCornersBottom,
        mapStyle = mapStyle
    )

    companion object
}
