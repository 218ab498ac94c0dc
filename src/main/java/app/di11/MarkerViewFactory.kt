/*
 * Turns a MapMarker into a MarkerTag for the map. Icon, badge and callout markers come from a
 * vector drawable, and label markers come from an inflated layout. The nested Factory builds one
 * instance per Context.
 */
package app.di11

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.map.MarkerIconFactory
import map.marker.MarkerTag

class MarkerViewFactory(
    private val context: Context,
) {
    interface Factory {
        fun create(context: Context): MarkerViewFactory
    }

    /**
     * The label text is set only when the view given to the callback is a TextView.
     */
    fun createMarkerView(marker: MapMarker): MarkerTag =
        when (marker) {
            is MapMarker.IconMarker -> MarkerIconFactory.fromVectorResource(context, marker.iconResId)
            is MapMarker.LabelMarker ->
                MarkerIconFactory.fromLayout(
                    LayoutInflater.from(context),
                    marker.layoutId,
                ) { view ->
                    (view as? TextView)?.text = marker.label
                }

            is MapMarker.BadgeMarker -> MarkerIconFactory.fromVectorResource(context, marker.iconResId)
            is MapMarker.CalloutMarker -> MarkerIconFactory.fromVectorResource(context, marker.iconResId)
        }
}
