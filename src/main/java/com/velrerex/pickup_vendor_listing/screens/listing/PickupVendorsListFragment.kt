/*
 * Runs the pickup vendor listing screen. onAttach injects the dependencies, and onViewCreated sets
 * up the views in a fixed order before it subscribes to the view model's LiveData streams. Vendor
 * results flow from combinedPagedState into the list adapter and into track(), which refills the
 * impression tracker and picks one analytics event per result. Sort and cuisine choices come back
 * from the sort filter view model and the cuisines sheet into the list view model. The
 * MotionLayout header, the recycler touch listeners and the carousel scroll listener all switch
 * the swipe layout's enabled flag through enableSwipeRefresh.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.Shimmer
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.databinding.FragmentPickupSolmeLioBinding
import com.velrerex.pickup_vendor_listing.dialogs.view.PickupCuisinesSheetFragment
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import app.pickup.vendors.PickupVendorsListData
import com.velrerex.vendor.VendorFilter
import app.pickup.listing.CampaignAdapter
import app.pickup.listing.VendorListAdapter
import locationext.getTimeEstimation
import locationext.getTopTag
import app.tracing.ScreenTrace
import app.basket3.BasketDialogLauncher
import basketflags.BasketFwfHelper
import app.ui.swimlanes.DpsBannerCallback
import app.swimlane.ItemClickCallback
import app.swimlane.CarouselActions
import app.constants.RequestCodes
import app.cuisine.filter.CuisineFilterViewModel
import pickup.vendors.di.PickupVendorsComponent
import home.campaign.ImageLoaderProvider as DisplayUtils
import decoration.SpacingItemDecoration
import app.feedback.ui.CampaignListener
import filters.FilterOption
import app.home2.HomeRedirectionHandler
import vendor.screen.ScreenExtras
import impressionflags.ImpressionTrackingFwfHelper
import app.deeplink.di.ImpressionTracker
import app.joker.ui.JokerFragmentFactory
import app.joker3.JokerNordaVoViewModel
import listeners.BackToTopCallback
import listeners.PickupVendorClickListener
import app.extensions.observeNonNull
import app.meals2.ZenviLiaProvider
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.home.ui.DeeplinkFragmentArgs
import app.home.ui.ViewActionListener
import progress.ProgressHost
import app.result3.Result2
import addresspicker.di.VendorListViewModel
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneListener
import analytics.events.ShopEventTracker as EventTracker
import app.vendor.ui.VendorUiData
import app.ui.helpers.fragmentLazy
import viewext.mirrorContent
import app.ui.helpers.setInteractive
import app.ui.helpers.setVisibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt

/**
 * The layout id passed to the base constructor is the view this fragment's binding later attaches
 * to with bind(requireView()), so the binding never inflates a layout of its own.
 */
