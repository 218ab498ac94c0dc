/*
 * Lets the user pick a delivery address by moving a map under a fixed pin. The pin can also be
 * placed by Places autocomplete search or by jumping to the user's location, and a bottom sheet
 * either confirms the spot or expands to save it with details. When the map settles,
 * registerAddressVisit starts a reverse address lookup and hands the map centre to
 * AddressViewModel. The lookup's text comes back through AddressResultReceiver on the main thread.
 * The view model reports coverage, button state, errors and finishing through LiveData that the
 * observers below act on and then reset to null. An optional EDIT_ADDRESS extra of JSON puts the
 * screen into edit mode.
 */
package com.velrerex.android.web.v6.screens.address.view

import textpair.ArabicTextPair as AddressRetrieverResultDTO
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseMapActivity
import app.mapping.NewAddressBottomSheetCallbacks as BottomSheetListeners
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrerex.android.web.R
import com.velrerex.storage.AppDatabase
import com.velrerex.android.web.v6.service.addressretreiver.AddressRetrieverService
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import contract.MapView
import databinding.ActivityNewAddressBinding
import dialogs.ErrorDialogFragment
import app.ui.helpers.setVisibleOrGone as visibleIf
import injection.Injector
import app.extensions.observeNonNull as subscribe
import com.velrerex.android.web.v6.io.model.SpecificAddress
import maps.MapController
import network.Network
import locationutils.LocationUtils as PermissionUtils
import app.prefs.LastKnownLocationStorage as LocationPreferences
import request.RequestCode
import app.address.editing.EditState as ButtonState
import util.LocationHelper
import util.TooltipHelper
import viewmodel.AddressViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * map, latLngCenter, presenter and animateCamera are not declared in this class and come from its
 * supertypes; map is checked for null only in onConfirmAddressTapped.
 */
class NewAddressActivity : BaseMapActivity(), MapView {

    private lateinit var binding: ActivityNewAddressBinding

    @Inject
    lateinit var locationPref: LocationPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Stays 0 in this class; the replace-location dialog is shown with it and
     * onReplaceLocationConfirmed acts only when the action equals it, while the location error
     * dialog uses 1 and is handled in onDialogAction.
     */
    private var dialogRequestCode: Int = 0

