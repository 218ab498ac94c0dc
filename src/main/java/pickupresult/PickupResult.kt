package pickupresult

import android.content.Intent
import androidx.core.content.IntentCompat
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin

private const val EXTRA_PICKUP_LOCATION_INFO = "EXTRA_PICKUP_LOCATION_INFO"
private const val EXTRA_PICKUP_LOCATION_ORIGIN = "EXTRA_PICKUP_LOCATION_ORIGIN"

/**
 * The result a pickup-location screen returns: the chosen location and how it was chosen.
 */
fun createResultIntent(info: PickupLocationInfo, origin: PickupLocationOrigin): Intent =
    Intent()
        .putExtra(EXTRA_PICKUP_LOCATION_INFO, info)
        .putExtra(EXTRA_PICKUP_LOCATION_ORIGIN, origin as android.os.Parcelable)

/**
 * Reads a result built by createResultIntent; a result without the extras throws
 * IllegalStateException.
 */
object PickupResultParser {

    @JvmStatic
    fun parseLocationInfo(data: Intent): PickupLocationInfo =
        checkNotNull(
            IntentCompat.getParcelableExtra(data, EXTRA_PICKUP_LOCATION_INFO, PickupLocationInfo::class.java)
        ) { "Pickup result has no location" }

    @JvmStatic
    fun parseOrigin(data: Intent): PickupLocationOrigin =
        checkNotNull(
            IntentCompat.getParcelableExtra(data, EXTRA_PICKUP_LOCATION_ORIGIN, PickupLocationOrigin::class.java)
        ) { "Pickup result has no origin" }
}
