/*
 * Models the kinds of map marker as a closed hierarchy, where each kind shares a LatLng position
 * and adds either a drawable resource id or a layout resource with a label.
 */
package app.di11

import androidx.annotation.LayoutRes
import com.google.android.gms.maps.model.LatLng

sealed class MapMarker(
    val position: LatLng,
) {
    class IconMarker(
        position: LatLng,
        val iconResId: Int,
    ) : MapMarker(position)

    class LabelMarker(
        position: LatLng,
        @LayoutRes val layoutId: Int,
        val label: String,
    ) : MapMarker(position)

    class BadgeMarker(
        position: LatLng,
        val iconResId: Int,
    ) : MapMarker(position)

    class CalloutMarker(
        position: LatLng,
        val iconResId: Int,
    ) : MapMarker(position)
}
