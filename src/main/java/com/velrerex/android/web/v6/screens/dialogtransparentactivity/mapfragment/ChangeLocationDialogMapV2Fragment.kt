/*
 * Shows a fixed, non-interactive map centred on the location held in the shared AddressViewModel,
 * with a single pin marker. On attach the fragment injects its dependencies and prepares the maps;
 * once its view exists it adds a child map fragment, or reuses one already present, and registers
 * itself for the ready callback. onMapReady then reads selectedLatLng, moves the camera to zoom
 * 17, disables all gestures and adds a marker with the current pin icon, so setPinIcon only has an
 * effect if it is called before the map is ready.
 */
package com.velrerex.android.web.v6.screens.dialogtransparentactivity.mapfragment

import address2.AddressViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.web.R
import injection.Injector
import javax.inject.Inject
import map.marker.MarkerOptions2
import map.convert.LatLngConverter
import map.api.GoogleMapWrapper
import maps.MapFragmentProvider
import map.api.MapReadyCallback
import app.map.MarkerIconFactory
import app.map.initMaps
import app.map.loadMapFragment

class ChangeLocationDialogMapV2Fragment :
    Fragment(R.layout.fragment_change_location_dialog_map_v2), MapReadyCallback {
    @Inject
    lateinit var xmsMapFragment: MapFragmentProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var pinIcon = R.drawable.ic_pin_active_v2

    /**
     * The factory ignores the requested class and always asks the injected factory for
     * AddressViewModel; viewModelFactory is only set in onAttach, so this property must not be
     * read before attach.
     */
    private val changeLocationDialogMapV2ViewModel by viewModels<AddressViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(AddressViewModel::class.java) as T
            }
        }
    }

    private fun inflateMapFragment() {
        childFragmentManager.apply {
            // A child fragment restored by the child fragment manager is reused rather than
            // stacked under a second one, but it still needs loadMapFragment to deliver onMapReady
            // to this fragment.
            if (findFragmentById(R.id.map_container) == null) {
                val fragment = xmsMapFragment.createFragment()
                beginTransaction().replace(R.id.map_container, fragment).commit()
                fragment.loadMapFragment(this@ChangeLocationDialogMapV2Fragment)
            } else {
                findFragmentById(R.id.map_container)?.loadMapFragment(this@ChangeLocationDialogMapV2Fragment)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
        activity?.initMaps()
    }

    override fun onMapReady(map: GoogleMapWrapper) {
        // The callback can arrive after the fragment has been detached, and requireContext would
        // then throw.
        if (!isAdded) return
        val location = LatLngConverter.fromGmsLatLng(
            changeLocationDialogMapV2ViewModel.selectedLatLng()
        )
        map.apply {
            moveCamera(location, 17f)
            uiSettings.setAllGesturesEnabled(false)
            val icon = MarkerIconFactory.fromVectorResource(requireContext(), pinIcon)
            addMarker(MarkerOptions2(icon, location))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateMapFragment()
    }

    /**
     * This only switches to the active icon, so passing false leaves the icon that is already set.
     */
    fun setPinIcon(isActive: Boolean) {
        if (isActive) pinIcon = R.drawable.ic_pin_active
    }

}
