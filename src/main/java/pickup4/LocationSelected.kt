/*
 * One-shot map event carrying the confirmed pickup location and how it was chosen, emitted on
 * confirm.
 */
package pickup4

import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin

internal class LocationSelected(val locationInfo: PickupLocationInfo, val origin: PickupLocationOrigin) : PickupLocationSource()
