/*
 * Picks the drawable or layout behind each map pin from remote flags and wraps it in the MapMarker
 * subtype for that pin's role. Flags are read on every call, so a changed flag value affects later
 * markers without rebuilding the factory.
 */
package app.di11

import app.flags.RemoteFlags
import com.google.android.gms.maps.model.LatLng
import com.velrerex.android.web.R
import featureflags.AppFeatureFlag

class MapMarkerFactory(
    private val fwfHelper: RemoteFlags,
) {
    /**
     * A getter recomputes the experiment result on each read instead of caching it.
     */
    private val isMapRoutesOtpEnabled: Boolean
        get() = fwfHelper.cachedFlagGroupFive.experiment(AppFeatureFlag.MAP_ROUTES_OTP_AB).isEnabled(fwfHelper, "order_details", "order_details")

    fun createLabeledMarker(
        location: LatLng,
        label: String,
    ): MapMarker =
        if (isMapRoutesOtpEnabled) {
            MapMarker.LabelMarker(location, R.layout.marker_layout_text, label)
        } else {
            val iconResId =
                if (fwfHelper.enableSoccerThemeOnMap) {
                    R.drawable.ic_order_on_the_way_soccer_points
                } else {
                    R.drawable.ic_order_on_the_way
                }
            MapMarker.IconMarker(location, iconResId)
        }

    fun createCustomerMarker(location: LatLng): MapMarker.BadgeMarker {
        val baseMarkerResId =
            when {
                // The experiment outranks the soccer theme when both are on.
                isMapRoutesOtpEnabled -> R.drawable.ic_dest_flag_map_routes_otp
                fwfHelper.enableSoccerThemeOnMap -> R.drawable.ic_dest_flag_soccer
                else -> R.drawable.ic_destination_flag_white_image
            }

        return MapMarker.BadgeMarker(location, baseMarkerResId)
    }

    fun createPickupMarker(location: LatLng): MapMarker.CalloutMarker {
        val baseMarkerResId =
            when {
                fwfHelper.enableSoccerThemeOnMap -> R.drawable.ic_pickup_location_soccer
                else -> R.drawable.ic_pickup_location
            }

        return MapMarker.CalloutMarker(location, baseMarkerResId)
    }
}
