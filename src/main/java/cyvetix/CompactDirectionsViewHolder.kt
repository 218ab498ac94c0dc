/*
 * Direction row built on an IconTextBinding whose whole root view is the click target for
 * directions.
 */
package cyvetix

import android.view.View
import com.velrerex.vendor.GeographicLocation
import app.databinding.IconTextBinding

internal class CompactDirectionsViewHolder(
    private val binding: IconTextBinding,
    onGetDirectionClicked: (GeographicLocation) -> Unit,
) : BaseDirectionsViewHolder(binding.root, onGetDirectionClicked) {

    override val directionView: View
        get() = binding.root
}
