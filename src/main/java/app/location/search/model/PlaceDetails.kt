package app.location.search.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A place the user picked from the location search, as Places reported it.
 */
@Parcelize
data class PlaceDetails(
    val placeId: String,
    val address: String,
    val name: String,
    val latLng: LatLng
) : Parcelable