@ScreenTrace(screenName = "PickupVendorsMainActivity", screenType = "pickup_vendor_list", trace = "screen")
class PickupVendorsListFragment : PickupVendorsBaseFragment(R.layout.fragment_pickup_vendors_listing) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

    @Inject
    internal lateinit var cuisinesSheetViewModelFactory: CuisineFilterViewModel.Factory

    @Inject
    internal lateinit var pickupVendorsListViewModelFactory: PickupVendorsListViewModel.Factory

    @Inject
    lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    @Inject
    lateinit var pickupSubscriptionTooltipsHelper: ViewActionListener

    @Inject
    lateinit var zenviLiaProvider: ZenviLiaProvider

    @Inject
    lateinit var basketEntryPointInteractor: BasketDialogLauncher

    @Inject
    internal lateinit var basketFwfHelper: BasketFwfHelper

    @Inject
    internal lateinit var eventTracker: EventTracker

    @Inject
    lateinit var impressionTrackingFwfHelper: ImpressionTrackingFwfHelper

    @Inject
    lateinit var homeNavigator: HomeRedirectionHandler

    /**
     * Created only when the cuisines sheet first opens, so clearFilters skips the sheet reset
     * through the safe call until then.
     */
    private var cuisinesSheetViewModel: CuisineFilterViewModel? = null

    private lateinit var pickupVendorsListAdapter: VendorListAdapter
    private lateinit var pickupCampaignCarouselAdapter: CampaignAdapter
    /**
     * Holds the pending auto-hide of the explanation banner. dpsBannerHideTimer cancels the old
     * job before it starts a new one, and onDestroyView cancels it too.
     */
    private var dpsBannerTimerJob: Job? = null
    val viewModel: PickupVendorsListViewModel by viewModels {
        PickupVendorsListViewModelFactory(this)
    }
    private val sortFilterViewModel: VendorListViewModel by viewModels {
        SortFilterViewModelFactory(this)
    }
    val args by navArgs<DeeplinkFragmentArgs>()
    /**
     * Scoped to the activity, so every fragment in the activity that asks for this type with the
     * same factory gets the same instance.
     */
    private val jokerEntryPointsViewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var jokerHelper: JokerFragmentFactory

    /**
     * Lazy because getString needs an attached context. The single instance, with id -1 and isAll
     * true, serves as the reset value for the list filter, the cuisine sheet and the expanded-list
     * tracking fallback.
     */
    val allFilter by lazy {
        FilterOption(
            name = getString(R.string.all),
            id = -1,
            isSelected = true,
            isAll = true
        )
    }

    /**
     * Bound to requireView(), so it may be read only while the fragment has a view, between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentPickupSolmeLioBinding by fragmentLazy {
        FragmentPickupSolmeLioBinding.bind(requireView())
    }

    /**
     * The creation bundle reads the listing type and shop list type only once, on first access
     * from onViewCreated. track() passes a fresh bundle with every setItems call.
     */
    private val impressionTracker: ImpressionTracker by lazy {
        impressionTrackerFactory.create(
            ScreenExtras(
                "shop_list", "shop_list",
                bundleOf(
                    "impressionListName" to viewModel.getListingType(),
                    "shopSponsoringPlacement" to viewModel.getShopListType().value
                )
            )
        )
    }

    @Inject
    lateinit var firebasePerfMonManager: PerformanceTracker

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    /**
     * Handles taps and swipes inside swimlanes. Click positions are turned from zero-based to
     * one-based before both the click handling and the tracking: absolutePosition 0 is reported as
     * position 1.
     */
    private val swimlaneListener = object : SwimlaneListener {
        override fun onSwimlaneVendorClicked(
            uiVendor: VendorUiData,
            uiSwimlaneItem: SwimlaneItem,
            absolutePosition: Int,
            swimlanePosition: Int
        ) {
            onVendorItemClicked(
                uiVendor = uiVendor,
                uiSwimlaneItem = uiSwimlaneItem,
                position = absolutePosition + 1,
                eventTrigger = false,
                shopClickOrigin = "swimlane",
                eventOrigin = solmeLioConfig.listingType
            )
            trackVendorSwimlaneClicked(uiVendor, uiSwimlaneItem, absolutePosition + 1, swimlanePosition)
        }

        override fun onSwimlaneScrolled(swimlane: SwimlaneItem, swimlanePosition: Int) {
            trackSwimlaneSwiped(swimlane, swimlanePosition)
        }
    }

    /**
     * The campaign callback is handled as a tap. It navigates to the campaign and then tracks a
     * click with the campaign id as a string, together with the adapter's current list.
     */
    private val carouselActionsListener = object : CampaignListener {
        override fun onCampaignShown(uiCampaign: UICampaign) {
            openCampaign(uiCampaign)
            trackCarouselClickedEvent(uiCampaign.id.toString(), pickupCampaignCarouselAdapter.currentList)
        }
    }

    private val listBackToTopListener = object : BackToTopCallback {
        override fun onBackToTop() {
            // Skips the scroll while the view is below STARTED, so a late callback does not touch
            // the recycler.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val layoutManager = binding.vendorsRecycler.layoutManager as LinearLayoutManager
                // Puts item 0 flush with the top edge, with an offset of zero pixels.
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private val cuisinesListener = object : ItemClickCallback {
        override fun onItemClick(filterOption: FilterOption?) {
            // The filter is applied first because the next line reads selectedFilter afterwards to
            // decide whether the exposed cuisine pill stays toggled on.
            viewModel.applyAllFilter(allFilter, filterOption)
            sortFilterViewModel.toggleExposedKitchen(viewModel.selectedFilter != null)
        }
    }

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // The spinner this starts is cleared in observeVendorsData once the next vendor list
        // arrives.
        viewModel.refreshListing()
    }

    private val motionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // roundToInt snaps the progress to 0 or 1: 0.4 is stored as 0.0 and 0.6 as 1.0. The
            // stored value lets initMotionLayout restore the header after the view is rebuilt.
            viewModel.scrollOffset = progress.roundToInt().toFloat()
            // Pull-to-refresh is enabled only at progress exactly 0, and disabled at every other
            // point of the transition.
            enableSwipeRefresh(progress == 0f)
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Reaching the R.id.end state is what reports the joker widget as shown.
            if (currentId == R.id.end) {
                jokerEntryPointsViewModel.onWidgetShown()
            }
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    }

    /**
     * Handles taps on list rows. When no cuisine is selected, selectedFilter?.id.toString() yields
     * the string "null".
     */
    private val onTortaRoClickListener = object : PickupVendorClickListener {

        override fun onTortaRoClick(uiVendor: VendorUiData, position: Int?) {
            onVendorItemClicked(
                uiVendor = uiVendor,
                position = position,
                eventTrigger = true,
                shopClickOrigin = "list",
                eventOrigin = solmeLioConfig.listingType,
                shopSponsoringPlacement = viewModel.getShopListType(),
                cuisines = viewModel.selectedFilter?.id.toString(),
                currentListView = viewModel.getListingLayout(),
                homeModuleSlug = solmeLioConfig.homeModuleSlug
            )
        }

    }

    /**
     * Tracks the tap, then returns extras to the calling activity asking it to show the location
     * picker, and finishes that activity.
     */
    private val changeLocationListener = View.OnClickListener {
        trackAddressChangeClick()
        val data = Intent()
        data.putExtra("show_location", true)
        data.putExtra("location_change_screen_name", "shop_list")
        data.putExtra("location_change_event_origin", "address_bar")
        requireActivity().setResult(RequestCodes.OPEN_VENDOR_LIST_REQ_CODE, data)
        requireActivity().finish()
    }

    private val dpsExplanationBannerCallback = object : CarouselActions {
        override fun onPrimaryAction() {
            // The banner shows only when the view model says it is due. It is made visible before
            // the timer starts, because dpsBannerHideTimer starts a timer only when the banner is
            // visible.
            if (viewModel.isDueForBanner()) {
                binding.dpsExplanationView.setVisibleOrGone(true)
                dpsBannerHideTimer()
                viewModel.bannerAllowed = false
            }
        }

        // Hides the banner at once and records in the view model that it was shown.
        override fun onSecondaryAction() {
            binding.dpsExplanationView.setVisibleOrGone(false)
            viewModel.markBannerShown()
        }
    }

    /**
     * Resets all three filter holders, which are the sheet selection, the sort/filter pills and
     * the list's cuisine filter. It then applies the "DEFAULT" sort with an empty filter-options
     * list.
     */
    fun clearFilters() {
        cuisinesSheetViewModel?.selectFilter(allFilter)
        sortFilterViewModel.clearFilterSelection()
        viewModel.applyAllFilter(allFilter)
        viewModel.setSortAndFilter("DEFAULT", VendorFilter(VendorFilter.Type.FilterOptions, emptyList()))
    }

    /**
     * Hides the banner after the view model's refresh interval. The lifecycle check keeps the hide
     * from touching views when the view is below STARTED by the time the delay ends.
     */
    private fun dpsBannerHideTimer() {
        if (binding.dpsExplanationView.isVisible) {
            dpsBannerTimerJob?.cancel()
            dpsBannerTimerJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(viewModel.getRefreshIntervalMs())
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.dpsExplanationView.setVisibleOrGone(false)
                }
            }
        }
    }

    private fun enableSwipeRefresh(enable: Boolean) {
        // While a refresh is running, the enabled flag is left as it is, so changes to the header
        // or scroll position cannot disable the layout mid-refresh.
        if (!binding.swipeLayout.isRefreshing) {
            binding.swipeLayout.isEnabled = enable
        }
    }

    private fun initCarousel() {
        pickupCampaignCarouselAdapter = CampaignAdapter(carouselActionsListener)
        binding.carouselInclude.recyclerView.adapter = pickupCampaignCarouselAdapter
        // This adds 8dp of spacing between carousel items, mirrored by the recycler layout direction.
        binding.carouselInclude.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                DisplayUtils.getInstance().dpToPx(context, 8f).toInt(),
                0,
                false
            )
        )
    }

    /**
     * Each call does its own commit, so the three joker containers are filled by three separate
     * transactions.
     */
    private fun initJoker() {
        // These fragments go into childFragmentManager, since their containers are in this
        // fragment's layout. Using replace swaps out any tile left from an earlier view
        // instead of adding a second one.
        childFragmentManager.beginTransaction().replace(R.id.joker_tile, jokerHelper.tileFragment()).commit()
        childFragmentManager.beginTransaction().replace(R.id.joker_wide_banner_container, jokerHelper.vlBannerFragment()).commit()
        childFragmentManager.beginTransaction().replace(R.id.joker_floating_widget, jokerHelper.floatingWidgetFragment()).commit()
    }

    private fun initModuleName() {
        // The time estimate is built with the layout direction in mind through isLanguageRtl. The
        // second click listener closes the activity.
        binding.changeLocationHeader.run {
            setAddress(
                viewModel.selectedAddress.getTimeEstimation(viewModel.isLanguageRtl()),
                viewModel.selectedAddress.getTopTag(),
                true,
            )
            setClickListeners(changeLocationListener, View.OnClickListener { requireActivity().finish() })
        }
    }

    private fun initMotionLayout() {
        // The listener is attached first, then the saved progress (0 or 1) is restored, and swipe
        // refresh is enabled only when that value is 0.
        binding.parentMotionLayout.setTransitionListener(motionListener)

        val offset = viewModel.scrollOffset
        enableSwipeRefresh(offset == 0f)
        binding.parentMotionLayout.progress = offset
    }

    /**
     * Search starts non-interactive and is switched on with working = true once the first vendor
     * list arrives. isPickupEnabled (the global-search-disabled flag) keeps it off in both cases.
     */
    private fun initSearchView(working: Boolean = false) {
        binding.newSearchImgFrame.run {
            setInteractive(working && !viewModel.isPickupEnabled())
            // The click listener is attached even while the view is non-interactive. openSearch
            // itself checks that the current destination is still this screen.
            setOnClickListener { openSearch() }
        }

        binding.newSearchCardView.run {
            setInteractive(working && !viewModel.isPickupEnabled())
            setFocusableInput(false)

            setOnClickListener { openSearch() }
            // The view model builds the final hint from the default search-bar string.
            setHint(viewModel.resolveSearchHint(getString(R.string.home_screen_search_bar_hint)))
        }
    }

    private fun initShimmerEffect() {
        // The campaign shimmer follows the store price badge flag. For right-to-left languages the
        // vendor shimmer gets a mirrored highlight.
        binding.shimmerFargmentSolmeLioInclude.shimmerCampaignRevamp.setVisibleOrGone(viewModel.isStorePriceBadgeEnabled())
        if (viewModel.isLanguageRtl()) {
            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.setShimmer(
                Shimmer.ColorHighlightBuilder().mirrorContent(requireContext())
            )
        }
    }

    private fun initSwipeLayout() {
        binding.swipeLayout.setOnRefreshListener(refreshListener)
        // The refresh spinner cycles through these four colors in this order.
        binding.swipeLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.swipeLayout.context, R.color.accent),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.accentSecondary),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.primary_dark),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.secondary)
        )
    }

    private fun initVDBasket() {
        // The basket entry point is placed in a child container. The fragment result sent
        // afterwards carries the flag that tells it to show.
        basketEntryPointInteractor.show(childFragmentManager, R.id.vd_basket_entry_point, "shop_list")
        childFragmentManager.setFragmentResult(
            "showBasketEntryPoint",
            bundleOf("showBasketEntryPointKey" to true)
        )
        // The divider between basket and search is shown only when the basket flag is enabled.
        binding.basketSearchDivider.visibility = when(basketFwfHelper.isEnabled()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun initVendorsRecycler() {
        // The adapter gets the view model and every list listener. The same explanation-banner
        // callback is shared by the adapter and the standalone banner view below, so both show and
        // hide one banner.
        pickupVendorsListAdapter = VendorListAdapter(viewModel, listBackToTopListener, swimlaneListener,
                onTortaRoClickListener, dpsExplanationBannerCallback,
                impressionTrackerFactory, zenviLiaProvider,
                { onAddressMissing() }, impressionTrackingFwfHelper
            )
        binding.vendorsRecycler.adapter = pickupVendorsListAdapter
        binding.dpsExplanationView.setHideListener(dpsExplanationBannerCallback)
    }

    private fun initVendorsTitle() {
        // The title container is made visible, but its toggle is hidden, and the title comes from
        // the view model's module title.
        binding.toggleView.setVisibleOrGone(true)
        binding.toggleView.setToggleVisibility(View.GONE)
        binding.toggleView.setTitle(viewModel.homeModuleTitle)
    }

    private fun navigateToSearch() {
        findNavController().navigate(
            PickupVendorsListFragmentDirections.actionPickupVendorsListFragmentToPickupMainSearchFragment(viewModel.buildSearchConfigurations())
        )
    }

    private fun observeSortFilter() {
        // Each emission is a pair of sort key and filter, handed straight to the list view model.
        sortFilterViewModel.filterLiveData.observeNonNull(viewLifecycleOwner) {
            viewModel.setSortAndFilter(it.first, it.second)
        }

        sortFilterViewModel.resetEventLiveData.observeNonNull(viewLifecycleOwner) {
            // Track ui tap
            eventTracker.trackOriginEvent(
                "search_sorting_filtering",
                solmeLioConfig.listingName,
                "list",
                solmeLioConfig.listingType
            )
        }

        // Registered with the fragment, not its view, as lifecycle owner. A new registration for
        // the same key replaces the old listener, so it does not pile up when the view is rebuilt.
        childFragmentManager.setFragmentResultListener("open_cuisine", this) { _, _ ->
            trackViewAllClicked("cuisines")
            // Opens the sheet with the options of the exposed cuisine pill. Picks in the sheet
            // come back through cuisinesListener.
            openKitchensBottomSheet(
                cuisinesListener,
                sortFilterViewModel.exposedCuisinePill.filterOptions,
                R.string.cuisines
            )
        }
    }

    private fun onHorizontalSmoothScrolling() {
        // Watches touches on the vertical list without consuming them, since onInterceptTouchEvent
        // always returns false.
        binding.vendorsRecycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {}

            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                val progress = binding.parentMotionLayout.progress == 0f
                // A touch-down during a fling stops the list, so that touch ends the fling and is
                // not taken as a tap.
                if (event.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll()
                }
                // Refresh is enabled only when the header is at progress 0 and the list-position
                // check passes. If the recycler has no layout manager, refresh is disabled.
                enableSwipeRefresh(rv.layoutManager?.let {
                    val firstItemPositionVertical =
                        (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    return@let (progress)
                            && (firstItemPositionVertical == 0 || (rv.layoutManager as LinearLayoutManager).canScrollVertically())
                } ?: false)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // Setup swipe refresh and carousel recycler scrolling propagation
        binding.carouselInclude.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A horizontal drag on the carousel disables pull-to-refresh, so it is not read as a
            // pull. Going idle enables it again. The isAdded check skips callbacks that arrive
            // once the fragment is detached.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isAdded) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        enableSwipeRefresh(false)
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        enableSwipeRefresh(true)
                    }
                }
            }
        })

        // Child fragments report their own scrolling under this key. A bundle without the key
        // counts as true, so refresh is enabled.
        childFragmentManager.setFragmentResultListener("RECYCLER_SCROLLING", this) { _, bundle ->
            if (!isAdded) return@setFragmentResultListener
            enableSwipeRefresh(bundle.getBoolean("RECYCLER_SCROLLING", true))
        }
    }

    private fun openCampaign(campaign: UICampaign) {
        findNavController().run {
            // Navigation happens only while this screen is the current destination. This keeps a
            // second quick tap from firing the action again from another destination, which would
            // have no such action.
            if (currentDestination?.id == R.id.PickupVendorsListFragment)
                navigate(PickupVendorsListFragmentDirections.actionPickupVendorsListFragmentToPickupVendorsCampaignFragment(campaign))
        }
    }

    private fun openKitchensBottomSheet(clickListener: ItemClickCallback, kitchens: List<FilterOption>?, titleId: Int) {
        // The provider is scoped to this fragment, so once the view model exists, get returns that
        // same instance and the kitchens passed to the factory are not used again.
        cuisinesSheetViewModel = ViewModelProvider(
            this,
            CuisinesSheetViewModelFactory(this, kitchens.orEmpty())
        ).get(CuisineFilterViewModel::class.java)

        // The sheet is looked up by tag and added only if it is not already added, so repeated
        // "open_cuisine" results never stack two sheets.
        var existingSheet = childFragmentManager.findFragmentByTag("CUISINES_FRAG")
        if (existingSheet == null) {
            existingSheet = PickupCuisinesSheetFragment.newInstance(clickListener, titleId)
        }
        if (!existingSheet.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(existingSheet, "CUISINES_FRAG")
                .commit()
        }
    }

    private fun openSearch() {
        // The destination guard keeps a repeated tap from navigating twice. isSearchFocused is set
        // only when the navigation really happened.
        if (findNavController().currentDestination?.id == R.id.PickupVendorsListFragment) {
            navigateToSearch()
            trackSearchBarClicked()
            viewModel.isSearchFocused = true
        }
    }

    fun showSubscriptionTooltips() {
        if (pickupSubscriptionTooltipsHelper.isActionEnabled() && !viewModel.isPickupEnabled()) {
            // post puts the tooltip call on the view's message queue, so it runs after the current
            // layout pass and not during it.
            binding.root.post { pickupSubscriptionTooltipsHelper.onViewAction(binding.root) }
        }
    }

    /**
     * Only Value results are handled. Null flags count as false, and the page data and item list
     * are copied into the view model before any tracking.
     */
    private fun track(result: Result2<Any>?) {
        if (result is Result2.Value<*>) {
            with(result.data as PickupVendorsListData) {
                val pullToRefresh = pullToRefresh ?: false
                val listExpanded = listExpanded ?: false
                val filtered = listFiltered
                viewModel.paginationData = pagination
                viewModel.items = vendorsWithPremiumList.orEmpty()

                // Premium list entries that have no vendor are dropped, and the rest become the
                // impression items and the event payload.
                val currentList: List<VendorUiData>? = premiumVendorsList.mapNotNull { it.vendor }

                // resetFirst clears the earlier items, so each delivered result replaces the
                // tracked impressions and does not add to them.
                impressionTracker.feedSource.setItems(
                    currentList ?: emptyList(),
                    resetFirst = true,
                    bundle = bundleOf(
                        "shopSponsoringPlacement" to viewModel.getShopListType().value,
                        "impressionListName" to viewModel.getListingType()
                    )
                )

                eventTracker.trackVendorFilters("shop_list",
                    "shop_list",
                    currentList,
                    viewModel.activeFilters,
                    "list")

                // One event per result, in this order of precedence: pull-to-refresh, then
                // expanded list, then filtered, then plain load. If pullToRefresh and listFiltered
                // are both true, only the "swipe_refresh" update is sent and no filter error is
                // checked.
                when {
                    pullToRefresh -> trackShopListUpdatedEvent(currentList, "swipe_refresh")
                    listExpanded -> {
                        trackShopListExpanedEvent(
                            currentList,
                            viewModel.selectedFilter,
                            entryPoint = viewModel.selectedFilter?.name
                        )
                    }
                    filtered -> {
                        trackShopListUpdatedEvent(currentList, "swimlane_cuisine", viewModel.selectedFilter?.name)
                        // A filtered result with no vendors also sends a "filter_error" event
                        // carrying the sort key and active filters.
                        if (currentList.isNullOrEmpty()) {
                            eventTracker.trackSortingFilters(
                                "filter_error",
                                "shop_list",
                                viewModel.getListingType(),
                                viewModel.selectedFilter?.name,
                                viewModel.sortKey,
                                viewModel.activeFilters,
                                solmeLioConfig.homeModuleSlug
                            )
                        }
                    }
                    else -> trackShopListLoadedEvent(currentList)
                }
            }
        }
    }

    private fun trackViewAllClicked(action: String) {
        // The view model builds the event name and parameters for the given action, and tracker
        // sends them.
        val (name, params) = viewModel.buildTrackingBundle(action)
        tracker.handle(requireContext(), name, params)
    }

    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as PickupVendorsComponent).injectVendorsList(this)
        super.onAttach(context)
        viewModel.onAttached()
    }

    override fun onDestroyView() {
        // Detaches the impression tracker and cancels the banner timer while the binding still
        // exists, before super tears the view down.
        impressionTracker.detach()
        dpsBannerTimerJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackScreenOpened()
        // The tracker is attached to the view lifecycle and the vendor recycler before any
        // observer can feed it items.
        impressionTracker.attach(viewLifecycleOwner, binding.vendorsRecycler)
        changeStatusBarColor(R.color.white)

        // Setup needed views
        initShimmerEffect()
        // The init steps run before the observers are registered, because the observers write into
        // the two adapters these steps create. onHorizontalSmoothScrolling comes after
        // initCarousel because it adds a listener to the carousel recycler.
        initMotionLayout()
        initSwipeLayout()
        initCarousel()
        initVendorsRecycler()
        initSearchView()
        initModuleName()
        initJoker()
        initVDBasket()
        onHorizontalSmoothScrolling()

        // Setup data observers
        observeCampaignsData()
        observeVendorsData()
        observeLoadAfterCallData()
        observeSwimlaneData()
        observeSortFilter()
        observeVendorsLoaded()
        observeImpressionInvalidate()

        performanceTraceManager.startTrace(PerformanceTraceKey.PICKUP_VENDORS_FRAGMENT_CREATION)
    }

    private fun observeCampaignsData() {
        // The carousel section is visible if there are campaigns or the joker view model chooses
        // to show its tile. The carousel load event is sent only when campaigns are present.
        viewModel.screenState.observeNonNull(viewLifecycleOwner) {
            if (it is Result2.Value) {
                val data = viewModel.takeCampaigns(it.data.campaigns)
                pickupCampaignCarouselAdapter.submitList(data)

                if (it.data.showCarousel) {
                    trackCarouselLoadedEvent(data)
                }
                val campaignsPresent = it.data.showCarousel
                val showJokerTile = jokerEntryPointsViewModel.updateCampaignVisibility(it.data.showCarousel, viewModel.homeModuleId)
                binding.carouselInclude.root.setVisibleOrGone(campaignsPresent || showJokerTile)
            }
        }
    }

    private fun observeImpressionInvalidate() {
        viewModel.refreshEvent.observeNonNull(viewLifecycleOwner) {
            // getContentIfNotHandled returns the content only once per event, so a re-delivered
            // event after the view is rebuilt does not reset the impressions a second time.
            if (it.getContentIfNotHandled() != null) {
                impressionTracker.feedSource.resetItems()
            }
        }
    }

    private fun observeLoadAfterCallData() {
        // Only a Value whose data is true changes anything, and it only ever sets isLoadAfter to
        // true; it is never cleared here.
        viewModel.loadAfterState.observeHandleProgress(viewLifecycleOwner) {
            if (it is Result2.Value<*>) {
                if (it.data == true) {
                    viewModel.isLoadAfter = true
                }
            }
        }
    }

    private fun observeSwimlaneData() {
        viewModel.swimlaneState.observeNonNull(viewLifecycleOwner) {
            // Acts only when the view model's isSwimlaneEmpty check passes for the data and pickup
            // mode is on. It then updates the swimlane state, refreshes the data source and sends
            // both tracking calls.
            if (viewModel.isSwimlaneEmpty(it.second.data) && viewModel.isPickupModeEnabled()) {
                viewModel.updateSwimlaneState(it.second.data)
                viewModel.refreshDataSource()
                trackSwimlaneLoaded(it.second.data!!)
                eventTracker.trackSwimlane(
                    "shop_list",
                    "shop_list",
                    it.second.data,
                    viewModel.activeFilters,
                    "swimlanes")
            }
        }
    }

    private fun observeVendorsData() {
        // The progress host and track() see every state, Loading included. Only a non-null item
        // list goes on to update the views.
        viewModel.combinedPagedState.observeNonNull(viewLifecycleOwner) { (items, state) ->
            (activity as? ProgressHost)?.showProgress(state is Result2.Loading<*>)
            track(state)
            val list = items ?: return@observeNonNull

            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.stopShimmer()
            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.setVisibleOrGone(false)

            performanceTraceManager.startTrace(PerformanceTraceKey.PICKUP_VENDORS_LIST_CREATION)

            // The first list hides the shimmer for good, and the search view turns interactive at
            // this point.
            pickupVendorsListAdapter.submitList(list)
            initVendorsTitle()
            initSearchView(working = true)
            // The placeholder shows only for an empty list, and its button leads to search.
            binding.listingPlaceHolder.setVisibleOrGone(list.isEmpty())
            binding.listingPlaceHolder.setButtonClickListener { openSearch() }

            // loadingLiveData is set only if it is not already true. The change fires
            // observeVendorsLoaded, which shows the tooltips.
            if (viewModel.loadingLiveData.value?.data != true && viewModel.isPickupModeEnabled()) {
                viewModel.loadingLiveData.value = Result2.Value(true)
            }

            // Stops the pull-to-refresh spinner that refreshListener started.
            binding.swipeLayout.isRefreshing = false
            binding.sortFilterFragment.visibility = View.VISIBLE

            performanceTraceManager.startTrace(PerformanceTraceKey.PICKUP_VENDORS_PAGE)
            firebasePerfMonManager.trackFirstDraw(this)
        }
    }

    private fun observeVendorsLoaded() {
        viewModel.loadingLiveData.observeNonNull(viewLifecycleOwner) {
            // When isPickupEnabled is true, the search tooltip is shown on the title view.
            // Otherwise the subscription tooltips are tried.
            if (viewModel.isPickupEnabled()) {
                binding.toggleView.showTooltip(true) { openSearch() }
            } else {
                showSubscriptionTooltips()
            }
        }
    }

    fun onAddressMissing() {
        // Showing default address popup
        homeNavigator.handleDeepLink(requireActivity(), null, null, null)
    }

    private fun trackAddressChangeClick() {
        // Each tracking helper below runs in the fragment's lifecycleScope, so pending work is
        // cancelled when the fragment is destroyed. Most of them move the work to Dispatchers.IO.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackAddressChangeEventCoroutine(this@PickupVendorsListFragment)()
            }
        }
    }

    private fun trackCarouselClickedEvent(deepLinkResult: String, items: List<UICampaign>) {
        // The carousel tracking coroutines run on the scope's default dispatcher, with no switch
        // to IO.
        lifecycleScope.launch {
            TrackCarouselClickedCoroutine(deepLinkResult, items, this@PickupVendorsListFragment)()
        }
    }

    private fun trackCarouselLoadedEvent(currentList: List<UICampaign>) {
        lifecycleScope.launch {
            TrackCarouselLoadedCoroutine(currentList, this@PickupVendorsListFragment)()
        }
    }

    private fun trackSearchBarClicked() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackSearchBarClickedCoroutine(this@PickupVendorsListFragment)()
            }
        }
    }

    private fun trackShopListExpanedEvent(result: List<VendorUiData>?, selectedFilter: FilterOption?, entryPoint: String?){
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A missing filter is reported as the shared "All" option.
                TrackShopListExpandedEventCoroutine(this@PickupVendorsListFragment, result.orEmpty(), viewModel.getListingLayout(), selectedFilter ?: allFilter)
            }
        }
    }

    private fun trackShopListLoadedEvent(currentList: List<VendorUiData>?) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackShopListLoadedEventCoroutine(this@PickupVendorsListFragment, currentList.orEmpty())
            }
        }
    }

    private fun trackShopListUpdatedEvent(currentList: List<VendorUiData>?, entryPoint: String, filterName: String? = null) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackShopListUpdatedEventCoroutine(this@PickupVendorsListFragment, currentList.orEmpty(), entryPoint, filterName)
            }
        }
    }

    private fun trackSwimlaneLoaded(swimlaneData: UISwimlane) {
        lifecycleScope.launch {
            TrackSwimlaneLoadedCoroutine(swimlaneData, this@PickupVendorsListFragment)
        }
    }

    private fun trackSwimlaneSwiped(uiSwimlaneItem: SwimlaneItem?, swimlanePosition: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackSwimlaneSwipedEventCoroutine(this@PickupVendorsListFragment, swimlanePosition, uiSwimlaneItem)
            }
        }
    }

    private fun trackVendorSwimlaneClicked(uiVendor: VendorUiData, uiSwimlaneItem: SwimlaneItem, absolutePosition: Int, swimlanePosition: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TrackVendorSwimlaneClickedEventCoroutine(this@PickupVendorsListFragment, swimlanePosition, uiSwimlaneItem, uiVendor, absolutePosition)
            }
        }
    }
}
