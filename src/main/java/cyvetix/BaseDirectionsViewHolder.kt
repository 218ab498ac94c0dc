/*
 * Base holder for direction rows. Binding casts the item to MenuFeature and sets a click listener
 * on the view that each subclass supplies, which sends the feature's coordinates to the callback.
 */
package cyvetix

import adapter.BaseViewHolder
import android.view.View
import com.velrerex.vendor.GeographicLocation
import joker3.MenuFeature

internal abstract class BaseDirectionsViewHolder(
    rootView: View,
    private val onGetDirectionClicked: (GeographicLocation) -> Unit,
) : BaseViewHolder(rootView) {

    abstract val directionView: View

    override fun bind(data: Any?, position: Int) {
        // An item that is not a MenuFeature throws ClassCastException here.
        bindFeature(data as MenuFeature)
    }

    fun bindFeature(feature: MenuFeature) {
        directionView.setOnClickListener { onDirectionClick(feature, it) }
    }

    private fun onDirectionClick(feature: MenuFeature, it: View) {
        // A null arg ends the click without calling the callback.
        val geographicLocation = (feature.arg as GeographicLocation?) ?: return
        // Only the coordinates are passed on; the other location fields keep their defaults
        onGetDirectionClicked.invoke(
            GeographicLocation(geographicLocation.latitude, geographicLocation.longitude)
        )
    }
}