    /**
     * The factory ignores modelClass and always builds an AddressViewModel through the injected
     * factory, so viewModelFactory must be injected before the delegate is first read.
     */
    private val addressViewModel: AddressViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(AddressViewModel::class.javaObjectType) as T
        }
    }

    /**
     * Set on the bottom sheet in onCreate, then replaced by an equivalent listener in
     * onMapInitialized and set on the sheet again.
     */
    private var confirmClickListener: View.OnClickListener = View.OnClickListener { onConfirmAddressTapped() }

    /**
     * The handler on the main looper makes onReceiveResult run on the UI thread, where binding may
     * be touched.
     */
    private val addressReceiver: AddressResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))


    /**
     * The chosen place comes back in onActivityResult under the same request code.
     */
    private val searchClickListener = View.OnClickListener {
        startActivityForResult(createAutocompleteIntent(), RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE.code())
        presenter.onSearchClicked()
    }


    private val currentLocationClickListener = View.OnClickListener {
        onCurrentLocationClicked()
    }

    /**
     * The tapped view's tag string identifies which address option to select.
     */
    private val addressOptionClickListener = View.OnClickListener { view ->
        setSelectedAddressOption(view.tag.toString())
    }

    /**
     * Toggling shows or hides the address options and records the state in the view model.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        binding.bottomSheet.setAddressOptionsVisibility(checked)
        addressViewModel.setAddressOptionsEnabled(checked)
    }

    // Keeps the sheet expanded while it may not be collapsed
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // If the sheet is expanded and the view model forbids collapsing, a drag down to collapsed
        // is undone by setting it back to expanded.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (addressViewModel.isExpanded && !addressViewModel.canCollapse && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.bottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun getPreferences(): LocationPreferences = locationPref

    override fun initViews() {}

    /**
     * Injection runs before super.onCreate and before anything reads addressViewModel, whose
     * factory needs viewModelFactory. The edit address is restored before the observers are
     * attached, so isEditMode and editAddress are already set when the first values arrive.
     * getMapAsync receives the activity itself as its callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityNewAddressBinding.inflate(layoutInflater).apply { setContentView(root) }
        setupToolbar(binding.toolbar, getString(R.string.choose_delivery_address))
        binding.searchBar.setOnClickListener(searchClickListener)
        binding.currentLocationButton.setOnClickListener(currentLocationClickListener)
        binding.bottomSheet.setCallbacks(BottomSheetListeners(bottomSheetCallback, confirmClickListener, addressOptionClickListener, checkedChangeListener))
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

        readIntentAction()
        observeSavedAddresses()

        restoreEditAddress()
        initObservers()

        presenter.trackScreenEvent("address", "MapLoaded", null, null, null)
    }

    /**
     * Request code 1 is the location error dialog from showLocationError; acting on it marks the
     * location as user-changed and the map as moving, and puts the sheet into its loading state.
     */
    override fun onDialogAction(requestCode: Int) {
        super.onDialogAction(requestCode)
        if (requestCode == 1) {
            addressViewModel.setLocationChangedByUser(true)
            addressViewModel.setMapMoving(true)

            binding.bottomSheet.showLoadingState()
        }
    }

    /**
     * The extra holds JSON written by createIntent; it is parsed and cast to SpecificAddress, and
     * edit mode is flagged before the sheet is filled.
     */
    private fun restoreEditAddress() {
        if (intent.hasExtra("EDIT_ADDRESS")) {
            addressViewModel.isEditMode = true
            addressViewModel.editAddress = JsonInvoker.fromJson(
                intent.getStringExtra("EDIT_ADDRESS"),
                SpecificAddress::class.java
            ) as SpecificAddress
            populateEditAddress()
        }
    }

    override fun onMapInitialized(mapController: MapController?) {
        super.onMapInitialized(mapController)
        confirmClickListener = View.OnClickListener { onConfirmAddressTapped() }
        binding.bottomSheet.setConfirmButtonCallback(confirmClickListener)
    }

    /**
     * Opens the sheet in the SAVE state and fills description and option from the edit address,
     * using an empty string when either is null.
     */
    private fun populateEditAddress() {
        expandBottomSheetWithSaveButton()
        binding.bottomSheet.apply {
            setSwitchToEnablesState(true)
            setAddressDetailsDescription(addressViewModel.editAddress?.description ?: "")
        }
        setSelectedAddressOption(addressViewModel.editAddress?.specificType ?: "")
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        addressViewModel.onLocationChanged(location)
    }

    /**
     * Only a successful result with data moves the camera to the place at zoom 18; a cancelled
     * search leaves the map where it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE.code()) {
            if (resultCode == RESULT_OK && data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                moveCamera(place.latLng)
                addressViewModel.setLocationChangedByUser(true)
            }
        }
    }

    /**
     * Back first collapses an expanded sheet to the confirm button, and only a second press closes
     * the screen.
     */
    override fun onBackPressed() {
        if (addressViewModel.isExpanded) {
            collapseBottomSheetToConfirmButton()
        } else {
            finish()
        }
    }

    /**
     * After the base class handles the visit, this starts a reverse lookup for the current centre
     * and passes the centre to the view model. It then refreshes the zoom hint, clears the
     * error-on-coverage-fail flag, marks the map as no longer moving and resets the confirm text.
     */
    override fun registerAddressVisit() {
        super.registerAddressVisit()
        startAddressService()
        addressViewModel.updateMapCenterLocation(
            LocationHelper.getInstance().toCoordinates(latLngCenter)
        )
        updateZoomHint()
        addressViewModel.setShowErrorOnAreaCoverageFail(false)
        addressViewModel.setMapMoving(false)
        binding.bottomSheet.setupConfirmButtonText()
    }

    /**
     * The hint text is shown when permission is granted but GPS is off; the view itself is visible
     * whenever isGpsEnabled is false, including when access is missing.
     */
    private fun updateLocationHint() {
        binding.locationHint.apply {
            showHintIfGPSIsDisabled(
                PermissionUtils.isLocationPermissionGranted(context)
                        && !isGpsEnabled()
            )
            visibleIf(!isGpsEnabled())
        }
    }

    /**
     * A covered pair gives SAVE when the sheet is expanded and CONFIRM when not. An uncovered pair
     * shows a hint, logs the location (0.0, 0.0 when null) and gives NOT_COVERED. The button is
     * enabled only when the area is covered.
     */
    private fun handleAreaCoverage(resultFromAreaCoverageCall: Pair<Boolean, Location?>) {
        val isAddressCovered = resultFromAreaCoverageCall.first
        val location = resultFromAreaCoverageCall.second

        val state = if (isAddressCovered) {
            when(addressViewModel.isExpanded) {
                false -> ButtonState.CONFIRM
                true -> ButtonState.SAVE
            }
        } else {
            binding.bottomSheet.showBottomAddressHint(getString(R.string.location_not_covered_description))
            presenter.trackLocationEvent(
                LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0),
                Address(Locale("")),
                "address",
                "location_not_covered",
                "MapCoordinates",
                null,
                null)
            ButtonState.NOT_COVERED
        }
        updateButtonState(state, isAddressCovered)
    }

    /**
     * Works in three steps. At zoom 15 a tap only zooms in to 18 on the current target. At 18 or
     * more with the sheet collapsed, the tap expands it. Once expanded, the tap shows the tooltip
     * and asks the view model to create the address at the map centre. With no map the tap is
     * ignored.
     */
    private fun onConfirmAddressTapped() {
        if (map == null) {
            return
        }
        val zoom = map.cameraPosition.zoom
        if (zoom < 18f) {
            moveCamera(map.cameraPosition.target)
        } else if (addressViewModel.isExpanded) {
            showFeatureTooltip()
            val selectedAddressOption = binding.bottomSheet.getSelectedAddress()
            addressViewModel.createAddress(
                binding.bottomSheet.getAddressDetailsDescription(),
                selectedAddressOption?.addressName ?: "",
                selectedAddressOption?.tag.toString(),
                latLngCenter
            )
        } else {
            expandBottomSheetWithSaveButton()
        }
    }

    /**
     * The positive button's result comes back through onReplaceLocationConfirmed with
     * dialogRequestCode.
     */
    private fun showReplaceLocationDialog(addressType: String) {
        ErrorDialogFragment.showDialog(
            this,
            dialogRequestCode,
            ErrorDialogFragment.ErrorDialogData(
                title = getString(R.string.replace_location),
                message = String.format(getString(R.string.replace_location_message), addressType),
                negativeButtonText = getString(R.string.cancel),
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    /**
     * A null or empty message falls back to the default description; request code 1 links the
     * dialog to onDialogAction.
     */
    private fun showLocationError(message: String?) {
        ErrorDialogFragment.showDialog(
            this, 1,
            ErrorDialogFragment.ErrorDialogData(
                title = getString(R.string.ds_closed_alert_title),
                message = if(message != null && message.isNotEmpty()) message else getString(R.string.location_error_description),
                positiveButtonText = getString(R.string.ok)
            )
        )
    }

    override fun onLocationUnavailable() {
        binding.mapPin.setPopupVisible(false)
    }

    /**
     * Saves with the same inputs as createAddress in onConfirmAddressTapped, plus a final true
     * argument, once the user agrees to replace an existing address.
     */
    override fun onReplaceLocationConfirmed(action: Int) {
        if (action == dialogRequestCode) {
            val selectedAddressOption = binding.bottomSheet.getSelectedAddress()
            addressViewModel.saveAddress(
                binding.bottomSheet.getAddressDetailsDescription(),
                selectedAddressOption?.addressName ?: "",
                selectedAddressOption?.tag.toString(), latLngCenter,
                true
            )
        }
    }

    /**
     * A null code closes the screen without setting a result.
     */
    fun finishWithResult(resultCode: Int?) {
        if (resultCode != null) {
            setResult(resultCode)
        }
        finish()
    }

    /**
     * The search runs fullscreen and takes its returned place fields and allowed countries from
     * the view model.
     */
    private fun createAutocompleteIntent(): Intent =
        Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, addressViewModel.placeFields)
            .setCountries(addressViewModel.countries).build(this)

    /**
     * The state and the enabled flag are set together, so a NOT_COVERED state always comes with a
     * disabled button.
     */
    private fun updateButtonState(buttonState: ButtonState, isAddressCovered: Boolean) {
        binding.bottomSheet.setConfirmButtonState(buttonState).setConfirmButtonEnabled(isAddressCovered)
    }

    /**
     * The only place in this class that writes isExpanded. The search bar hides while expanded,
     * and the save view shows only when expanded and canSaveAddress is true.
     */
    private fun setBottomSheetExpanded(expanded: Boolean, buttonState: ButtonState) {
        addressViewModel.isExpanded = expanded
        with(binding) {
            searchBar.visibleIf(!expanded)
            mapPin.setPinSelected(expanded)
            bottomSheet.apply {
                setConfirmButtonState(buttonState)
                setAddressDetailsVisibility(expanded)
                setAddressSaveViewVisibility(expanded && addressViewModel.canSaveAddress)
            }
        }
    }

    /**
     * Always zooms to 18, the same threshold used by onConfirmAddressTapped and updateZoomHint, so
     * after any move here the zoom hint hides.
     */
    private fun moveCamera(latLng: LatLng?, callback: MapController.CancelCallback? = null) {
        animateCamera(18f, latLng, callback)
    }

    inner class AddressResultReceiver constructor(handler: Handler?) : ResultReceiver(handler) {

        /**
         * Reads the parcelable under ADDRESS_RETRIEVER and shows its string form as the sheet
         * subtitle; a missing key or null value leaves the subtitle unchanged.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultData.containsKey("ADDRESS_RETRIEVER")) {
                val addressRetrieverResult: AddressRetrieverResultDTO? = resultData.getParcelable("ADDRESS_RETRIEVER")
                if (addressRetrieverResult != null) {
                    binding.bottomSheet.setSubtitle(addressRetrieverResult.toString())
                }
            }
        }
    }

    private fun setButtonState(state: ButtonState) {
        binding.bottomSheet.setConfirmButtonState(state)
    }

    /**
     * The lookup location is built from latLngCenter with the provider name "current";
     * startAddressLookup is given that location and addressReceiver, so the result lands in
     * onReceiveResult.
     */
    private fun startAddressService() {
        val intent = Intent(this, AddressRetrieverService::class.java)
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", addressReceiver)
        val location = Location("current").apply {
            latitude = latLngCenter.latitude
            longitude = latLngCenter.longitude
        }
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location)

        AddressRetrieverService.startAddressLookup(this, location, addressReceiver)
    }

    /**
     * A zero latitude or longitude is taken to mean no known user location, and the tap then does
     * nothing.
     */
    private fun onCurrentLocationClicked() {
        if (addressViewModel.userLatLng.latitude != 0.0 && addressViewModel.userLatLng.longitude != 0.0) {
            binding.bottomSheet.showLoadingState()
            moveCamera(addressViewModel.userLatLng)
            addressViewModel.setLocationChangedByUser(true)
        }
    }

    private fun setSelectedAddressOption(addressOptionTag: String) {
        binding.bottomSheet.setSelectedAddressOption(addressOptionTag)
    }

    private fun collapseBottomSheetToConfirmButton() {
        setBottomSheetExpanded(false, ButtonState.CONFIRM)
    }

    private fun expandBottomSheetWithSaveButton() {
        setBottomSheetExpanded(true, ButtonState.SAVE)
    }

    private fun showFeatureTooltip() {
        TooltipHelper.getInstance().show(this, binding.bottomSheet)
    }

    /**
     * The pin popup asks the user to zoom in while zoom is below 18, for example at 17.5.
     */
    private fun updateZoomHint() {
        binding.mapPin.setPopupVisible(
            map.cameraPosition.zoom < 18f
        )
    }

    /**
     * True only when location access is granted and GPS is switched on.
     */
    private fun isGpsEnabled(): Boolean =
        PermissionUtils.hasLocationAccess(this)
                && Network(this).isGpsEnabled

    private fun readIntentAction(){
        addressViewModel.intentAction = intent.action
    }

    /**
     * Each observer below, except the saved addresses one, writes null back after acting, so the
     * LiveData no longer holds the event it has just handled.
     */
    private fun initObservers() {
        observeHintMessage()
        observeAreaCoverage()
        observeMapCenter()
        observeFinishResult()
        observeButtonState()
        observeAddressType()
        observeErrors()
        observeEditAddress()
        observeAddedAddress()
    }

    private fun observeHintMessage() {
        addressViewModel.hintMessage.subscribe(this) { errorMessage: String? ->
            binding.bottomSheet.showBottomAddressHint(errorMessage)
            addressViewModel.hintMessage.value = null
        }
    }

    private fun observeAreaCoverage() {
        addressViewModel.areaCoverage.subscribe(this) { areaCoveredPair ->
            handleAreaCoverage(areaCoveredPair)
            addressViewModel.areaCoverage.value = null
        }
    }

    /**
     * A new centre from the view model moves the camera and starts a fresh reverse lookup for
     * latLngCenter.
     */
    private fun observeMapCenter() {
        addressViewModel.mapCenter.subscribe(this) { mapCenter ->
            moveCamera(mapCenter)
            startAddressService()
            addressViewModel.mapCenter.value = null
        }
    }

    private fun observeFinishResult() {
        addressViewModel.finishResult.subscribe(this) { resultCode ->
            finishWithResult(resultCode)
            addressViewModel.finishResult.value = null
        }
    }

    private fun observeButtonState() {
        addressViewModel.buttonState.subscribe(this) { buttonState ->
            setButtonState(buttonState)
            addressViewModel.buttonState.value = null
        }
    }

    private fun observeAddressType() {
        addressViewModel.replaceAddressType
            .subscribe(this) { addressTypeName ->
                showReplaceLocationDialog(addressTypeName)
                addressViewModel.replaceAddressType.value = null
            }
    }

    /**
     * An error shows the location dialog, collapses the sheet to the confirm button and is
     * reported through the presenter.
     */
    private fun observeErrors() {
        addressViewModel.errorEvent.subscribe(this) { error ->
            showLocationError(error.message)
            collapseBottomSheetToConfirmButton()
            presenter.trackError(error)
            addressViewModel.errorEvent.value = null
        }
    }

    private fun observeEditAddress() {
        addressViewModel.addressUpdated.subscribe(this) {
            presenter.trackAddressUpdated(it)
            addressViewModel.addressUpdated.value = null
        }
    }

    private fun observeAddedAddress() {
        addressViewModel.addressAdded.subscribe(this) {
            presenter.trackAddressAdded(it)
            addressViewModel.addressAdded.value = null
        }
    }


    /**
     * Each emission replaces the view model's cached list, then the save switch is re-enabled or
     * disabled from isSaveSwitchEnabled; this LiveData is not reset.
     */
    private fun observeSavedAddresses(){
        addressViewModel.savedAddresses.subscribe(this){ savedAddresses: List<SpecificAddress> ->
            addressViewModel.savedAddressList.clear()
            addressViewModel.savedAddressList.addAll(savedAddresses)
            binding.bottomSheet.setSwitchToEnablesState(addressViewModel.isSaveSwitchEnabled)
        }
    }

    /**
     * The GPS hint is checked again on every resume, so a settings change made while the screen
     * was in the background shows up.
     */
    override fun onResume() {
        super.onResume()
        updateLocationHint()
    }

    companion object {
        /**
         * Passing an address serializes it to JSON under EDIT_ADDRESS for restoreEditAddress to
         * read; with null the screen opens for a new address.
         */
        fun createIntent(context: Context, editAddress: SpecificAddress? = null): Intent {
            val intent = Intent(context, NewAddressActivity::class.java)
            if (editAddress != null) {
                intent.putExtra("EDIT_ADDRESS", JsonInvoker.toJson(editAddress))
            }
            return intent
        }
    }
}
