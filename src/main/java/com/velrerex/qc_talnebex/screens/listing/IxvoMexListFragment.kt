/*
 * Shows a vendor list in a RecyclerView backed by IxvoMexListViewModel, with a filter view and
 * pull-to-refresh. onAttach injects the factory from the host, onCreateView inflates the layout,
 * and onViewCreated wires adapter callbacks, filter actions and the refresh gesture to view-model
 * calls before observing the paged list and the list result. The view model is the shared state.
 * The adapter receives it, the filter view reports changes into it, and opening a vendor reads its
 * listingSource.
 */
package com.velrerex.qc_talnebex.screens.listing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feedback.ui.ItemActionListener
import app.filters.FilterBottomSheetView
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.UISwimlaneItem
import app.vendor.ui.VendorUiData
import app.vendorlist2.VendorListAdapter
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import filters.FilterOption
import ixvomex.IxvoMexComponent
import ixvomex.listing.IxvoMexListViewModel
import qc.talnebex.cards.CardActionsListener
import vendor.list.ui.ActionCallback
import vendor.list.ui.VendorClickListener
import javax.inject.Inject
import javax.inject.Provider

/**
 * Start screen of the quick-commerce listing: the vendors of the listing, paged, with the
 * horizontal filter bar above them and pull-to-refresh.
 */
class IxvoMexListFragment : IxvoMexBaseFragment() {

    /**
     * The viewModels delegate reads this lazily, on the first access to viewModel. It must
     * therefore be injected in onAttach, before onViewCreated touches viewModel.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: IxvoMexListViewModel by viewModels { viewModelFactory }

    /** Valid between onViewCreated and onDestroyView. */
    lateinit var filterView: FilterBottomSheetView
        private set

    private lateinit var vendorsAdapter: VendorListAdapter

    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        (context as Provider<IxvoMexComponent>).get().injectListFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ixvo_mex_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.ixvo_mex_vendors_recycler)
        val swipeLayout = view.findViewById<SwipeRefreshLayout>(R.id.ixvo_mex_swipe_layout)
        // The cast throws ClassCastException if the view under ixvo_mex_filters is not a
        // FilterBottomSheetView.
        filterView = view.findViewById<View>(R.id.ixvo_mex_filters) as FilterBottomSheetView

        vendorsAdapter = VendorListAdapter(
            viewModel,
            object : ActionCallback {
                override fun onAction() {
                    // When the adapter reports an action, the list scrolls back to its first row.
                    recycler.scrollToPosition(0)
                }
            },
            object : SwimlaneListener {
                override fun onSwimlaneScrolled(swimlane: UISwimlaneItem, swimlanePosition: Int) = Unit

                override fun onSwimlaneVendorClicked(
                    vendor: VendorUiData,
                    swimlane: UISwimlaneItem,
                    vendorPosition: Int,
                    swimlanePosition: Int
                ) {
                    // This passes vendorPosition, the vendor's index within the swimlane, not
                    // swimlanePosition.
                    openVendor(vendor, vendorPosition)
                }
            },
            object : VendorClickListener {
                override fun onVendorClick(uiVendor: VendorUiData, position: Int?) {
                    openVendor(uiVendor, position)
                }
            },
            object : CardActionsListener {
                override fun onPrimaryAction() {
                    // Both card actions have the same effect: the banner flag in the view model is
                    // set to false.
                    viewModel.setDpsBannerVisible(false)
                }

                override fun onSecondaryAction() {
                    viewModel.setDpsBannerVisible(false)
                }
            }
        )
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = vendorsAdapter

        // These callbacks only forward filter changes to the view model; what the list shows next
        // arrives through the observers below.
        filterView.setFilterActions(false, object : ItemActionListener {
            override fun onItemAdded(newFilterOption: FilterOption) {
                viewModel.applyFilterSelection(newFilterOption)
            }

            override fun onItemRemoved(filterOptionToBeDeleted: FilterOption) {
                viewModel.removeFilter(filterOptionToBeDeleted)
            }

            override fun onClearItems() {
                // run() is called directly, so the reset executes at once on the calling thread
                // rather than being posted.
                FilterResetRunnable(this@IxvoMexListFragment).run()
            }
        })

        swipeLayout.setOnRefreshListener { viewModel.reload() }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.getPagedList().observe(viewLifecycleOwner) { vendorsAdapter.submitList(it) }
        viewModel.getVendorListResult().observe(viewLifecycleOwner) { result ->
            if (result !is QcResult.Loading) swipeLayout.isRefreshing = false
            filterView.submitList(viewModel.getDisplayedFilters())
        }

        // The view model outlives re-creation of the view, so this guard prevents a fresh load
        // each time the view is rebuilt. Later loads come from pull-to-refresh through reload.
        if (viewModel.isInitialLoad()) {
            viewModel.loadVendorList()
        }
    }

    /**
     * The same listingSource is used for both the event origin and the shop-click origin. position
     * may be null when VendorClickListener supplies none.
     */
    private fun openVendor(uiVendor: VendorUiData, position: Int?) {
        onVendorItemClicked(
            uiVendor = uiVendor,
            position = position,
            eventOrigin = viewModel.listingSource,
            shopClickOrigin = viewModel.listingSource
        )
    }
}
