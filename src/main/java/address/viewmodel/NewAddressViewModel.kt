/*
 * Drives a map screen for adding or editing a delivery address: it tracks the device point, looks
 * up nearby locality details through the API, and saves the chosen point as a server address for
 * logged-in users or a local one otherwise. The screen observes the results through the LiveData
 * fields: locality name, lookup result, camera target, edit state, messages, errors, the saved
 * address and a result code. A server save goes from saveAddress to createOrUpdateAddress, whose
 * mapped response reaches handleSaveResult; that writes the address to the database off the main
 * thread, makes it the selected address and posts the result code. The mode flags (edit, saved,
 * ignore accuracy, pending name) are set through setters and must be in place before the calls
 * that read them.
 */
package address.viewmodel

import addresstypes.AddressType as AddressKind
import android.app.Activity
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.api.ApiClient as HungerApi
import base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.velrerex.storage.AppDatabase
import events.HungerEvent
import app.flags.RemoteFlags as FwfHelper
import app.checkout.model.Locations
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.LanguagePreference
import address.AddressRepository as AddressLocaleManager
import app.address.AddressRepository as LocationRepository
import addressmapping.toAddressEntity
import addressmapping.toAddressModel
import app.model.Place2 as Address
import app.model.City as Locality
import app.network.api.ResultCallback as ApiCallback
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import timber.log.Timber
import app.network.api.ApiException2 as ApiError
import preferences.AppPreference
import address.SelectedAddressComponent
import app.address.editing.EditState
import analytics.params.MapLocationMethod as AddressSource
import com.velrerex.android.web.v6.io.model.SpecificAddress
import analytics.params.ClickSource as TrackingOrigin
import location.LocationScreen as TrackingScreen

/**
 * Holds the screen's flags and address list between calls; compositeDisposable goes to
 * BaseViewModel, and the save requests made here are added to it.
 */
