/*
 * Shows a static, non-interactive map centred on one location with a single pin marker.
 * Coordinates persist through the saved-state bundle under plain keys. Injection and map
 * initialisation happen on attach, and onViewCreated asks the embedded child map fragment to load,
 * with this fragment receiving the ready callback. The view model is scoped to this fragment,
 * built by the injected factory, and converts the coordinates to a map position.
 */
package com.velrerex.map.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.map.MarkerIconFactory
import app.map.initMaps
import app.map.loadMapFragment
import com.velrerex.map.R
import map.api.GoogleMapWrapper
import map.api.MapReadyCallback
import com.velrerex.map.di.MapComponentHolder
import map.marker.MarkerOptions2
import com.velrerex.map.viewmodel.SnapshotMapViewModel
import javax.inject.Inject

/**
 * On recreation by the system the no-arg constructor is used, so the coordinates are restored from the saved state.
 */
class SnapshotMapFragment(
    private var latitude: Double = 0.0,
    private var longitude: Double = 0.0
) : Fragment(R.layout.fragment_snaphot_map), MapReadyCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val snapshotMapViewModel: SnapshotMapViewModel by createViewModelLazy(
        SnapshotMapViewModel::class,
        SnapshotViewModelStoreProducer(SnapshotFragmentProducer(this)),
        factoryProducer = { SnapshotMapViewModelFactory(this) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            latitude = it.getDouble("latitude", latitude)
            longitude = it.getDouble("longitude", longitude)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("latitude", latitude)
        outState.putDouble("longitude", longitude)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory must be set before the view model is first read in onMapReady.
        MapComponentHolder.get(context).injectSnapshotMapFragment(this)
        activity?.initMaps()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no child map fragment with this id, nothing loads and onMapReady is
        // never called.
        childFragmentManager.findFragmentById(R.id.snapshot_map_fragment)
            ?.loadMapFragment(this@SnapshotMapFragment)
    }

    /**
     * The camera and the marker use the same converted position, so the pin is placed where the
     * camera points at zoom 17.
     */
    override fun onMapReady(map: GoogleMapWrapper) {
        val latLng = snapshotMapViewModel.toLatLng(latitude, longitude)
        //Move the map camera to fit the marker
        map.moveCamera(latLng, zoom = 17f)
        //Disable Map Gestures
        map.uiSettings.setAllGesturesEnabled(false)
        //Place the marker at the location
        map.addMarker(
            MarkerOptions2 (
                icon = MarkerIconFactory.fromVectorResource(requireContext(), R.drawable.ic_selected_location_pin_small),
                position = latLng
            )
        )
    }
}
