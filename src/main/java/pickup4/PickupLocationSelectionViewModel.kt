/*
 * Drives a pickup-location map screen: map moves, POI taps and search results each start a
 * coroutine lookup of location info for a coordinate, updating the address text and a status of
 * Loading, Idle or ErrorState. A new request or resetState cancels the running lookup, so one
 * result at a time feeds the screen. A name and address forced by a POI or search result override
 * the looked-up text, and an empty address triggers a geocoder lookup. Map events recenter the
 * camera, and confirming while Idle emits LocationSelected with the current origin, with tracker
 * calls recording screen and address events.
 */
package pickup4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging4.Logger
import app.pickup.tracking.PickupMapTracker
import app.pickup.tracking.toAnalyticsKey
import app.util3.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import com.velrerex.dallevia.net.ApiErrorException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pickup2.PickupConfig
import app.pickup.PickupDetailsState
import app.pickup.toLatLng
import app.location.search.model.PlaceSelection

internal class PickupLocationSelectionViewModel(
    dropOffPoint: PickupDetailsState,
    private val config: PickupConfig,
    private val analyticsHelper: PickupMapTracker,
    private val getLocationInfoUseCase: GetLocationInfoUseCase
) : ViewModel() {

    /**
     * The running lookup; cancelled before each new one so a stale result cannot overwrite a newer
     * one.
     */
    private var locationJob: Job? = null
    /**
     * What a confirm publishes; null until a lookup returns.
     */
    private var selectedLocationInfo: PickupLocationInfo? = null

    private val _address = MutableLiveData(PickupDisplayInfo("...", "..."))
    private val _mapState = MutableLiveData<Event<PickupLocationSource>>()
    /**
     * Starts as Loading so confirm is ignored until the first lookup finishes.
     */
    private val _status = MutableLiveData<PickupLocationBase>(Loading)
    /**
     * Fixed value from the constructor; it is never updated.
     */
    val dropOffPoint: LiveData<PickupDetailsState> = MutableLiveData(dropOffPoint)
    val status: LiveData<PickupLocationBase> = _status
    val address: LiveData<PickupDisplayInfo> = _address
    val mapState: LiveData<Event<PickupLocationSource>> = _mapState
    private var origin: PickupLocationOrigin = PickupLocationOrigin.MAP

    init {
        // Prefers the previously chosen pickup point, otherwise the drop-off location.
        val selectedPickupLatLng = config.previousPickupLocation?.selectedPickupLatLng ?: dropOffPoint.location.toLatLng()
        (mapState as MutableLiveData).value = Event(PickupDropOffLatLng(selectedPickupLatLng))
        requestLocationInfo(
            selectedPickupLatLng,
            config.previousPickupLocation?.let {
                PickupDisplayInfo(it.selectedPickupTitle, it.selectedPickupAddress)
            }
        )
        // The "search_first" value is sent only when config.searchFirst is set, otherwise null.
        analyticsHelper.trackMapScreenOpenedWithOrigin(if (config.searchFirst) SEARCH_FIRST_MEASURE_VALUE else null)
    }

    fun onConfirmClicked() {
        // Loading or ErrorState means no usable lookup result, so the click is ignored.
        if (_status.value == Idle) {
            publishSelection()
        }
    }

    fun onMapLocationChanged(location: LatLng) {
        requestLocationInfo(location)
    }

    fun onMapOriginSelected() {
        // Unlike the other handlers this starts no lookup; status stays Loading until the next map
        // move.
        resetState()
        origin = PickupLocationOrigin.MAP
    }

    fun onPoiSelected(poi: PointOfInterest) {
        resetState()
        origin = PickupLocationOrigin.POI
        // Newlines in the POI name become spaces; the forced empty address makes the lookup fall
        // back to the geocoder.
        requestLocationInfo(poi.latLng, PickupDisplayInfo(poi.name.replace('\n', ' '), ""))

        _mapState.value = Event(PickupLatLng(poi.latLng))
    }

    fun onSearchResultSelected(searchResult: PlaceSelection) {
        val placeDetails = searchResult.placeDetails
        resetState()

        // Move the center of the Map
        _mapState.value = Event(PickupDropOffLatLng(placeDetails.latLng))
        val locationInformation = PickupDisplayInfo(placeDetails.name, placeDetails.address)

        // Shows the search result's text right away instead of the "..." placeholder set by
        // resetState.
        _address.value = locationInformation
        requestLocationInfo(placeDetails.latLng, locationInformation)
        origin = searchResult.origin

        analyticsHelper.trackMapLoaded(
            shopName = placeDetails.name,
            lng = placeDetails.latLng
        )
    }

    fun onSearchFieldTapped() {
        analyticsHelper.trackMapLocationSearchBarClicked()
    }

    fun onBackPressed() {
        analyticsHelper.trackMapScreenOpened()
    }

    private fun requestLocationInfo(location: LatLng, forcedNameAndAddress: PickupDisplayInfo? = null) {
        // postValue applies on the main thread later, so quick successive posts may deliver only
        // the last one.
        _status.postValue(Loading)
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            try {
                // Cleared first so a failed lookup leaves nothing for confirm to publish.
                selectedLocationInfo = null
                // Request the change address, update the screen accordingly and save info
                selectedLocationInfo = getAndApplyLocationInfo(location, forcedNameAndAddress)

                // If the address is missing, look it up via the geocoder
                if (selectedLocationInfo?.selectedPickupAddress.isNullOrEmpty())
                    requestGeocoderInfo(location)

            } catch (e: ApiErrorException) {
                handleApiError(e, location)
            } catch (e: Exception) {
                Logger.logWarning(e)
            }
        }
    }

    private suspend fun requestGeocoderInfo(location: LatLng) {
        val address = getLocationInfoUseCase.getGeocoderInfo(location)
        // An empty result keeps the current address.
        if (address.isNotEmpty()) {
            selectedLocationInfo?.let {
                // Mutates the held info so a later confirm submits the geocoded address.
                it.selectedPickupAddress = address
                _address.value = PickupDisplayInfo(it.selectedPickupTitle, address)
            }
        }
    }

    private suspend fun getAndApplyLocationInfo(location: LatLng, forcedNameAndAddress: PickupDisplayInfo?): PickupLocationInfo {
        val pickupLocationInfo = getLocationInfoUseCase.getLocationInfo(location)
        // Example: a POI named "Cafe\nNorth" shows "Cafe North" with an empty address instead of
        // the looked-up text.
        _address.value = forcedNameAndAddress ?: PickupDisplayInfo(pickupLocationInfo.selectedPickupTitle, pickupLocationInfo.selectedPickupAddress)

        // Forced text also overwrites the info to publish, keeping the shown and submitted values
        // the same.
        forcedNameAndAddress?.apply {
            pickupLocationInfo.selectedPickupTitle = this.name
            pickupLocationInfo.selectedPickupAddress = this.description
        }
        // Posted before any geocoder fallback runs.
        _status.postValue(Idle)
        return pickupLocationInfo
    }

    private fun handleApiError(e: ApiErrorException, lng: LatLng) {
        // 422: the location was rejected
        if (e.errorCode == 422) {
             (e.errorMessage?.let { parseErrorMessage(it) } ?: "").let {
                 _status.postValue(ErrorState(it))
                 analyticsHelper.trackAddressError(it, lng)
             }
        }
    }

    private fun publishSelection() {
        // Does nothing while no lookup result is held.
        selectedLocationInfo?.let {
            analyticsHelper.trackAddressSubmitted(it, origin.toAnalyticsKey())
            _mapState.value = Event(LocationSelected(it, origin))
        }
    }

    private fun parseErrorMessage(errorMessage: String): String? = try {
        // Example: {"error":"Out of area"} yields "Out of area".
        Gson().fromJson(errorMessage, ErrorResponse::class.java)?.error
    } catch (_: JsonSyntaxException) {
        ""
    }

    /**
     * Leaves selectedLocationInfo in place; the Loading status is what blocks confirm until the
     * next lookup.
     */
    fun resetState() {
        _address.value = PickupDisplayInfo("...", "...")
        _status.postValue(Loading)
        locationJob?.cancel()
    }

    /**
     * Gson target that reads only the "error" field of an error body.
     */
    private class ErrorResponse {
        @SerializedName("error")
        val error: String? = null
    }

    private companion object {
        private const val SEARCH_FIRST_MEASURE_VALUE = "search_first"
    }
}
