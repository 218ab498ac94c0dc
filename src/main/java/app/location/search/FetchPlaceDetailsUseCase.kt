/*
 * Fetches the address, name and coordinates of a place picked from autocomplete predictions. The
 * Places client call runs on the IO dispatcher. The request is built from the prediction's place
 * id and the session token given at construction, and the awaited response is mapped into
 * PlaceDetails, which keeps the prediction's own place id.
 */
package app.location.search

import app.location.search.model.PlaceDetails
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPlaceDetailsUseCase(
        private val placesClient: PlacesClient,
        private val token: AutocompleteSessionToken) {

    /**
     * Each !! throws if the response lacks an address, name or coordinates, so callers must be
     * ready to catch exceptions from this call.
     */
    suspend fun fetchPlace(locationSearchPrediction: LocationSearchPrediction): PlaceDetails {
        return withContext(Dispatchers.IO) {
            val fetchRequest: FetchPlaceRequest = buildFetchRequest(locationSearchPrediction)
            val fetchResult = placesClient.fetchPlace(fetchRequest)
            val placesResponse: FetchPlaceResponse = fetchResult.awaitTask()
            val place = placesResponse.place
            PlaceDetails(
                placeId = locationSearchPrediction.placeId,
                address = place.address!!,
                name = place.name!!,
                latLng = place.latLng!!
            )
        }
    }

    private fun buildFetchRequest(locationSearchPrediction: LocationSearchPrediction): FetchPlaceRequest =
            FetchPlaceRequest.builder(
                    locationSearchPrediction.placeId,
                    listOf(
                            Place.Field.ADDRESS,
                            Place.Field.LAT_LNG,
                            Place.Field.NAME
                    )
            )
            .setSessionToken(token)
            .build()

}
