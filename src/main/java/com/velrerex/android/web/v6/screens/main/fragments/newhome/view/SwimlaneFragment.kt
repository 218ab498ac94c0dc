/*
 * Shows a vertical list of swimlanes for one location, with a shimmer placeholder while data
 * loads. In onViewCreated it injects dependencies, sets up the shimmer and the recycler, observes
 * the view model's swimlanes and then asks for a load with the stored coordinates. Those
 * coordinates are saved and restored across recreation. Vendor clicks go to the parent as a
 * fragment result and are tracked. Swimlane views and scrolls are also tracked through the view
 * model.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.Shimmer
import com.velrerex.android.web.R
import app.databinding.RecyclerFrameBinding
import app.extensions.observeNonNull
import app.ui.helpers.buildShimmer
import app.ui.helpers.setVisibleOrGone
import app.home3.ImpressionsViewModel
import app.home3.SwimlaneAdapter
import app.home3.SwimlaneViewModel
import javax.inject.Inject
import app.observer2.ParentListener
import resource.Resource
import app.swimlane.view.UISwimlaneItem as SwimlaneItem
import app.swimlane.view.SwimlaneListener
import app.vendor.ui.VendorUiData

/**
 * All constructor parameters have defaults, so a no-argument constructor exists and a
 * system-recreated instance starts at 0.0, 0.0 until onCreate restores the saved values.
 */
class SwimlaneFragment(
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0
) : Fragment(),
    SwimlaneListener, ParentListener {

    /**
     * Filled by AndroidSupportInjection in onViewCreated. It must be set before viewModel is first
     * read, because the viewModels factory lambda reads it on that first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SwimlaneViewModel by viewModels { viewModelFactory }

    /**
     * Activity-scoped, so fragments of the same activity share this instance; it is handed to the
     * adapter.
     */
    private val sharedImpressionsViewModel: ImpressionsViewModel by activityViewModels()

    private var _binding: RecyclerFrameBinding? = null
    /**
     * Throws a NullPointerException outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private var swimlanesAdapter: SwimlaneAdapter? = null

    /**
     * Seeded from the constructor and overwritten in onCreate when saved state holds the keys.
     */
    private var lat: Double = latitude
    private var lng: Double = longitude

    companion object

    private fun initShimmer() {
        // The custom shimmer is built only when the feature flag is on; showShimmer still starts
        // and stops whatever shimmer the layout has.
        if (viewModel.isFeatureEnabled) {
            binding.emptyState.shimmerLayout.setShimmer(Shimmer.ColorHighlightBuilder().buildShimmer(requireContext()))
        }
    }

    private fun initSwimmlaneRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The fragment itself is passed as the listener that receives vendor clicks and scroll
        // callbacks.
        swimlanesAdapter = SwimlaneAdapter(this, viewModel, sharedImpressionsViewModel)
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable resolves to null, the divider keeps its default drawable.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_home)?.let {
            divider.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(
            divider
        )
        binding.recyclerView.adapter = swimlanesAdapter
    }

    private fun showShimmer(visible: Boolean) {
        val shimmer = binding.emptyState.shimmerLayout
        if (visible) {
            shimmer.startShimmer()
        } else {
            // Stopping only a started shimmer makes repeated calls with false harmless.
            if (shimmer.isShimmerStarted) shimmer.stopShimmer()
        }
        shimmer.setVisibleOrGone(visible)
    }

    fun loadData(lat: Double, lng: Double) {
        // The placeholder appears only when an address is selected; results come back through the
        // observer in observeData.
        showShimmer(viewModel.isAddressSelected)
        viewModel.loadSwimlanes(lat, lng)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A missing key falls back to the current value.
            lat = it.getDouble("SWIMLANE_LAT", lat)
            lng = it.getDouble("SWIMLANE_LNG", lng)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("SWIMLANE_LAT", lat)
        outState.putDouble("SWIMLANE_LNG", lng)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropping the adapter with the binding keeps no view-bound objects past the view's
        // lifetime.
        swimlanesAdapter = null
    }

    override fun onSwimlaneVendorClicked(
        uiVendor: VendorUiData,
        uiSwimlaneItem: SwimlaneItem,
        position: Int,
        index: Int,
    ) {
        // The result is sent before the click is tracked.
        setFragmentResult(
            "OPEN_SWIMLANE_VENDOR", bundleOf(
                "UIVendor" to uiVendor,
                "UISwimlaneItem" to uiSwimlaneItem,
                "POSITION" to position,
                //forward mode if address not selected
                "ADDR_FORWARD" to !viewModel.isAddressSelected,
            )
        )
        viewModel.trackVendorClick(uiVendor, uiSwimlaneItem, position, index)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because initShimmer reads viewModel.
        dagger.android.support.AndroidSupportInjection.inject(this)
        initShimmer()
        initSwimmlaneRecycler()
        observeData()
        loadData(lat, lng)
    }

    private fun observeData() {
        // Bound to the view lifecycle, so updates stop at onDestroyView. The shimmer is hidden for
        // every resource state, but only Success changes the list.
        viewModel.swimlanes.observeNonNull(viewLifecycleOwner) {
            showShimmer(false)
            when (it) {
                is Resource.Success -> {
                    // Submitting null first empties the list before the new items are submitted.
                    swimlanesAdapter?.submitList(null)
                    swimlanesAdapter?.submitList(it.data.items)
                    // View tracking runs only when at least one swimlane arrived.
                    if (it.data.items.isNotEmpty())
                        viewModel.trackSwimlaneView(it.data)
                }
                else -> Unit
            }
        }
    }

    override fun onSwimlaneScrolled(item: SwimlaneItem, position: Int) {
        viewModel.trackSwimlaneItemView(item, position)
    }


}
