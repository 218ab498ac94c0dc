/*
 * Drives a location search screen. Typed terms go into a state flow and are debounced, then looked
 * up to set a LiveData UI state. Picking a result fetches its details, tracks the click and
 * publishes the selection. Any lookup or fetch exception posts an error message event instead.
 * Factory gives both use cases one Places session token.
 */
package app.location.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.search.model.PlaceSelection
import app.pickup.tracking.AddressScreenTracker
import app.ui.common2.ResourceMessage
import app.ui.common2.UiMessage
import app.util3.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class LocationSearchViewModel(
    private val analyticsHelper: AddressScreenTracker,
    private val lookupPlacesUseCase: LookupPlacesUseCase,
    private val fetchPlaceUseCase: FetchPlaceDetailsUseCase
) : ViewModel() {

    /**
     * Starts in the empty state, so the UI has a state before anything is typed.
     */
    private val uiStateMutable = MutableLiveData<LookupState>(EmptySearchState)
    private val currentSearchTermMutable = MutableLiveData("")
    private val selectedPlaceMutable = MutableLiveData<PlaceSelection>()
    private val errorEventMutable = MutableLiveData<Event<UiMessage>>()

    val uiStateLive: LiveData<LookupState> = uiStateMutable
    val searchTermLive: LiveData<String> = currentSearchTermMutable
    val selectedPlaceLive: LiveData<PlaceSelection> = selectedPlaceMutable
    val errorLive: LiveData<Event<UiMessage>> = errorEventMutable
    /**
     * Tracks the raw term rather than the debounced one. For example, "a" gives true at once, and
     * clearSearch makes it false again.
     */
    val canSearch: LiveData<Boolean> = searchTermLive.map { it.isNotEmpty() }

    // Search terms are debounced before a lookup is started
    private val searchTermFlow = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // Only a term left unchanged for 500 ms is looked up. Typing "p", "pa", "par" quickly
            // gives one lookup for "par". A state flow also skips a value equal to the current
            // one, so setting the same term again starts no new lookup.
            searchTermFlow.debounce(500).collect {
                lookupSearchTerm(it)
            }
        }

        analyticsHelper.trackScreenOpened()
    }

    private suspend fun lookupSearchTerm(searchTerm: String) {
        // An empty term skips the lookup and resets to the empty state.
        if (searchTerm.isEmpty()) {
            uiStateMutable.value = EmptySearchState
            return
        }

        try {
            val locationSearchPredictions = lookupPlacesUseCase.lookup(searchTerm)

            // No predictions gives Idle rather than an empty result list.
            uiStateMutable.value = if (locationSearchPredictions.isEmpty()) {
                Idle
            } else {
                SearchResults(locationSearchPredictions)
            }
        } catch (e: Exception) {
            // On failure the UI state keeps its previous value, and only an error event is posted.
            postSearchError()
        }
    }

    fun clearSearch() {
        onSearchTermSet("")
    }

    fun onListItemSelected(item: LocationSearchPrediction) {
        // Each selection runs in its own coroutine in viewModelScope. The selection and the
        // analytics event are published only after the details fetch succeeds.
        viewModelScope.launch {
            try {
                val placeDetails = fetchPlaceUseCase.fetchPlace(item)
                val pickupLocationOrigin = PickupLocationOrigin.SEARCH_MANUAL
                analyticsHelper.trackLocationSearchClicked(placeDetails.name, pickupLocationOrigin)
                selectedPlaceMutable.value = PlaceSelection(placeDetails, pickupLocationOrigin)
            } catch (e: Exception) {
                postSearchError()
            }
        }
    }

    fun onSearchTermSet(searchTerm: String) {
        // The flow feeds the debounced lookup. postValue updates the visible term on the main
        // thread, so this can be called from any thread.
        searchTermFlow.value = searchTerm
        currentSearchTermMutable.postValue(searchTerm)
    }

    private fun postSearchError() {
        errorEventMutable.value = Event(ResourceMessage(R.string.dallevia_pickup_location_search_error))
    }

    fun trackScreen() {
        analyticsHelper.trackLocationSearchBarClicked()
    }

    object Factory {
        fun create(
            placesClient: PlacesClient,
            analyticsHelper: AddressScreenTracker,
            dropOffLocation: LatLng,
            maxSearchDistance: Double
        ): LocationSearchViewModel {
            // One token is shared by lookup and fetch, so a search and the detail fetch that
            // follows it belong to the same Places session.
            val sessionToken = AutocompleteSessionToken.newInstance()
            val lookupPlacesUseCase = LookupPlacesUseCase(placesClient, sessionToken, dropOffLocation, maxSearchDistance)
            val fetchPlaceUseCase = FetchPlaceDetailsUseCase(placesClient, sessionToken)
            return LocationSearchViewModel(
                analyticsHelper = analyticsHelper,
                lookupPlacesUseCase = lookupPlacesUseCase,
                fetchPlaceUseCase = fetchPlaceUseCase
            )
        }
    }
}
