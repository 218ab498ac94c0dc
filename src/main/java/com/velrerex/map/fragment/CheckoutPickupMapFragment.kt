/*
 * Shows a pickup location on a map view and lets the user open it in an external maps app.
 * Coordinates and address name come from the constructor and survive recreation through the
 * saved-state bundle. onAttach injects the factory and tracker, then onViewCreated renders the map
 * view with an address the view model resolves through a Geocoder. The view model is created
 * lazily in this fragment's own ViewModelStore by the injected factory, so injection must finish
 * before its first access.
 */
package com.velrerex.map.fragment

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.checkout.binding.PickupMapBinding
import app.factory4.ViewModelFactory
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.map.R
import java.util.Locale
import javax.inject.Inject
import com.velrerex.map.di.MapComponentHolder
import com.velrerex.map.tracking.CheckoutPickupMapTracker
import com.velrerex.map.viewmodel.CheckoutPickupViewModel

/**
 * When the system recreates this fragment it uses the no-arg constructor, so these defaults apply
 * until the values are restored from the saved instance state.
 */
class CheckoutPickupMapFragment(
    private var addressName: String = "",
    private var latitude: Double = 0.0,
    private var longitude: Double = 0.0
) : Fragment(R.layout.fragment_checkout_pickup_map) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var checkoutPickupMapTracker: CheckoutPickupMapTracker

    private val binding: PickupMapBinding by fragmentLazy { PickupMapBinding.bind(requireView()) }

    private val viewModel: CheckoutPickupViewModel by createViewModelLazy(
        CheckoutPickupViewModel::class,
        CheckoutViewModelStoreProducer(CheckoutFragmentProducer(this)),
        factoryProducer = { CheckoutPickupViewModelFactory(this) }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        MapComponentHolder.get(context).injectCheckoutPickupMapFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle exists only on recreation, and any missing key falls back to the current field
        // value.
        savedInstanceState?.let {
            addressName = it.getString(KEY_ADDRESS_NAME, addressName)
            latitude = it.getDouble(KEY_LATITUDE, latitude)
            longitude = it.getDouble(KEY_LONGITUDE, longitude)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ADDRESS_NAME, addressName)
        outState.putDouble(KEY_LATITUDE, latitude)
        outState.putDouble(KEY_LONGITUDE, longitude)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentVisibility(true)
        render()
    }

    private fun render() {
        // The geocoder uses the device's default locale, so the resolved address text follows that
        // locale.
        val geocoder = Geocoder(binding.checkoutPickupMapView.context, Locale.getDefault())

        binding.checkoutPickupMapView.setup(
            childFragmentManager,
            lifecycle,
            addressName,
            viewModel.resolveAddress(geocoder, latitude, longitude),
            latitude,
            longitude,
            openMapClickListener
        )
    }

    private var openMapClickListener = View.OnClickListener {
        onMapClickedListener()
    }

    private fun onMapClickedListener() {
        // The geo URI queries the stored coordinates at zoom 17; for example, latitude 1.5 and
        // longitude 2.5 give geo:0,0?q=1.5,2.5&z=17.
        Uri.parse("geo:0,0?q=$latitude,$longitude&z=17").let { location ->
            Intent(Intent.ACTION_VIEW, location).let { mapIntent ->
                checkoutPickupMapTracker.trackOpenInMaps()
                // The tap is tracked before this check, so it is counted even when no app can
                // handle the intent; the chooser opens only if one can.
                if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(Intent.createChooser(mapIntent, getString(R.string.map_open_with)))
                }
            }
        }
    }

    private companion object {
        const val KEY_ADDRESS_NAME = "checkout_pickup_address_name"
        const val KEY_LATITUDE = "checkout_pickup_latitude"
        const val KEY_LONGITUDE = "checkout_pickup_longitude"
    }
}
