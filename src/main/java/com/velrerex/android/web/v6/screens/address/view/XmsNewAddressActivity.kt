/*
 * Lets the user pick a delivery location on a map, either by dragging the pin, jumping to the
 * device position, or choosing a Places Autocomplete result, and then confirm or save it with type
 * and details. Camera events feed the view model and start a reverse lookup through
 * AddressRetrieverService, whose answer comes back on addressReceiver as the bottom sheet
 * subtitle. The view model reports back through LiveData streams observed in initObservers, and
 * each observer clears its value after handling it so the same event is not delivered again.
 * Confirm mode and save mode are switched by setSaveMode, and confirm, back and the bottom sheet
 * callback all read that mode through viewModel.isRecent(). onCreate must inject before anything
 * reads the injected fields or the lazy view model.
 */
package com.velrerex.android.web.v6.screens.address.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LocationMapBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.service.addressretreiver.AddressRetrieverService
import com.velrerex.android.web.v6.ui.views.newAddress.AddressOptionView
import com.velrerex.android.web.v6.ui.views.newAddress.NewMapBottomsheet
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.storage.AppDatabase
import app.ui.helpers.setVisibleOrGone
import app.mapping.NewAddressBottomSheetCallbacks
import com.velrerex.android.web.v6.io.model.SpecificAddress
import address.viewmodel.NewAddressViewModel
import textpair.ArabicTextPair
import app.address.editing.EditState
import analytics2.AddressAnalytics
import app.prefs.LastKnownLocationStorage
import app.location.tracking.LastLocationMonitor
import app.map3.BaseMapActivity
import mapevents.MapEventListener
import maps.MapFragmentProvider
import map.api.GoogleMapWrapper
import map.marker.LatLng2
import app.map.initMaps
import app.map.loadMapFragment
import app.extensions.observeNonNull
import analytics.params.ClickSource
import analytics.params.EntryPoint
import analytics.params.MapLocationMethod as LocationSource
import locationutils.LocationUtils
import map.convert.LatLngConverter
import app.config5.KeyboardHelper
import network.Network
import request.RequestCode
import errors.ErrorReporter
import logging.HsLogger
import injection.Injector
import java.util.Locale
import javax.inject.Inject

/**
 * Map Screen that communicates with the viewModel needed on the map screen.
 */
class XmsNewAddressActivity : BaseMapActivity(), MapEventListener {

    /**
     * Inflated in onCreate; every listener and observer below reads it, so none of them may run
     * before onCreate sets it.
     */
    private lateinit var binding: LocationMapBinding

    /**
     * Filled by Injector.inject at the start of onCreate. This field and the next three are also
     * returned to the base activity through the getBase overrides near the end.
     */
    @Inject
    lateinit var locationPref: LastKnownLocationStorage
    @Inject
    lateinit var errorReporter: ErrorReporter
    @Inject
    lateinit var hsLogger: HsLogger
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var homeLocationTracker: AddressAnalytics
    @Inject
    lateinit var fetchLocationManager: LastLocationMonitor
    /**
     * Supplies the map fragment only when the map container holds none yet (see addMapFragment).
     */
    @Inject
    lateinit var xmsMapFragment: MapFragmentProvider
    /**
     * Request code of the replace-location dialog. onPositiveDialogAction saves only for this
     * code, and the error dialog uses 1, so pressing OK on an error never saves.
     */
    private var dialogRequestCode = 0

