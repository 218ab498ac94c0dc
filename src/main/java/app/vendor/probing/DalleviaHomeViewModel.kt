/*
 * Holds home-screen state: the chosen pickup, the drop-off and the delivery type. User actions
 * become HomeEvent values on navigationEvents and UiMessage values on events. Config decides when
 * home resets, when a chosen pickup is probed for a vendor, and how search and drop-off
 * confirmation behave. A stored pickup feeds openPickupSearch, confirmPickup and requestPickup. A
 * probe runs as a single cancellable coroutine.
 */
package app.vendor.probing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pickup.tracking.PickupTracker
import app.ui.common2.ResourceMessage
import app.ui.common2.UiMessage
import app.util3.Event
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import app.pickup.PickupDetailsState
import app.pickup.toGeographicLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.FazaaPreferences

open class DalleviaHomeViewModel(
    dropOffLocation: PickupDetailsState,
    private val analyticsHelper: PickupTracker,
    private val dalleviaPrefs: FazaaPreferences,
    private val config: Config,
    private val vendorProbingUseCase: VendorProbingUseCase,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val initialDropOffLocation: PickupDetailsState = dropOffLocation
    /**
     * Only the latest probe is tracked; a new probe, confirmPickup, resetHome and requestPickup
     * all cancel it.
     */
    private var probingJob: Job? = null
    /**
     * Plain copy read by openPickupSearch and confirmPickup; it is set together with
     * _pickupLocation, which the UI observes and requestPickup checks.
     */
    private var selectedPickupLocation: PickupLocationInfo? = null
    private val _pickupLocation = MutableLiveData<PickupLocationInfo?>(null)
    private val _dropOffLocation = MutableLiveData(dropOffLocation)
    /**
     * Starts non-null and only ever receives non-null values, so the !! reads below hold.
     */
    private val _deliveryType = MutableLiveData(DalleviaDeliveryType.PACKAGE_DELIVERY)
    private val _navigationEvents = MutableLiveData<Event<HomeEvent>>()
    private val _events = MutableLiveData<Event<UiMessage>>()
    private val _probingInProgress = MutableLiveData(false)

    val pickupLocation: LiveData<PickupLocationInfo?> = _pickupLocation
    val dropOffLocation: LiveData<PickupDetailsState> = _dropOffLocation
    val deliveryType: LiveData<DalleviaDeliveryType> = _deliveryType
    val navigationEvents: LiveData<Event<HomeEvent>> = _navigationEvents
    val events: LiveData<Event<UiMessage>> = _events
    val probingInProgress: LiveData<Boolean> = _probingInProgress
    val isFeatureEnabled = config.onboardingVariation != OnboardingVariation.UNSUPPORTED

    init {
        // Resets home at creation for a user whose hasUsedDallevia is false; markDalleviaUsed in
        // onPickupLocationChanged and setDeliveryType ends that.
        if (config.onboardingVariation == OnboardingVariation.SUPPORTED_FORCE_SHOW_FIRST_TIME && !dalleviaPrefs.hasUsedDallevia()) {
            _navigationEvents.value = Event(ResetHome)
        }
    }

    /**
     * When true, onPickupLocationChanged only forwards the change as PickupLocationSelected,
     * without storing or probing; a subclass returning false stores the pickup and probes it.
     */
    protected open val shouldProbeVendor: Boolean = true

    private fun tryVendorProbing(pickupLocation: PickupLocationInfo, origin: PickupLocationOrigin) {
        probingJob?.cancel()
        val deliveryType = deliveryType.value!!
        // Example: SUPPORTED_ALL with PACKAGE_DELIVERY chosen on the MAP skips probing, but any
        // other origin or delivery type probes; SUPPORTED_NO_MAP probes only non-MAP origins;
        // UNSUPPORTED never probes.
        val probeForAll = config.vendorMapping == VendorMapping.SUPPORTED_ALL &&
                (deliveryType != DalleviaDeliveryType.PACKAGE_DELIVERY || origin != PickupLocationOrigin.MAP)
        val probeForNoMap = (config.vendorMapping == VendorMapping.SUPPORTED_NO_MAP) && origin != PickupLocationOrigin.MAP
        if (probeForAll || probeForNoMap) {
            // The flag is raised only when the use case reports support, though the probe launches
            // either way.
            if (vendorProbingUseCase.supportsVendorProbing()) {
                _probingInProgress.postValue(true)
            }
            probingJob = viewModelScope.launch(mainDispatcher) {
                try {
                    val vendor = vendorProbingUseCase.probeVendor(
                        itemName = pickupLocation.selectedPickupTitle,
                        location = pickupLocation.selectedPickupLatLng.toGeographicLocation(),
                        lastKnownLocation = dropOffLocation.value!!.location.toGeographicLocation()
                    )
                    if (vendor != null) {
                        _navigationEvents.value = Event(VendorFound(vendor))
                    }
                } finally {
                    // A cancelled earlier probe finishes after probingJob already points at its
                    // replacement, so this check stops it from clearing the newer probe's flag; a
                    // job cancelled without a replacement is still current and clears it.
                    if (probingJob === coroutineContext[Job]) {
                        _probingInProgress.value = false
                    }
                }
            }
        }
    }

    fun openPickupSearch() {
        val deliveryType = deliveryType.value!!
        _navigationEvents.value = Event(OpenPickupSearch(selectedPickupLocation, deliveryType, config.searchFirst))
    }

    /**
     * Does nothing until a pickup is stored; the probe is cancelled before ConfirmPickup is
     * emitted.
     */
    fun confirmPickup() {
        val pickupLocation = selectedPickupLocation
        if (pickupLocation != null) {
            probingJob?.cancel()
            val deliveryType = deliveryType.value!!
            _navigationEvents.value = Event(ConfirmPickup(deliveryType, pickupLocation))
            analyticsHelper.trackPickupSelected(pickupLocation, deliveryType)
        }
    }

    fun onPickupLocationChanged(newPickupLocation: PickupLocationInfo, newPickupLocationOrigin: PickupLocationOrigin) {
        if (shouldProbeVendor) {
            val deliveryType = deliveryType.value!!
            _navigationEvents.postValue(Event(PickupLocationSelected(newPickupLocation, newPickupLocationOrigin, deliveryType)))
        } else {
            dalleviaPrefs.markDalleviaUsed()
            selectedPickupLocation = newPickupLocation
            _pickupLocation.value = newPickupLocation
            tryVendorProbing(newPickupLocation, newPickupLocationOrigin)
        }
    }

    fun resetHome() {
        if (isFeatureEnabled) {
            probingJob?.cancel()
            _navigationEvents.value = Event(ResetHome)
        }
    }

    fun setDeliveryType(newDeliveryType: DalleviaDeliveryType) {
        // Only a real change marks the feature used. The value is posted, so deliveryType reads
        // the old type until the main thread applies it.
        if (newDeliveryType != deliveryType.value) {
            dalleviaPrefs.markDalleviaUsed()
        }
        _deliveryType.postValue(newDeliveryType)
    }

    fun requestPickup() {
        probingJob?.cancel()
        // Confirmation shows only while no pickup is displayed, always with the constructor's
        // drop-off; both paths then track an address update.
        if (config.displayDropOffConfirmation && pickupLocation.value == null) {
            val deliveryType = deliveryType.value!!
            _navigationEvents.value = Event(DropOffConfirm(initialDropOffLocation, deliveryType))
        } else {
            openPickupSearch()
        }
        val deliveryType = deliveryType.value!!
        analyticsHelper.trackAddressUpdate(deliveryType)
    }

    fun showDropOffEditMessage() {
        _events.value = Event(ResourceMessage(R.string.dallevia_home_drop_off_edit_message))
    }

    data class Config(
        val onboardingVariation: OnboardingVariation,
        val vendorMapping: VendorMapping,
        val searchFirst: Boolean,
        val displayDropOffConfirmation: Boolean
    )

}
