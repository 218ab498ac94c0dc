/*
 * Turns a typed query into Places autocomplete predictions near a fixed pivot point, nearest
 * first. lookup builds a request for establishments with country code SA, a box around pivotPoint
 * and this instance's session token. It then suspends on the Task through awaitTask and maps and
 * sorts the results.
 */
package app.location.search

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.LocationRestriction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import geo.LatLngOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LookupPlacesUseCase(
    private val placesClient: PlacesClient,
    private val sessionToken: AutocompleteSessionToken,
    private val pivotPoint: LatLng,
    private val deliveryAreaRadius: Double
) {
    suspend fun lookup(query: String): List<LocationSearchPrediction> {
        // An empty query returns an empty list without calling the client, but a blank query such
        // as a single space still sends a request.
        return if (query.isEmpty()) {
            emptyList()
        } else {
            // Request and wait run on Dispatchers.IO; a failed Task surfaces here as the exception
            // thrown by awaitTask.
            withContext(Dispatchers.IO) {
                placesClient.findAutocompletePredictions(buildRequest(query))
                    .awaitTask()
                    .autocompletePredictions
                    .map(::toPrediction)
                    .sortedWith(ByNearestDistance)
            }
        }
    }

    /**
     * A missing distanceMeters becomes 0, so that prediction sorts ahead of every measured one.
     */
    private fun toPrediction(it: AutocompletePrediction): LocationSearchPrediction {
        return LocationSearchPrediction(
            placeId = it.placeId,
            primaryText = it.getPrimaryText(null).toString(),
            secondaryText = it.getSecondaryText(null).toString(),
            distance = it.distanceMeters?.toInt() ?: 0
        )
    }

    private fun buildLocationRestriction(): LocationRestriction {
        // The radius is deliveryAreaRadius times 1000, e.g. 5.0 becomes 5000.0. The corners are
        // offset that far at bearings 45 and 225, which gives the north-east and south-west
        // corners of the box.
        val radius = deliveryAreaRadius.toDouble() * 1000
        val northEastCorner = LatLngOffset.destination(pivotPoint, radius, 45.0)
        val southWestCorner = LatLngOffset.destination(pivotPoint, radius, 225.0)
        return RectangularBounds.newInstance(
            southWestCorner,
            northEastCorner
        )
    }

    private fun buildRequest(it: String): FindAutocompletePredictionsRequest {
        return FindAutocompletePredictionsRequest.builder()
            .setLocationRestriction(buildLocationRestriction())
            .setOrigin(pivotPoint)
            .setCountries("SA")
            .setTypeFilter(TypeFilter.ESTABLISHMENT)
            .setSessionToken(sessionToken)
            .setQuery(it)
            .build()
    }

    /**
     * Orders by ascending distance; sortedWith is stable, so equal distances keep the order Places
     * returned.
     */
    private object ByNearestDistance : Comparator<LocationSearchPrediction> {
        override fun compare(a: LocationSearchPrediction, b: LocationSearchPrediction): Int {
            return compareValues(a.distance, b.distance)
        }
    }

    private companion object

}
