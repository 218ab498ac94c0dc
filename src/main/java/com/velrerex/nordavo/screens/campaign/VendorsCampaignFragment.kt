/*
 * Shows the vendors of one campaign in a paged list, shows a loader while the campaign view model
 * reports loading, and passes each sort/filter choice on to that view model. onAttach injects
 * every lateinit field before super.onAttach runs. Both view models are built lazily by factories
 * that read args and injected factories, so neither may be touched before the fragment is attached
 * and has its arguments. onViewCreated connects the adapter, three LiveData observers and the
 * search icon to the view lifecycle. Vendor clicks and the search icon take their tracking names
 * and search settings from the campaign view model.
 */
package com.velrerex.nordavo.screens.campaign

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addresspicker.di.VendorListViewModel
import app.campaign.CampaignSearchTracker
import app.campaign.VendorsCampaignFragmentArgs
import app.deeplink.di.ImpressionTracker
import app.modules.SolmeLioComponent
import app.performance2.PerformanceTraceManager
import app.swimlane.view.SwimlaneVendor
import app.ui.swimlanes.VendorSwimlaneViewHolder
import app.vendor.card.VendorCardView
import app.vendor.ui.VendorUiData
import com.velrerex.nordavo.R
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.tracking.VendorsTracker
import recycler.BaseViewHolder
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import vendor.list.VendorClickListener
import vendor.list.VendorDiffCallback
import javax.inject.Inject
import javax.inject.Provider

/**
 * Lists the vendors of one campaign (the uiCampaign navigation argument), applies the sort/filter
 * choices of the shared sort-filter view model and opens the campaign search from the header.
 */
class VendorsCampaignFragment : VendorsBaseFragment(R.layout.fragment_vendors_campaign) {

    @Inject
    lateinit var campaignScreenAnalytics: CampaignSearchTracker

    @Inject
    lateinit var eventTracker: VendorsTracker

    @Inject
    lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject
    lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

    @Inject
    lateinit var vendorsCampaignViewModelFactory: VendorsCampaignViewModel.Factory

    /**
     * Parsed on first access and then cached. requireArguments throws IllegalStateException if the
     * fragment was created without an arguments bundle.
     */
    private val args: VendorsCampaignFragmentArgs by lazy {
        VendorsCampaignFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to this fragment's ViewModelStore, so the factory runs only once per store and the
     * same instance survives configuration changes. vendorsTracker is assigned only when the
     * factory runs, so a view model kept across a rotation keeps the tracker it was first given.
     */
    val viewModel: VendorsCampaignViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast to T is unchecked. It holds because this delegate only ever asks for
             * VendorsCampaignViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                vendorsCampaignViewModelFactory.create(args.uiCampaign).also {
                    it.vendorsTracker = eventTracker
                } as T
        }
    }

    /**
     * Also scoped to this fragment. Its request combines the home module id and the campaign id,
     * with the source set to CAMPAIGN, so the sort/filter options are those of this campaign.
     */
    private val sortFilterViewModel: VendorListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                sortFilterViewModelFactory.create(
                    SortFilterRequest(solmeLioConfig.homeModuleId, args.uiCampaign.id, sortFilterSourceEnum = SortFilterSource.CAMPAIGN)
                ) as T
        }
    }

    /**
     * The host context must implement Provider<SolmeLioComponent>, or the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        (context as Provider<SolmeLioComponent>).get().injectCampaignFragment(this)
        // Injection runs before super.onAttach, so the injected fields are set before any
        // base-class code that runs during attach.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.vendors_campaign_recycler)
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)
        view.findViewById<TextView>(R.id.campaign_title).text = args.uiCampaign.name

        val vendorsAdapter = CampaignVendorsAdapter(viewModel, object : VendorClickListener {
            override fun onVendorClicked(uiVendor: VendorUiData, position: Int?) {
                // eventOrigin falls back to "campaign" when the view model has no source name.
                onVendorItemClicked(
                    uiVendor = uiVendor,
                    position = position,
                    eventOrigin = viewModel.sourceName() ?: "campaign",
                    shopClickOrigin = viewModel.listingType().value,
                    shopSponsoringPlacement = viewModel.listingType(),
                    homeModuleSlug = solmeLioConfig.homeModuleSlug
                )
            }
        })
        // The layout manager and adapter are set before the observers below, so the first
        // PagedList has an adapter to go to.
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = vendorsAdapter

        // Each new PagedList replaces the previous one. The adapter diffs them with
        // VendorDiffCallback.
        viewModel.vendorsPagedList.observe(viewLifecycleOwner) { vendorsAdapter.submitList(it) }
        // The loader is visible only while the result is Result.Loading. Any other result, success
        // or failure, hides it.
        viewModel.vendorsListLiveData.observe(viewLifecycleOwner) { result ->
            progress.visibility = if (result is Result.Loading) View.VISIBLE else View.GONE
        }
        // The observer destructures the emitted pair into sort key and filter. If filterLiveData
        // already holds a value, the observer of a freshly created view receives it at once, so
        // onSortSelected runs again for that view.
        sortFilterViewModel.filterLiveData.observe(viewLifecycleOwner) { (sortingKey, filter) ->
            viewModel.onSortSelected(sortingKey, filter)
        }

        view.findViewById<ImageView>(R.id.campaign_search_icon).setOnClickListener {
            // The tap is tracked before navigating, using the campaign id and the view model's
            // source name, which may be null.
            campaignScreenAnalytics.trackCampaignSearchClicked(viewModel.sourceName(), args.uiCampaign.id)
            findNavController().navigate(
                VendorsCampaignFragmentDirections.actionVendorsCampaignFragmentToMainSearchFragment(
                    viewModel.searchConfigurations()
                )
            )
        }

        // savedInstanceState is non-null when the view is rebuilt from saved state, for example
        // after rotation. In that case the screen view is not tracked a second time.
        if (savedInstanceState == null) viewModel.trackScreenView()
    }

    /** One vendor card per campaign vendor, bound by the shared swimlane vendor holder. */
    private class CampaignVendorsAdapter(
        private val viewModel: VendorsCampaignViewModel,
        private val clickListener: VendorClickListener
    ) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

        /**
         * Cards are built in code, not inflated, so RecyclerView.LayoutParams are set by hand:
         * full width, height wrapping the content.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val card = VendorCardView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // allowStorePrice is read once, when the holder is created. A flag change later
            // affects only holders created after it.
            return VendorSwimlaneViewHolder(
                vendorListItemView = card,
                viewModel = viewModel,
                onVendorClickListener = clickListener,
                allowStorePrice = viewModel.isStorePriceBadgeEnabled()
            )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Binding is left entirely to the shared holder, which receives the item and its
            // adapter position.
            holder.bind(getItem(position), position)
        }
    }
}
