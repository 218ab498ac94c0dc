/*
 * Turns each pickup location origin into the string used as an analytics value.
 */
package app.pickup.tracking

import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin

fun PickupLocationOrigin.toAnalyticsKey(): String =
    when (this) {
        PickupLocationOrigin.MAP -> "map"
        PickupLocationOrigin.POI -> "places"
        PickupLocationOrigin.SEARCH_MANUAL -> "search:manual"
    }