class NewAddressViewModel(
    private val appPreference: AppPreference,
    private val hungerApi: HungerApi,
    private val appDatabase: AppDatabase,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val addressLocaleManager: AddressLocaleManager,
    private val hungerEvent: HungerEvent,
    private val locationRepository: LocationRepository,
    private val fwfHelper: FwfHelper,
    private val languagePreference: LanguagePreference,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val localNameLiveData = MutableLiveData<String>()
    /**
     * First is true when the lookup returned at least one locality; second is the location that
     * was looked up.
     */
    private val locationLiveData = MutableLiveData<Pair<Boolean, Location?>>()
    /**
     * Camera target posted by updateCurrentLocation. In edit mode it is the edited address's
     * point, otherwise the device point.
     */
    private val latLngLiveData = MutableLiveData<LatLng>()
    private val resultCodeLiveData = MutableLiveData<Int>()
    private val stateLiveData = MutableLiveData<EditState>()
    private val messageLiveData = MutableLiveData<String>()
    private val addressLiveData = MutableLiveData<Address>()
    private val errorLiveData = MutableLiveData<ApiError>()
    /**
     * Makes only the first location passed to updateCurrentLocation start a nearby lookup.
     */
    private var initialLocationSet = false
    private var editingAddress: Address? = null
    private var existingAddress: Address? = null
    private var currentLocation: Location? = null
    /**
     * Location of the newest nearby lookup, compared by identity when a response arrives.
     */
    private var lastNearbyLocation: Location? = null
    private var pendingName: String? = null
    private var usePendingName = false
    /**
     * When set, the device fix's accuracy is not copied onto saved addresses, and
     * updateCurrentLocation posts no camera target.
     */
    private var ignoreAccuracy = false
    private var isEditMode = false
    private var isSaving = false
    private var isRecent = false
    private var isAddressConfirmed = false
    private var locationSource: AddressSource = AddressSource.CURRENT_LOCATION
    /**
     * Stays 0,0 until updateCurrentLocation first runs.
     */
    private var latLng: LatLng = LatLng(0.0, 0.0)
    /**
     * Starts true when preferences already hold a selected address with an id; setSavedMode can
     * change it later.
     */
    private var isSavedMode = hasSavedLocation()
    /**
     * Picks the code posted by postSearchResultCode after a save.
     */
    private var searchSource: String? = ""
    private var sourceTag: String = TrackingOrigin.ADDRESS_BAR.value
    private var userVisible = false

    /** True once the user has picked the point: by gesture, search or the location button. */
    var isCustomLocation = false

    /** True from the start of a gesture on the map until the camera settles. */
    var isCameraMoving = false

    /** True while the address under the camera is being looked up. */
    var isLoadingAddress = false

    /** The saved address the screen was opened to edit; setting it also sets the editing address, read by its JSON fields. */
    var editAddress: SpecificAddress? = null
        set(value) { field = value; editingAddress = value?.let { JsonInvoker.fromJson(JsonInvoker.toJson(it), Address::class.java) as Address } }

    val hasCustomLocation: Boolean
        get() = isCustomLocation

    /** Where the user came from, as sent with the address events. */
    val eventOrigin: String
        get() = sourceTag

    /** True when the current point came from a place search, or a pin moved after one. */
    val isFromSearch: Boolean
        get() = locationSource == AddressSource.SEARCH || locationSource == AddressSource.SEARCH_PIN

    /**
     * Saved addresses set through setAddresses; saveAddress looks up an existing address of the
     * same specific type here, and hasNonLegacyAddress scans it.
     */
    private val addresses = ArrayList<Address>()
    /**
     * Country codes from the latest nearby lookup, written by storeCountryCodes.
     */
    private var countryCodes: List<String> = ArrayList()

    /**
     * Swaps in pendingName only when usePendingName is set and pendingName is not empty. The flag
     * is cleared on the first call either way, so the swap applies to one lookup. Example: flag
     * set, pendingName empty: the given name comes back and the flag is now false.
     */
    private fun resolveLocalNameAndReset(localName: String?): String? {
        var localName = localName
        if (usePendingName) {
            usePendingName = false
            if (!TextUtils.isEmpty(pendingName)) {
                localName = pendingName
            }
        }
        return localName
    }

    /**
     * Each known search source has its own code; any other value, null included, posts 0.
     */
    private fun postSearchResultCode() {
        when (searchSource) {
            "get_add_for_search" -> resultCodeLiveData.value = 999
            "get_add_for_swimmalne" -> resultCodeLiveData.value = 777
            "get_add_for_vertical" -> resultCodeLiveData.value = 888
            else -> resultCodeLiveData.value = 0
        }
    }

    /**
     * Handles the server's saved address. A missing place or point becomes a blank ApiError and
     * nothing else happens. Otherwise the address is written to the database, made the selected
     * address, its city and point stored in the location preferences, an event tracked and the
     * result code posted.
     */
    private fun handleSaveResult(update: Boolean, place: Address?) {
        if (place == null || place.latitude == null || place.longitude == null) {
            errorLiveData.value = ApiError()
        } else {
            // The database write runs in a coroutine that is not awaited, so the steps below run
            // before it finishes.
            launchSaveAddress(place, update)
            // In edit mode the result code is set twice: RESULT_OK here, then the search-source
            // code at the end, which is the value kept.
            if (isEditMode) {
                resultCodeLiveData.value = Activity.RESULT_OK
                addressLiveData.value = place
            }
            selectedAddressComponent.setSelectedAddress(place)
            val locality = place.city
            val lat = place.latitude
            val lng = place.longitude
            // The location store is written only when the city and both coordinates are present;
            // the city id is stored as a string.
            if (locality != null && lat != null && lng != null) {
                val prefs = appPreference.locationDetailsPref
                val localId = "" + locality.id
                prefs.save(localId, locality.name, lat, lng)
            }
            hungerEvent.track("address_saved", "address_id" to place.id, "address_type" to place.specificType)
            postSearchResultCode()
        }
    }

    /**
     * Saves for a user who is not logged in, with no server call. The address is built from the
     * locality in the location store and the given point, then written to the database and made
     * the selected address.
     */
    private fun saveLocalAddress(name: String?, latLng: LatLng) {
        stateLiveData.value = EditState.LOADING
        val localDetails = appPreference.locationDetailsPref.getLocal()
        // Requires the stored local id to be a numeric string, as parseInt throws otherwise.
        val locationId = Integer.parseInt(localDetails.id)
        val addr = Address(locationId, name, latLng.latitude, latLng.longitude)
        this.currentLocation?.let {
            if (!ignoreAccuracy) {
                addr.setAccuracy(it.accuracy)
            }
        }
        val city = Locality()
        city.setId(Integer.parseInt(localDetails.id))
        city.setName(localDetails.name)
        val rawCityId = appPreference.locationDetailsPref.getCityId()
        // A missing or empty city id gives 0.
        val cityId = if (rawCityId != null && rawCityId.isNotEmpty()) {
            Integer.parseInt(rawCityId)
        } else {
            0
        }

        city.setCityId(cityId)
        city.setCountryId(1)
        addr.setCity(city)
        // Marks the address with the specific type that hasNonLegacyAddress checks for.
        addr.setSpecificType("old_style")
        launchSaveAddress(addr, isEditMode)

        selectedAddressComponent.setSelectedAddress(addr)
        postSearchResultCode()
    }

    /**
     * Keeps only the first country's code when the response lists countries; an empty list falls
     * back to the same two codes that getDefaultCountryCodes returns.
     */
    private fun storeCountryCodes(locations: Locations) {
        val countries = locations.countries
        val codes = ArrayList<String>()
        if (countries.isNotEmpty()) {
            codes.add(countries[0].code2)
        } else {
            codes.add("sa")
            codes.add("bh")
        }
        countryCodes = codes
    }

    /**
     * The address kind follows isSavedMode. An update sends the address under its id, otherwise a
     * new one is created. The response is mapped in the current app language; an error is logged
     * and posted as an ApiError with code 0 and the message, while success goes to
     * handleSaveResult with the same update flag.
     */
    private fun createOrUpdateAddress(update: Boolean, place: Address) {
        val request = place.toAddressEntity(if (isSavedMode) AddressKind.SAVED else AddressKind.RECENT)
        val addressObservable = if (update) {
            locationRepository.updateAddress(place.id.toString(), request)
        } else {
            locationRepository.createAddress(request)
        }
        // Added to the disposable shared with BaseViewModel so the request is held with its other
        // subscriptions.
        compositeDisposable += addressObservable
            .map { addressResponseV1 ->
                addressResponseV1.toAddressModel(languagePreference.isArabic())
            }
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable.message)
                    errorLiveData.value = ApiError(0, throwable.message)
                },
                onSuccess = { savedPlace -> handleSaveResult(update, savedPlace) }
            )
    }

    /**
     * Fields requested for a chosen place: its name, point, address text and address components.
     */
    fun getPlaceFields(): List<Place.Field> {
        return listOf(
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
    }

    /**
     * Joins the source tag and the sheet's tracking name with a colon; the sheet is the edit one
     * in edit mode, else the new-location one.
     */
    fun buildTrackingKey(): String {
        val key = if (isEditMode) TrackingScreen.BOTTOMSHEET_EDIT else TrackingScreen.BOTTOMSHEET_NEW_LOCATION
        return String.format("%s:%s", sourceTag, key.trackingName())
    }

    /**
     * Only the first call starts a nearby lookup; later calls just refresh the stored point. A
     * null location is stored as 0,0.
     */
    fun updateCurrentLocation(location: Location?) {
        if (!initialLocationSet) {
            fetchNearbyLocations(location)
            initialLocationSet = true
        }
        latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        this.currentLocation = location
        if (!ignoreAccuracy) {
            // In edit mode the camera stays on the address being edited, or 0,0 if there is none.
            if (isEditMode) {
                val latLng = LatLng(editingAddress?.latitude ?: 0.0, editingAddress?.longitude ?: 0.0)
                latLngLiveData.value = latLng
            } else {
                latLngLiveData.value = latLng
            }
        }
    }

    /**
     * Writes nothing unless the response has at least one locality. Then the first country becomes
     * the selected country, and the first locality with the given point goes to the location
     * store; a null location saves 0,0.
     */
    fun saveLocationDetails(
        locations: Locations?,
        location: Location?
    ) {
        if (locations != null && locations.locals != null && !locations.locals?.isEmpty()!!) {
            val countries = locations.countries
            val localities = locations.locals
            if (!countries.isNullOrEmpty()) {
                appPreference.countryPref.saveSelectedCountry(countries[0])
            }
            val pref = appPreference.locationDetailsPref
            // The store keeps one city entry (id and name), written from the first locality below;
            // the first region in cities has no slot of its own.
            if (localities != null && !localities.isEmpty()) {
                pref.save(
                    localities[0].id.toString(),
                    localities[0].name, location?.latitude ?: 0.0, location?.longitude ?: 0.0
                )
            }
        }
    }

    /**
     * The location is recorded before the call, so only the response for the newest request is
     * applied. On success it stores country codes and location details, posts the first locality's
     * name (possibly swapped for the pending name), saves that locality again, and posts whether
     * any locality came back. Errors are only logged.
     */
    fun fetchNearbyLocations(location: Location?) {
        lastNearbyLocation = location
        val lat = location?.latitude
        val lon = location?.longitude
        hungerApi.fetchNearbyInfo(
            lat,
            lon,
            object : ApiCallback<Locations> {
                override fun onError(error: ApiError) {
                    Timber.d("Log trace %s", error.message)
                }

                override fun onSuccess(t: Locations?) {
                    // A result for a location that a later lookup replaced is dropped.
                    if (t == null || location !== lastNearbyLocation) {
                        return
                    }
                    storeCountryCodes(t)
                    saveLocationDetails(t, location)
                    // Stays false when the response has no localities, so the screen receives
                    // false with the location.
                    var addressExistsV8 = false
                    val localities: List<Locality>? = t.locals
                    if (localities != null && localities.isNotEmpty()) {
                        addressExistsV8 = true
                        val locality = localities[0]
                        localNameLiveData.setValue(resolveLocalNameAndReset(locality.name))
                        val preference = appPreference.locationDetailsPref
                        preference.save(
                            "" + locality.id,
                            locality.name,
                            location?.latitude ?: 0.0,
                            location?.longitude ?: 0.0
                        )
                    }
                    locationLiveData.value = Pair(addressExistsV8, location)
                }
            }
        )
    }

    fun setSearchSource(searchSource: String?) {
        this.searchSource = searchSource
    }

    fun setSourceTag(sourceTag: String) {
        this.sourceTag = sourceTag
    }

    fun setLocationSource(locationSource: AddressSource) {
        this.locationSource = locationSource
    }

    /**
     * Logged-out users get a local save. Logged-in users outside saved mode save at once. In saved
     * mode, if an address of this specific type already exists or edit mode is on, the type name
     * is posted as a message and nothing is saved; otherwise it is saved as new.
     */
    fun onAddressSelected(name: String?, addressTypeName: String, addressType: String, latLng: LatLng) {
        val userPref = appPreference.userPref()
        if (userPref.isLoggedIn()) {
            if (!isSavedMode) {
                saveAddress(name, addressTypeName, addressType, latLng, false)
            } else if (Address.containsSpecificType(addresses, addressType) || isEditMode) {
                messageLiveData.setValue(addressTypeName)
            } else {
                saveAddress(name, addressTypeName, addressType, latLng, false)
            }
        } else {
            saveLocalAddress(name, latLng)
        }
    }

    /**
     * Builds the address from the stored locality and the given point, settles its id and whether
     * this is an update, then hands it to createOrUpdateAddress.
     */
    fun saveAddress(
        streetName: String?,
        addressTypeName: String,
        addressType: String,
        latLng: LatLng,
        override: Boolean = false
    ) {
        var override = override
        // Only used when saved, non-edit mode asks to override. Example: override true and an
        // address of type "home" has id 5, so the new address gets id 5 and is sent as an update.
        val existingId = Address.getIdBySpecificType(addresses, addressType)
        stateLiveData.value = if (isEditMode) EditState.EDITING else EditState.LOADING
        val details = appPreference.locationDetailsPref.getLocal()
        // Requires the stored local id to be numeric, as parseInt throws otherwise.
        val localId = Integer.parseInt(details.id)
        val address = Address(localId, streetName, latLng.latitude, latLng.longitude)
        val hasExistingId = existingAddress?.id != null
        if (hasExistingId && !isSavedMode) {
            address.setId(existingAddress?.id)
        }
        if (isEditMode) {
            // Edit mode requires an editing address; the !! throws without one.
            address.setId(editingAddress!!.id)
        }
        if (isSavedMode && !isEditMode) {
            address.setName("specific_address")
            address.setSpecificType(addressType)
            address.setSpecificTypeName(addressTypeName)
            if (override) {
                address.setId(existingId)
            }
        } else {
            // Outside saved mode, and in edit mode, the caller's override is replaced: it becomes
            // an update only when an existing address id is present. Edit mode then forces it true
            // below.
            override = hasExistingId
        }
        // This runs after the saved-mode branch, so edit mode's name, address type, type, label and
        // details replace anything set above.
        if (isEditMode) {
            address.setName(editingAddress?.name)
            address.setAddressTypeId(editingAddress?.addressTypeId)
            address.setSpecificType(editingAddress?.specificType)
            address.setSpecificTypeName(editingAddress?.specificTypeName)
            address.setAddress(editingAddress?.address)
            override = true
        }
        // Accuracy is copied only from a known device fix, and only when accuracy is not ignored.
        currentLocation?.let {
            if (!ignoreAccuracy) {
                address.setAccuracy(it.accuracy)
            }
        }
        createOrUpdateAddress(override, address)
    }

    /**
     * Returns true when no address has a type other than old_style, an empty list included;
     * otherwise returns isEditMode.
     */
    fun hasNonLegacyAddress(): Boolean {
        return if (addresses.none { it.specificType != "old_style" }) {
            true
        } else {
            isEditMode
        }
    }

    fun getDefaultCountryCodes(): List<String> = listOf("sa", "bh")

    /**
     * In viewModelScope on the IO dispatcher, sets the address note from resolveAddress using its
     * id, point, app language and override flag, then calls clearAddresses followed by
     * saveAddresses with this one address. A null place does nothing.
     */
    private fun launchSaveAddress(place: Address?, override: Boolean): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                place?.let { address ->
                    address.setNote(
                        addressLocaleManager.resolveAddress(
                            address.id,
                            address.latitude,
                            address.longitude,
                            appPreference.appLanguage().get(),
                            override
                        )
                    )
                    appDatabase.getDaoFive().clearAddresses()
                    appDatabase.getDaoFive().saveAddresses(listOf(address))
                }
            }
        }
    }

    /**
     * Seeds isSavedMode when the view model is built.
     */
    fun hasSavedLocation(): Boolean {
        return appPreference.selectedAddressPref().selectedAddress?.id != null
    }

    fun setRecent(recent: Boolean) {
        isRecent = recent
    }

    fun setAddressConfirmed(addressConfirmed: Boolean) {
        isAddressConfirmed = addressConfirmed
    }

    fun setEditingAddress(editingAddress: Address?) {
        this.editingAddress = editingAddress
    }

    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

    fun setSaving(saving: Boolean) {
        isSaving = saving
    }

    fun setIgnoreAccuracy(ignoreAccuracy: Boolean) {
        this.ignoreAccuracy = ignoreAccuracy
    }

    fun setUsePendingName(usePendingName: Boolean) {
        this.usePendingName = usePendingName
    }

    fun setUserVisible(userVisible: Boolean) {
        this.userVisible = userVisible
    }

    fun setSavedMode(savedMode: Boolean) {
        isSavedMode = savedMode
    }

    /**
     * Observes the stored addresses from the database.
     */
    fun getSavedAddresses(): LiveData<List<Address>> = appDatabase.getDaoFive().observeAddresses()

    fun getLocalNameLiveData(): MutableLiveData<String> = localNameLiveData

    fun getLocationLiveData(): MutableLiveData<Pair<Boolean, Location?>> = locationLiveData

    fun getLatLngLiveData(): MutableLiveData<LatLng> = latLngLiveData

    fun getResultCodeLiveData(): MutableLiveData<Int> = resultCodeLiveData

    fun getStateLiveData(): MutableLiveData<EditState> = stateLiveData

    fun getMessageLiveData(): MutableLiveData<String> = messageLiveData

    fun getAddressLiveData(): MutableLiveData<Address> = addressLiveData

    fun getErrorLiveData(): MutableLiveData<ApiError> = errorLiveData

    fun getAddresses(): List<Address> = addresses

    /** Refills the list in place, so every holder of [getAddresses] sees the new entries. */
    fun setAddresses(saved: List<Address>) {
        addresses.clear()
        addresses.addAll(saved)
    }

    fun isRecent(): Boolean = isRecent

    fun isAddressConfirmed(): Boolean = isAddressConfirmed

    fun getLocationSource(): AddressSource = locationSource

    fun getLatLng(): LatLng = latLng

    fun getCurrentLocation(): Location? = currentLocation

    fun getEditingAddress(): Address? = editingAddress

    fun isEditMode(): Boolean = isEditMode

    fun isSaving(): Boolean = isSaving

    fun isSavedMode(): Boolean = isSavedMode

    fun isUserVisible(): Boolean = userVisible
}
