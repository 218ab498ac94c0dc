package viewmodel

import addresstypes.AddressType
import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.editing.EditState
import app.address3.Address2
import app.address3.AddressRequestV1
import app.checkout.model.Locations
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.SpecificAddress
import com.velrerex.android.web.v6.screens.address.view.AddressPresenterImpl
import com.velrerex.android.web.v6.screens.myaddresses.view.AddressesPresenterImpl
import com.velrerex.net.AddressApi
import com.velrerex.vendor.GeographicLocation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import preferences.AppPreference

/**
 * The new-address map screen's state: where the user is, whether the area under the pin is
 * delivered to (the backend's locals/coords), the user's saved addresses, and the saving of the
 * pinned address (a saved type, or a recent address) through the address API. One-off results are
 * posted to LiveData that the screen clears once handled.
 */
class AddressViewModel(
    private val addressApi: AddressApi,
    private val apiClient: ApiClient,
    private val appPreference: AppPreference,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    var intentAction: String? = null
    var isEditMode = false
    var editAddress: SpecificAddress? = null
    var isExpanded = false

    /** An edited address keeps its form open. */
    val canCollapse: Boolean get() = !isEditMode

    /** Only a signed-in user has addresses of their own to save to. */
    val canSaveAddress: Boolean get() = appPreference.isLoggedIn

    /** The save switch starts on when an address of the user is edited. */
    val isSaveSwitchEnabled: Boolean get() = isEditMode

    val placeFields: List<Place.Field> = listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)

    /** The selected country, to which place searches are limited. */
    val countries: List<String>
        get() = listOfNotNull(appPreference.config.selectedCountry?.code2?.lowercase())

    var userLatLng = LatLng(0.0, 0.0)
        private set

    val savedAddressList = ArrayList<SpecificAddress>()
    private val savedAddressesData = MutableLiveData<List<SpecificAddress>>()
    val savedAddresses: LiveData<List<SpecificAddress>> get() = savedAddressesData

    val hintMessage = MutableLiveData<String>()
    val areaCoverage = MutableLiveData<Pair<Boolean, Location?>>()
    val mapCenter = MutableLiveData<LatLng>()
    val finishResult = MutableLiveData<Int>()
    val buttonState = MutableLiveData<EditState>()
    val replaceAddressType = MutableLiveData<String>()
    val errorEvent = MutableLiveData<Throwable>()
    val addressUpdated = MutableLiveData<SpecificAddress>()
    val addressAdded = MutableLiveData<SpecificAddress>()

    private var addressOptionsEnabled = false
    private var locationChangedByUser = false
    private var mapMoving = false
    private var showErrorOnAreaCoverageFail = false
    private var localId: Int? = null
    private var currentLocation: Location? = null
    private var lastMapCenter: GeographicLocation? = null

    init {
        disposables.add(
            addressApi.listUserAddresses(Address2.AddressType.CustomAddressType("all"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> savedAddressesData.value = list.map { AddressPresenterImpl.toSpecificAddress(it) } }, errorEvent::setValue)
        )
    }

    fun setAddressOptionsEnabled(enabled: Boolean) {
        addressOptionsEnabled = enabled
    }

    fun setLocationChangedByUser(changed: Boolean) {
        locationChangedByUser = changed
    }

    fun setMapMoving(moving: Boolean) {
        mapMoving = moving
    }

    fun setShowErrorOnAreaCoverageFail(show: Boolean) {
        showErrorOnAreaCoverageFail = show
    }

    /** A device fix: the first one centres the map unless the user placed the pin or an address is edited. */
    fun onLocationChanged(location: Location?) {
        if (location == null) return
        val first = currentLocation == null
        currentLocation = location
        userLatLng = LatLng(location.latitude, location.longitude)
        if (first && !locationChangedByUser && !isEditMode) {
            mapCenter.value = userLatLng
        }
    }

    /** The pin rests on [center]: asks whether its area is delivered to. */
    fun updateMapCenterLocation(center: GeographicLocation) {
        lastMapCenter = center
        val location = Location("map").apply {
            latitude = center.latitude
            longitude = center.longitude
        }
        apiClient.fetchNearbyInfo(center.latitude, center.longitude, object : ResultCallback<Locations> {
            override fun onSuccess(response: Locations?) {
                // A result for a pin that has moved on since is dropped.
                if (mapMoving || center !== lastMapCenter) return
                val local = response?.locals?.firstOrNull()
                localId = local?.id
                if (local != null) {
                    hintMessage.value = local.name
                } else if (showErrorOnAreaCoverageFail) {
                    errorEvent.value = IllegalStateException(appPreference.context.getString(R.string.location_not_covered_description))
                }
                areaCoverage.value = Pair(local != null, location)
            }

            override fun onError(exception: ApiException2) {
                errorEvent.value = exception
            }
        })
    }

    /** Saves the pinned address; a saved type the user already has is first put to them ([replaceAddressType]). */
    fun createAddress(description: String, addressName: String, addressTag: String, latLng: LatLng) {
        if (addressOptionsEnabled && !isEditMode && SpecificAddress.containsSpecificType(savedAddressList, addressTag)) {
            replaceAddressType.value = addressName
        } else {
            saveAddress(description, addressName, addressTag, latLng, false)
        }
    }

    fun saveAddress(description: String, addressName: String, addressTag: String, latLng: LatLng, replace: Boolean) {
        val area = localId ?: return
        val named = addressOptionsEnabled || isEditMode
        val request = AddressRequestV1(
            latLng.latitude, latLng.longitude, description,
            if (named) addressTag else AddressType.RECENT.value,
            if (named) addressName else null,
            area,
        )
        val id = when {
            isEditMode -> editAddress?.id
            replace -> SpecificAddress.findIdBySpecificType(savedAddressList, addressTag)
            else -> null
        }
        buttonState.value = if (isEditMode) EditState.EDITING else EditState.LOADING
        val call = if (id != null) addressApi.updateAddressV1(id.toString(), request) else addressApi.createAddressV1(request)
        disposables.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saved ->
                    val address = AddressesPresenterImpl.toSpecificAddress(saved)
                    if (id != null) addressUpdated.value = address else addressAdded.value = address
                    finishResult.value = Activity.RESULT_OK
                }, errorEvent::setValue)
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
