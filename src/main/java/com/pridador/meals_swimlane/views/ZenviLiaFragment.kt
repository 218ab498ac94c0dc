/*
 * Shows a vertical list of swimlanes for one location, fed by a view model built from a latitude
 * and longitude. onAttach injects dependencies before anything else, so the view-model factory and
 * the adapter's flags exist before their lazy first use. onCreate restores saved coordinates, and
 * the view model reads them when it is first created. Once the view exists, each response from the
 * view model's swimlane stream is submitted to the adapter. loadData requests data for new
 * coordinates, and a missing address raised by the adapter is handed to the home redirection
 * handler.
 */
package com.pridador.meals_swimlane.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.injectors2.SwimlaneListAdapter
import app.swimlane.binding.ZenviLiaBinding
import meals.swimlane.getZenviLiaComponent
import app.extensions.observeNonNull
import app.flags.RemoteFlags
import app.home2.HomeRedirectionHandler
import javax.inject.Inject
import app.observer2.ParentListener
import app.meals.ZenviLiaViewModel

class ZenviLiaFragment(
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0
) : Fragment(), ParentListener {

    private var _binding: ZenviLiaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These start from the constructor arguments and are then overwritten from saved state. A
     * system-recreated fragment uses the no-argument defaults of 0.0, so the saved values are what
     * keep its location.
     */
    private var lat: Double = latitude
    private var lng: Double = longitude

    @Inject
    lateinit var fwfHelper: RemoteFlags
    @Inject
    lateinit var homeNavigator: HomeRedirectionHandler
    @Inject
    lateinit var viewModelFactory: ZenviLiaViewModel.Factory

    /**
     * Created on first access, which happens after onCreate, so the factory sees the restored
     * coordinates rather than the constructor defaults.
     */
    private val viewModel: ZenviLiaViewModel by viewModels {
        object : ViewModelProvider.Factory{
            override fun <T: ViewModel> create(modelClass: Class<T>): T{
                // Ignores modelClass and always builds the view model from the given (or
                // restored) coordinates, so it is only valid when ZenviLiaViewModel is requested.
                return viewModelFactory.create(lat, lng) as T
            }
        }
    }

    /**
     * Lazy so that fwfHelper is read only after onAttach has injected it.
     */
    private val adapter by lazy {
        SwimlaneListAdapter(
            fwfHelper = fwfHelper,
            onAddressMissing = ::onAddressMissing
            )
    }

    /**
     * Injection runs before super.onAttach, so every injected field is set before any later
     * lifecycle callback.
     */
    override fun onAttach(context: Context) {
        requireActivity()
            .getZenviLiaComponent()
            .injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the constructor values stay; a missing key
        // falls back to the current value.
        savedInstanceState?.let {
            lat = it.getDouble("ZENVILIA_LAT", lat)
            lng = it.getDouble("ZENVILIA_LNG", lng)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("ZENVILIA_LAT", lat)
        outState.putDouble("ZENVILIA_LNG", lng)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZenviLiaBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference while the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.zenviLiaRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.zenviLiaRecycler.adapter = adapter

        // Bound to the view lifecycle, so the observer is removed with the view and added again in
        // each onViewCreated.
        viewModel.swimlane.observeNonNull(viewLifecycleOwner) { zenviLiaResponse ->
            adapter.submitList(zenviLiaResponse.swimlanes)
        }
    }

    /**
     * Passes only the activity; the intent, bundle and home module are all null.
     */
    private fun onAddressMissing() {
        homeNavigator.handleDeepLink(
            activity = requireActivity(),
            intent = null,
            bundle = null,
            homeModule = null
        )
    }

    /**
     * Leaves lat and lng unchanged, so any later saved state still holds the earlier coordinates.
     */
    fun loadData(latitude: Double, longitude: Double) {
        viewModel.loadHomeSwimlane(latitude, longitude)
    }
}
