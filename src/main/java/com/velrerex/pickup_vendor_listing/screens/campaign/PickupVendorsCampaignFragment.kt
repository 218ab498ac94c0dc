/*
 * Shows a paged list of one campaign's vendors in a RecyclerView, with a title from the navigation
 * argument and a progress bar tied to the load state. Dependencies are injected in onAttach; the
 * two view models are then built lazily by factories that read those fields and the parsed
 * arguments. Sort and filter choices flow from the sort/filter view model into the campaign view
 * model, whose paged list feeds the adapter, and vendor taps go to the base fragment's click
 * handling with placement values read from the view model.
 */
package com.velrerex.pickup_vendor_listing.screens.campaign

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
import analytics.events.ShopEventTracker
import app.base.BaseViewHolder
import app.deeplink.di.ImpressionTracker
import app.performance2.PerformanceTraceManager
import app.pickup.PickupClickListener
import app.result3.Result2
import app.swimlane.DpsVendorViewHolder
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.VendorCardView
import app.vendor.ui.VendorUiData
import campaign.search.CampaignSearchTracker
import campaign.search.PickupVendorsCampaignFragmentArgs
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import pickup.vendors.di.PickupVendorsComponent
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import vendor.list.VendorDiffCallback
import javax.inject.Inject
import javax.inject.Provider

/**
 * Pickup listing of one campaign's vendors (the uiCampaign navigation argument), with the shared
 * sort/filter choices applied and a header button that opens the campaign search.
 */
class PickupVendorsCampaignFragment : PickupVendorsBaseFragment(R.layout.fragment_vendors_campaign) {

    @Inject
    lateinit var eventTracker: ShopEventTracker

    @Inject
    lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject
    lateinit var pickupCampaignScreenAnalytics: CampaignSearchTracker

    @Inject
    lateinit var pickupVendorsCampaignViewModelFactory: CampaignListingViewModel.Factory

    @Inject
    lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

    /**
     * Parsed on first access, which must come after the arguments bundle is set, since
     * requireArguments throws otherwise.
     */
    private val args: PickupVendorsCampaignFragmentArgs by lazy {
        PickupVendorsCampaignFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The factory runs only when the view model is first requested from this fragment's store; the
     * tracker is set on that new instance, so a retained view model keeps the tracker it got at
     * creation.
     */
    val viewModel: CampaignListingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                pickupVendorsCampaignViewModelFactory.create(args.uiCampaign).also {
                    it.vendorsTracker = eventTracker
                } as T
        }
    }

    /**
     * The request ties sort/filter state to the home module id, this campaign's id and the
     * CAMPAIGN source.
     */
    private val sortFilterViewModel: VendorListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                sortFilterViewModelFactory.create(
                    SortFilterRequest(solmeLioConfig.homeModuleId, args.uiCampaign.id, SortFilterSource.CAMPAIGN)
                ) as T
        }
    }

    /**
     * The host context must be a Provider whose get returns a PickupVendorsComponent, otherwise
     * these casts throw; injecting here fills the lateinit fields before either view model factory
     * can read them.
     */
    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as PickupVendorsComponent).injectCampaign(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.vendors_campaign_recycler)
        val progress = view.findViewById<ProgressBar>(R.id.progress_bar)
        view.findViewById<TextView>(R.id.campaign_title).text = args.uiCampaign.name

        val vendorsAdapter = CampaignVendorsAdapter(viewModel, object : PickupClickListener {
            // Origin and placement values are read from the view model at tap time, not when the
            // adapter is built.
            override fun onTortaRoClick(uiVendor: VendorUiData, position: Int?) {
                onVendorItemClicked(
                    uiVendor = uiVendor,
                    position = position,
                    eventOrigin = viewModel.campaignType,
                    shopClickOrigin = viewModel.getShopListType().value,
                    shopSponsoringPlacement = viewModel.getShopListType(),
                    homeModuleSlug = solmeLioConfig.homeModuleSlug
                )
            }
        })
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = vendorsAdapter

        // New pages are diffed against the current list with VendorDiffCallback, so only changed
        // rows rebind.
        viewModel.pagedList.observe(viewLifecycleOwner) { vendorsAdapter.submitList(it) }
        // Progress is visible only while the result is Loading; any other result hides it.
        viewModel.vendorsList.observe(viewLifecycleOwner) { result ->
            progress.visibility = if (result is Result2.Loading) View.VISIBLE else View.GONE
        }
        // The emitted pair is destructured into sort key and filter; since LiveData hands its
        // latest value to a new observer, a recreated view reapplies the current choice at once.
        sortFilterViewModel.filterLiveData.observe(viewLifecycleOwner) { (sortingKey, filter) ->
            viewModel.applySortingAndFilter(sortingKey, filter)
        }

        view.findViewById<ImageView>(R.id.campaign_search_icon).setOnClickListener {
            // The click is logged with the campaign type and id, then main search opens with
            // configurations the view model builds.
            pickupCampaignScreenAnalytics.trackCampaignSearchClick(viewModel.campaignType, args.uiCampaign.id)
            findNavController().navigate(
                CampaignFragmentDirections.actionVendorsCampaignToMainSearch(viewModel.createSearchConfigurations())
            )
        }

        // Skipped when the fragment restores saved state, such as after a configuration change, so
        // that case does not send the channel event again.
        if (savedInstanceState == null) viewModel.trackChannel()
    }

    /** One vendor card per campaign vendor, bound by the shared pickup vendor holder. */
    private class CampaignVendorsAdapter(
        private val viewModel: CampaignListingViewModel,
        private val clickListener: PickupClickListener
    ) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

        /**
         * Each card fills the width and wraps its height; the rewards and store-price flags are
         * read once per holder here, so a later flag change only reaches holders created after it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val card = VendorCardView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return DpsVendorViewHolder(
                vendorListItemView = card,
                viewModel = viewModel,
                onTortaRoClickListener = clickListener,
                showHRewards = viewModel.isHRewardsEnabled(),
                allowStorePrice = viewModel.isStorePriceBadgeEnabled()
            )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // If the paged list uses placeholders, getItem returns null for a position whose page
            // is not loaded yet, and that null goes to the holder as is.
            holder.bind(getItem(position), position)
        }
    }
}
