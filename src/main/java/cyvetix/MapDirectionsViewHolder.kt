/*
 * Direction row built on an IconRowBinding whose root view takes the click and forwards the
 * location to onMapClicked.
 */
package cyvetix

import android.view.View
import com.velrerex.vendor.GeographicLocation
import app.databinding.IconRowBinding

internal class MapDirectionsViewHolder(
    private val binding: IconRowBinding,
    onMapClicked: (GeographicLocation) -> Unit,
) : BaseDirectionsViewHolder(binding.root, onMapClicked) {

    override val directionView: View
        get() = binding.root
}
