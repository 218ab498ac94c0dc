/*
 * Hosts the pickup vendors map screen, with the layout passed through the Fragment constructor.
 * The view model and binding are created lazily on first access.
 */
package com.velrerex.pickup_vendor_listing.screens.map

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.databinding.FragmentPickupVendorsMapBinding

import bindingdelegates.viewBinding

import javax.inject.Provider as ComponentProvider

class PickupVendorsMapFragment: Fragment(R.layout.fragment_pickup_vendors_map) {

    private val viewModel by viewModels<PickupVendorsMapViewModel>{ viewModelFactory }
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding { FragmentPickupVendorsMapBinding.bind(requireView()) }

    override fun onAttach(context: Context) {
        // The host context must provide a PickupVendorsMapComponent or these casts throw.
        // Injecting here sets viewModelFactory before the lazy viewModel delegate first reads it.
        val component = (context as ComponentProvider<*>).get() as PickupVendorsMapComponent
        component.inject(this)
        super.onAttach(context)
    }

    companion object {}
}
