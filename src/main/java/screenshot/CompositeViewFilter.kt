/*
 * Matches a view when any of its deduplicated filters matches; with no filters it matches nothing.
 */
package screenshot

import android.view.View

internal class CompositeViewFilter(filters: Collection<MapCameraMode>) : MapCameraMode {

    private val filters = filters.toSet()

    override fun matches(view: View): Boolean =
        filters.isNotEmpty() && filters.any { it.matches(view) }
}