    /**
     * Built with a main-looper handler so onReceiveResult runs on the main thread and may touch
     * views; the same receiver is reused for every lookup.
     */
    private val addressReceiver: AddressResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))
    /**
     * The factory ignores modelClass and always asks the injected factory for NewAddressViewModel.
     * The delegate is lazy, so the first use must come after Injector.inject in onCreate.
     */
    private val viewModel: NewAddressViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(NewAddressViewModel::class.java) as T
            }
        }
    }

    /**
     * A var because onMapReady replaces it. bindMapBottomSheet hands this first instance to the
     * bottom sheet, and onMapReady later installs the new one through setConfirmButtonCallback;
     * both call onConfirmLocation.
     */
    private var confirmClickListener = View.OnClickListener { onConfirmLocation() }
    /**
     * The chosen place comes back in onActivityResult under the same request code.
     */
    private val searchBarClickListener = View.OnClickListener {
        startActivityForResult(createAutocompleteIntent(), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE.code())
        hungerEvent.trackSearchClicked("address", EntryPoint.LOCATION_MAP.value, null, null, null)
    }
    /**
     * Keeps the sheet open while in save mode: while recent and not yet confirmed, a collapse is
     * turned straight back into an expand. A gesture on the map sets confirmed to true, and from
     * then on collapsing is allowed.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // When you select a saved address, the bottom sheet is forced to collapse.
            // We prevent this by expanding it again and blocking collapse API
            if (viewModel.isRecent() && !viewModel.isAddressConfirmed() &&
                newState == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                binding.bottomSheet.bottomSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Sliding needs no handling; only settled states matter.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    /**
     * Does nothing unless both coordinates are non-zero. For example, (0.0, 31.2) is skipped the
     * same as having no fix.
     */
    private val currentLocationClickListener = View.OnClickListener {
        // Move the camera to focus last location.
        viewModel.getLatLng().apply {
            if (latitude != 0.0 && longitude != 0.0) {
                binding.bottomSheet.showLoading()
                moveCamera(viewModel.getLatLng())
                // Unlike a search result, the current location does not keep a pending name. The
                // address lookup for the new centre happens in onCameraIdle once the animation
                // settles.
                viewModel.isCustomLocation = true
                viewModel.setUsePendingName(false)
                viewModel.setLocationSource(LocationSource.CURRENT_LOCATION)
            }
        }
    }
    private val addressOptionClickListener = View.OnClickListener { updateSelectedAddress(it.tag.toString()) }
    /**
     * After the settings screen closes, onResume refreshes the hint, so enabling location there
     * updates it.
     */
    private val locationSettingsClickListener = View.OnClickListener {
        // Ask the user to active the location.
        homeLocationTracker.trackAllowLocationClicked(ClickSource.LOCATION_MAP)
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * The switch both shows the option views and tells the view model whether saved mode is on.
     */
    private val addressOptionsSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        // Show/hide the address information.
        binding.bottomSheet.setAddressOptionsVisibility(isChecked)
        viewModel.setSavedMode(isChecked)
    }

    /**
     * Injection comes first so the lateinit fields and the view model factory exist before
     * anything reads them. The binding is inflated before the map fragment, listeners and bottom
     * sheet are wired to it. loadEditAddress runs before initObservers, so an edit starts already
     * in save state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        initMaps()
        binding = LocationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, getString(R.string.label_xms_new_address))
        addMapFragment()
        binding.searchBar.setOnClickListener(searchBarClickListener)
        binding.markerIcon.setOnClickListener(currentLocationClickListener)
        bindMapBottomSheet()
        readIntentAction()
        observeAddressList()
        loadEditAddress()
        initObservers()
        // Without the extra, the source tag falls back to the location button value.
        viewModel.setSourceTag(intent.getStringExtra(LOCATION_CHANGE_EVENT_ORIGIN)
            ?: ClickSource.LOCATION_BUTTON.value)
        hungerEvent.trackScreenViewed(null, "address", "MapLoaded")
        homeLocationTracker.trackMapLoaded(viewModel.eventOrigin)
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        super.onMapReady(map)
        // Builds a fresh confirm listener and gives it to the bottom sheet once the map exists.
        confirmClickListener = View.OnClickListener { onConfirmLocation() }
        binding.bottomSheet.setConfirmButtonCallback(confirmClickListener)
    }

    /**
     * The next three map callbacks need no handling here.
     */
    override fun onMapLoadFinished() {}

    override fun onMapStyleLoaded() {}

    override fun onMyLocationButtonClicked() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made in system settings show up on return.
        updateLocationHint()
    }

    /**
     * Initialize the Observers.
     */
    private fun initObservers() {
        // The order only decides registration; each observer clears its LiveData after use, so a
        // new observer (for example after recreation) does not replay an old event.
        observeLocationText()
        observeAreaCovered()
        observeCameraTarget()
        observeFinishResult()
        observeButtonState()
        observeAddressType()
        observeErrors()
        observeEditAddress()
    }

    /**
     * If the camera zoom level is at least 18, then we assume that the user is selecting its location.
     * Otherwise, just move the camera and ask him to confirm.
     */
    private fun onConfirmLocation() {
        (map ?: return).apply {
            // Worked cases: zoom 15 animates to zoom 18 on the current target and does nothing
            // else; zoom 18.0 in save mode submits the address; zoom 18.0 in confirm mode switches
            // to save mode. With no map, nothing happens.
            val zoomLevel = cameraPosition.zoom
            if (zoomLevel < 18F) {
                moveCamera(LatLngConverter.toGmsLatLng(cameraPosition.target))
            } else if (viewModel.isRecent()) {
                hideKeyboard()
                // With no option selected, the name becomes "" and the tag becomes the string
                // "null", because toString on a null reference returns "null".
                val selectedAddress = binding.bottomSheet.selectedAddress
                viewModel.onAddressSelected(
                    binding.bottomSheet.getAddressDetailsDescription(),
                    selectedAddress?.addressName ?: "",
                    selectedAddress?.tag.toString(),
                    LatLngConverter.toGmsLatLng(cameraCenter)
                )
                // Analytics are sent only after the view model has been given the selection.
                saveAddressDetails(selectedAddress)
            } else {
                showSaveState()
            }
        }
    }

    private fun hideKeyboard() {
        KeyboardHelper.getInstance().hideKeyboard(this, binding.bottomSheet)
    }

    /**
     * Animates to [latLng] at zoom 18; a null target leaves the camera where it is.
     */
    private fun moveCamera(latLng: LatLng?, callback: GoogleMapWrapper.CameraAnimationCallback? = null) {
        // Always zooms to 18, the same threshold onConfirmLocation and updateZoomVisibility use,
        // so one press of confirm after a move goes through.
        latLng?.let { animateCamera(18f, LatLng2(it.latitude, it.longitude), callback) }
    }

    /**
     * Observes the button state on live data.
     */
    private fun observeButtonState() {
        // Sets only the sheet state. Unlike applyButtonState, it leaves the confirm button's
        // enabled flag as it is.
        viewModel.getStateLiveData().observeNonNull(this) { buttonState ->
            applyButtonStateUi(buttonState)
            viewModel.getStateLiveData().value = null
        }
    }

    private fun updateGpsVisibility(visible: Boolean) {
        // Without location permission or GPS, confirm is forced off unless saving. For example,
        // permission granted, GPS off and not saving gives disabled even in a covered area; while
        // saving, the button follows visible.
        if (!(LocationUtils.isLocationPermissionGranted(this) && Network(this).isGpsEnabled) && !viewModel.isSaving()) {
            binding.bottomSheet.setConfirmEnabled(false)
        } else {
            binding.bottomSheet.setConfirmEnabled(visible)
        }
    }

    private fun updateLocationHint() {
        binding.locationHint.apply {
            // The first argument is true only when permission is granted but location access or
            // GPS is off.
            setHint(
                LocationUtils.isLocationPermissionGranted(context) && isLocationEnabled().not(),
                locationSettingsClickListener
            )
            setVisibleOrGone(isLocationEnabled().not())
        }
    }

    private fun updateZoomVisibility() {
        // The zoom popup shows while the zoom is below the confirm threshold of 18.
        binding.locationMarker.setPopupVisible(map.cameraPosition.zoom < 18F)
    }

    /**
     * Uses hasLocationAccess, not the isLocationPermissionGranted check used in the hint and in
     * updateGpsVisibility.
     */
    private fun isLocationEnabled() = LocationUtils.hasLocationAccess(this) && Network(this).isGpsEnabled

    /**
     * Set the current location of the user.
     *
     * @param location The current location to use.
     */
    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // The view model keeps this fix; its accuracy is later reported by saveAddressDetails.
        viewModel.updateCurrentLocation(location)
    }

    /**
     * Hides the zoom hint while the camera moves.
     */
    override fun onCameraMove() {
        // updateZoomVisibility brings the popup back in onCameraIdle.
        binding.locationMarker.setPopupVisible(false)
    }

    override fun onCameraMoveStarted(reason: GoogleMapWrapper.CameraMoveStartedListener.Reason) {
        // Only user gestures count as pinning; camera moves made by moveCamera do not change the
        // source. Setting confirmed to true lets the bottom sheet collapse again.
        if (reason == GoogleMapWrapper.CameraMoveStartedListener.Reason.GESTURE) {
            viewModel.apply {
                isCustomLocation = true
                setAddressConfirmed(true)
                isCameraMoving = true
                // A drag after an autocomplete pick is recorded as a search pin rather than a
                // plain pin.
                setLocationSource(if (viewModel.isFromSearch) {
                    LocationSource.SEARCH_PIN
                } else {
                    LocationSource.PIN
                })
            }
            binding.bottomSheet.showLoading()
        }
    }

    /**
     * Observes the camera Target on the activity.
     */
    private fun observeCameraTarget() {
        // Moves the camera and starts a lookup at once, then clears the target so it is not
        // replayed.
        viewModel.getLatLngLiveData().observeNonNull(this) {
            moveCamera(it)
            startAddressRetrieval()
            viewModel.getLatLngLiveData().value = null
        }
    }

    /**
     * Observes finish result on live data. If received, the current screen will be finished with the result value.
     */
    private fun observeFinishResult() {
        viewModel.getResultCodeLiveData().observeNonNull(this) {
            finishWithResult(it)
            viewModel.getResultCodeLiveData().value = null
        }
    }

    /**
     * Finishes the screen, setting the given result code if there is one.
     *
     * @param resultCode The code to pass on the activity result.
     */
    fun finishWithResult(resultCode: Int?) {
        // With a null code, no result is set, so the caller receives the default RESULT_CANCELED.
        resultCode?.apply { setResult(this) }
        finish()
    }

    /**
     * Used to open was the autocomplete page if the user click on the search bar.
     * Creates the autocomplete intent for the search bar.
     */
    private fun createAutocompleteIntent(): Intent {
        // Opens full screen, requesting the view model's place fields and limited to its default
        // countries.
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, viewModel.getPlaceFields())
            .setCountries(viewModel.getDefaultCountryCodes())
            .build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled, failed, or data-less results are ignored.
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE.code() && resultCode == Activity.RESULT_OK && data != null) {
            val place = Autocomplete.getPlaceFromIntent(data)
            // place.latLng is nullable, and moveCamera ignores a null target.
            moveCamera(place.latLng)
            viewModel.apply {
                isCustomLocation = true
                // Unlike the current-location button, a search result keeps its pending name.
                setUsePendingName(true)
                setLocationSource(LocationSource.SEARCH)
            }

        }
    }

    /**
     * Used to take to the device back button to the (back) state of the app. If we are on the "ConfirmMode".
     */
    override fun onBackPressed() {
        // In save mode, back returns to confirm mode instead of closing the screen.
        if (viewModel.isRecent()) {
            goBackToConfirm()
        } else {
            finish()
        }
    }

    /**
     * Used to go back to the confirming mode if the user click back (go back arrow).
     */
    private fun goBackToConfirm() {
        setSaveMode(false, EditState.CONFIRM)
    }

    /**
     * Updates the bottom sheet and shows/hides the menu/icons depending on the current camera idle state.
     * Fetch the address name of current camera target.
     */
    override fun onCameraIdle() {
        // Looks up the new centre, fetches nearby places for it, updates the zoom popup, clears
        // the moving and loading flags, and hides the loading that a gesture or the
        // current-location button showed.
        startAddressRetrieval()
        viewModel.fetchNearbyLocations(cameraCenterLocation())
        updateZoomVisibility()
        viewModel.isLoadingAddress = false
        viewModel.isCameraMoving = false
        binding.bottomSheet.hideLoading()
    }

    /**
     * Sets the button state and whether the confirm button is enabled.
     *
     * @param state The button state to set.
     */
    private fun applyButtonState(state: EditState, visible: Boolean) {
        // Called from handleAreaCovered, where visible is the covered flag; applyButtonStateUi
        // below sets the state alone.
        binding.bottomSheet.setState(state)
        updateGpsVisibility(visible)
    }

    private fun applyButtonStateUi(state: EditState) {
        binding.bottomSheet.setState(state)
    }

    /**
     * Observes localize address text.
     */
    private fun observeLocationText() {
        // The localized name becomes the sheet title and is then cleared.
        viewModel.getLocalNameLiveData().observeNonNull(this) {
            binding.bottomSheet.setTitle(it)
            viewModel.getLocalNameLiveData().value = null
        }
    }

    /**
     * Observes error and show location error.
     */
    private fun observeErrors() {
        // Shows the message or a default text, drops back to confirm mode, and records the error.
        viewModel.getErrorLiveData().observeNonNull(this) {
            showLocationErrorOf(it.message)
            goBackToConfirm()
            hungerEvent.trackError(it.message)
            viewModel.getErrorLiveData().value = null
        }
    }

    private fun observeAddressType() {
        // The value is the address type name, which is placed into the replace dialog text.
        viewModel.getMessageLiveData().observeNonNull(this) { addressTypeName ->
            showReplaceLocationOf(addressTypeName)
            viewModel.getMessageLiveData().value = null
        }
    }

    private fun observeEditAddress() {
        // Only clears the value; nothing else is done with the address here.
        viewModel.getAddressLiveData().observeNonNull(this) {
            viewModel.getAddressLiveData().value = null
        }
    }

    private fun observeAreaCovered() {
        viewModel.getLocationLiveData().observeNonNull(this) { areaCoveredPair ->
            handleAreaCovered(areaCoveredPair)
            viewModel.getLocationLiveData().value = null
        }
    }

    /**
     * Worked cases: (true, loc) in save mode gives SAVE, and in confirm mode gives CONFIRM, with
     * confirm enabled subject to the GPS check. (false, null) sets the out-of-area title, tracks
     * coordinates 0.0 and 0.0, and gives NOT_COVERED; visible is false, so both branches of
     * updateGpsVisibility disable confirm.
     */
    private fun handleAreaCovered(pair: Pair<Boolean, Location?>) {
        val areaCovered = pair.first
        val location = pair.second
        val buttonState = if (areaCovered) {
            val editState = if (viewModel.isRecent()) {
                EditState.SAVE
            } else {
                EditState.CONFIRM
            }
            editState
        } else {
            binding.bottomSheet.setTitle(getString(R.string.label_out_of_delivery_area))
            hungerEvent.trackAddressSelected(
                LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0),
                Address(Locale("")),
                "address",
                "location_not_covered",
                "MapCoordinates",
                null,
                null
            )
            EditState.NOT_COVERED
        }
        applyButtonState(buttonState, areaCovered)
    }

    private fun showReplaceLocationOf(message: String) {
        val title = R.string.replace_location
        // The address type name fills the format slot in the message resource.
        val msg = String.format(getString(R.string.replace_location_message), message)
        HsPopupDialogFragment.showFromActivity(
            this,
            dialogRequestCode,
            HsPopupDialogFragment.RequestConfig(
                contentTitle = getString(title),
                contentText = msg,
                negativeButtonText = getString(R.string.cancel),
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    private fun showLocationErrorOf(message: String?) {
        val title = getString(R.string.ds_closed_alert_title)
        // A null or empty message falls back to the generic location error text.
        val msg = if (!message.isNullOrEmpty()) {
            message
        } else {
            getString(R.string.location_error_description)
        }
        val confirm = getString(R.string.ok)
        HsPopupDialogFragment.showFromActivity(
            this,
            1,
            HsPopupDialogFragment.RequestConfig(contentTitle = title, contentText = msg, positiveButtonText = confirm)
        )
    }

    /**
     * OK on the replace dialog saves the current selection at the camera centre, passing true as
     * the last argument; any other request code is ignored.
     */
    override fun onPositiveDialogAction(requestCode: Int) {
        if (requestCode == dialogRequestCode) {
            val selectedAddress = binding.bottomSheet.selectedAddress
            viewModel.saveAddress(
                binding.bottomSheet.getAddressDetailsDescription(),
                selectedAddress?.addressName ?: "",
                selectedAddress?.tag.toString(),
                LatLngConverter.toGmsLatLng(cameraCenter),
                true
            )
        }
    }

    /**
     * A [ResultReceiver] for the [AddressRetrieverService].
     */
    inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        /**
         * The result code is not checked. Only a bundle holding an ArabicTextPair under this key
         * updates the subtitle, using its toString.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultData.containsKey("ADDRESS_RETRIEVER")) {
                resultData.getParcelable<ArabicTextPair>("ADDRESS_RETRIEVER")?.apply {
                    binding.bottomSheet.setSubtitle(toString())
                }
            }
        }
    }

    private fun startAddressRetrieval() {
        // Start intent to retrieve the location.
        val intent = Intent(this, AddressRetrieverService::class.java)
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", addressReceiver)
        // The lookup uses the map centre, not the device fix.
        val location = cameraCenterLocation()

        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location)
        // The result reaches addressReceiver on the main thread and becomes the bottom sheet
        // subtitle.
        AddressRetrieverService.startAddressLookup(this, location, addressReceiver)
    }

    /**
     * The map centre as a Location. "current" is only the provider label of this Location.
     */
    private fun cameraCenterLocation(): Location {
        val center = cameraCenter
        return Location("current").apply {
            latitude = center.latitude
            longitude = center.longitude
        }
    }

    /**
     * Shows the save state of the [NewMapBottomsheet]
     */
    private fun showSaveState() {
        // Entering save mode is also tracked as the save-address screen being shown.
        setSaveMode(true, EditState.SAVE)
        homeLocationTracker.trackSaveAddressShown()
    }

    /**
     * Do a save mode if you set true or set confirm mode when you set false.
     */
    private fun setSaveMode(saveMode: Boolean, state: EditState) {
        // true hides the search bar, selects the pin, and shows the details; the save view appears
        // only if the view model has a saved location. false reverses all of this.
        viewModel.setSaving(saveMode)
        // Save mode is the "recent" state that confirm, back and the sheet callback check.
        viewModel.setRecent(saveMode)
        binding.searchBar.setVisibleOrGone(!saveMode)
        binding.locationMarker.setPinSelected(saveMode)
        binding.bottomSheet.apply {
            setState(state)
            setAddressDetailsVisibility(saveMode)
            setAddressSaveViewVisibility(saveMode && viewModel.hasSavedLocation())
        }
    }

    private fun addMapFragment() {
        // The map goes into the layout's map container. After recreation the fragment manager
        // already holds the map fragment under this id, so it is not added twice.
        var fragment = supportFragmentManager.findFragmentById(binding.mapContainer.id)
        if (fragment == null) {
            fragment = xmsMapFragment.provide()
            supportFragmentManager.beginTransaction()
                .add(binding.mapContainer.id, fragment)
                .commit()
        }
        // Called for both a new and a restored fragment, so the map is loaded after recreation
        // too.
        fragment?.loadMapFragment(this)
    }

    private fun saveAddressDetails(view: AddressOptionView?) {
        // An edit sends an update event in addition to, not instead of, the submitted event below.
        if (viewModel.isEditMode()) {
            homeLocationTracker.trackAddressUpdateSubmitted(
                view?.tag.toString(),
                viewModel.getLocationSource(),
                binding.bottomSheet.getAddressDetailsDescription()
            )
        }

        homeLocationTracker.trackAddressSubmitted(
            view?.tag.toString(),
            viewModel.getLocationSource(),
            binding.bottomSheet.getAddressDetailsDescription(),
            viewModel.eventOrigin,
            viewModel.hasCustomLocation,
            viewModel.getCurrentLocation()?.accuracy?.toString() ?: "null"
        )
    }

    /**
     * These four overrides give the base activity the injected dependencies.
     */
    override fun getBaseLocationPref(): LastKnownLocationStorage = locationPref

    override fun getBaseHsLogger(): HsLogger = hsLogger

    override fun getBaseErrorReporter(): ErrorReporter = errorReporter

    override fun getBaseLocationManager(): LastLocationMonitor = fetchLocationManager

    private fun readIntentAction() {
        // The intent action may be null when the caller set none.
        viewModel.setSearchSource(intent.action)
    }

    private fun observeAddressList() {
        viewModel.getSavedAddresses().observeNonNull(this) {
            // setAddresses refills the view model's list in place, so every holder of
            // getAddresses() sees the new entries.
            viewModel.setAddresses(it)
            // The switch is enabled only when the view model reports a non-legacy address.
            binding.bottomSheet.setSwitchToEnablesState(viewModel.hasNonLegacyAddress())
        }
    }

    private fun loadEditAddress() {
        // The extra is present only when createIntent received an edit address; otherwise the
        // screen stays in new-address mode.
        if (intent.hasExtra(EDIT_ADDRESS)) {
            viewModel.setEditMode(true)
            val address = JsonInvoker.fromJson(
                intent.getStringExtra(EDIT_ADDRESS),
                SpecificAddress::class.java
            ) as SpecificAddress
            viewModel.editAddress = address
            fillEditAddress()
        }
    }

    private fun bindMapBottomSheet() {
        // Passes the confirm listener as it is at this point; onMapReady later sets the newer one
        // directly.
        binding.bottomSheet.setCallbacks(
            NewAddressBottomSheetCallbacks(
                bottomSheetCallback,
                confirmClickListener,
                addressOptionClickListener,
                addressOptionsSwitchListener
            )
        )
    }

    private fun fillEditAddress() {
        // Opens in save mode with the switch enabled; a missing description or type becomes "".
        showSaveState()
        binding.bottomSheet.setSwitchToEnablesState(true)
        binding.bottomSheet.setAddressDetailsDescription(viewModel.editAddress?.description ?: "")
        updateSelectedAddress(viewModel.editAddress?.specificType ?: "")
    }

    private fun updateSelectedAddress(addressType: String) {
        // The type string is matched against the option tags; addressOptionClickListener passes a
        // clicked view's tag here.
        binding.bottomSheet.setSelectedAddressOption(addressType)
    }

    companion object {

        /**
         * Intent extra keys shared by createIntent and the readers in onCreate and
         * loadEditAddress.
         */
        private const val LOCATION_CHANGE_EVENT_ORIGIN = "location_change_event_origin"
        private const val EDIT_ADDRESS = "EDIT_ADDRESS"

        /**
         * The edit address is stored as JSON only when given, and the event origin is always
         * stored.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            editAddress: SpecificAddress? = null,
            eventOrigin: String
        ): Intent {
            val intent = Intent(context, XmsNewAddressActivity::class.java)
            editAddress?.also {
                intent.putExtra(EDIT_ADDRESS, JsonInvoker.toJson(editAddress))
            }
            intent.putExtra(LOCATION_CHANGE_EVENT_ORIGIN, eventOrigin)
            return intent
        }
    }
}
