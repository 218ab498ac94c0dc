/*
 * Shows a bottom sheet that lists saved addresses and hides itself while the list is empty.
 * `onViewCreated` injects dependencies and starts observing the view model's address `LiveData`.
 * It then builds the list adapter and renders a location info banner. Each emitted list either
 * hides the sheet or submits the rows and expands it, and `onResume` reapplies visibility from the
 * latest value. The host learns of add, edit and delete actions through the constructor callback.
 */
package com.velrerex.address_bottom_sheet.fragment

import address.picker.AddressPickerAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feedback.ui.AddressPickerCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.hs_core.extensions.setFragmentVisibility
import addresspicker.binding.AddressBottomSheetBinding
import address.sheet.addressComponent
import javax.inject.Inject
import address.listener.EditAddressInterface
import app.extensions.observeNonNull
import analytics.params.HomeEmptyState
import f60.PermissionHandler
import app.model.Place2
import app.home2.HomeRedirectionHandler
import address.SelectedAddressComponent
import app.ixnenor.AddressesBottomSheetViewModel

/**
 * The callback may be null. Every use goes through `?.`, so without it the host actions do
 * nothing, while the view-model calls still run.
 */
class AddressesBottomSheetFragment(private val addressPickerCallback: AddressPickerCallbacks? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: AddressBottomSheetBinding
    private lateinit var addressesBottomSheetAdapter: AddressPickerAdapter

    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeNavigator: HomeRedirectionHandler

    /**
     * The factory lambda runs on first access to `viewModel` and reads the `lateinit`
     * `viewModelFactory`. It delegates creation to the injected factory and casts the result to
     * the requested type. `viewModel` must therefore not be touched before `inject(this)` in
     * `onViewCreated`.
     */
    private val viewModel by viewModels<AddressesBottomSheetViewModel>{
       object   : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return (viewModelFactory.create(AddressesBottomSheetViewModel::class.java)) as T
            }
        }
    }

    // One LiveData for the observer and onResume: each getAddresses call makes a new one.
    private val addresses by lazy { viewModel.getAddresses() }

    /**
     * Passed to the adapter. Edits go to the host, deleting the active address goes to the view
     * model, and deleting a saved address goes through `deleteSavedAddress`.
     */
    private val editAddressInterface = object : EditAddressInterface {
        override fun editAddress(place: Place2) {
            addressPickerCallback?.onAddressChanged(place)
        }

        override fun deleteActiveAddress() {
            viewModel.deleteActiveAddress()
        }

        override fun deleteAddress(place: Place2) {
            deleteSavedAddress(place)
        }
    }
    /**
     * Clears the host's loading indicator, deletes in the view model, then tells the host the id
     * as text. A null place yields the text "null".
     */
    private fun deleteSavedAddress(place: Place2?) {
        addressPickerCallback?.setLoadingVisible(false)
        viewModel.deleteAddress(place)
        addressPickerCallback?.deleteAddressV1(place?.id.toString())
    }

    /**
     * Used when location permission is missing: it opens this app's details page in system
     * settings, in a new task.
     */
    private val openSettingsListener = View.OnClickListener {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName)
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(this)
        }
    }

    /**
     * Used when permission is granted but location services are off.
     */
    private val enableLocationSettingsListener = View.OnClickListener {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private val closeFragmentListener = View.OnClickListener {
        dismissAllowingStateLoss()
    }

    /**
     * Lets the host start adding an address, then closes the sheet.
     */
    private val addNewAddressListener = View.OnClickListener {
        addressPickerCallback?.onAddAddressClicked()
        dismissAllowingStateLoss()
    }

    /**
     * Example: permission granted but location off gives state `LOCATION_UNAUTHORISED` with the
     * location-settings listener. With both granted and on, the state is read from the arguments
     * and falls back to `HOME_SHOWN`.
     */
    private fun renderAddressBottomSheetInfoBanner() {
        // decide banners based on state
        val state = if (PermissionHandler.hasLocationPermission(activity)
            && PermissionHandler.isLocationEnabled(activity)
        ) {
            arguments?.getString("HOME_STATE_KEY") ?: HomeEmptyState.HOME_SHOWN.value
        } else HomeEmptyState.LOCATION_UNAUTHORISED.value

        binding.infoBanner.showState(
            state, if (!PermissionHandler.hasLocationPermission(activity)) {
                openSettingsListener
            } else {
                enableLocationSettingsListener
            }
        )
    }

    /**
     * Makes the container behind the sheet transparent. The `as View` cast throws if the view or
     * its parent is null, so this must run after the view exists.
     */
    private fun setBottomSheetDialogRoundedEdge() {
        val view = view
        (view?.parent as View).let {
            it.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            it.backgroundTintList = (ColorStateList.valueOf(Color.TRANSPARENT))
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    /**
     * Shows or hides the dialog window without dismissing the fragment, so the sheet can reappear
     * when addresses arrive.
     */
    private fun showBottomSheet(shouldShow: Boolean) {
        setFragmentVisibility(shouldShow)
        if (shouldShow) {
            dialog?.show()
        } else {
            dialog?.hide()
        }
    }

    companion object {
        /**
         * Stores the state under the key that `renderAddressBottomSheetInfoBanner` reads.
         */
        fun createInstance(addressPickerCallback: AddressPickerCallbacks, noLocationLoadedEnum: HomeEmptyState):
                AddressesBottomSheetFragment = AddressesBottomSheetFragment(addressPickerCallback).apply {
            arguments = bundleOf("HOME_STATE_KEY" to noLocationLoadedEnum.value)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = AddressBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The sheet is shown only while the latest address list is non-empty.
        showBottomSheet(addresses.value?.isNotEmpty() == true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: the adapter below reads `selectedAddressComponent` and
        // `viewModel`, and both depend on injected fields.
        requireActivity().addressComponent().inject(this)
        setBottomSheetDialogRoundedEdge()
        observeAddressList()
        // The adapter gets the selected address id and the language flag from the view model.
        addressesBottomSheetAdapter =
            AddressPickerAdapter(
                editAddressInterface,
                addressPickerCallback,
                selectedAddressComponent.getSelectedAddress()?.id,
                viewModel.isLanguageSelected()
            )
        renderAddressBottomSheetInfoBanner()
        binding.addressesRecycler.adapter = addressesBottomSheetAdapter

        binding.closeIcon.setOnClickListener(closeFragmentListener)
        binding.addNewAddressButton.setOnClickListener(addNewAddressListener)
    }


    /**
     * A non-empty list makes the fragment shown, fills the adapter and shows the dialog. When the
     * dialog is a `BottomSheetDialog`, its behavior is expanded so the whole list is open without
     * dragging. Any other dialog type skips the expansion.
     */
    private fun observeAddressList() {
        addresses.observeNonNull(this) { addressComponents ->
            if (addressComponents.isEmpty())
                showBottomSheet(false)
            else {
                parentFragmentManager.beginTransaction()
                    .show(this).commit()
                addressesBottomSheetAdapter.submitList(addressComponents)
                showBottomSheet(true)
                val dialog = dialog
                val bottomSheetDialog =
                    if (dialog is BottomSheetDialog) dialog else null
                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? =
                    bottomSheetDialog?.let { it.behavior }
                bottomSheetBehavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

}
