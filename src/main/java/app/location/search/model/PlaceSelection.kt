package app.location.search.model

import android.os.Parcelable
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import kotlinx.parcelize.Parcelize

/**
 * The place chosen in the location search and how it was chosen; travels back to the map screen
 * in the result intent.
 */
@Parcelize
data class PlaceSelection(
    val placeDetails: PlaceDetails,
    val origin: PickupLocationOrigin
) : Parcelable
