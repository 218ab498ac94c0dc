/*
 * Builds a vendor listing screen with a MotionLayout header, a campaign carousel, a vendor
 * RecyclerView with swimlane rows, search entry, sort and cuisine filters and a pull-to-refresh
 * layout. onAttach injects dependencies and starts swimlane and campaign loading, and
 * onViewCreated then creates the adapters and registers the LiveData observers.
 * VendorsListViewModel emits combined state that the observers turn into adapter submissions,
 * visibility changes and analytics, while filter, toggle, refresh and click handlers call back
 * into the view models. Several touch, scroll, fragment-result and transition callbacks decide
 * whether pull-to-refresh is allowed, all through enableSwipeRefresh. Analytics events are built
 * by the view model and sent with tracker.navigate, mostly from lifecycleScope coroutines.
 */
package com.velrerex.nordavo.screens.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.Shimmer
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.R
import com.velrerex.nordavo.dialogs.view.CuisinesSheetFragment
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.tracking.VendorsTracker
import app.basket3.BasketDialogLauncher
import basketflags.BasketFwfHelper
import app.feedback.ui.CampaignListener
import javax.inject.Provider
import app.cuisine.CuisineFilterViewModel
import databinding.FragmentVendorsListingBinding
import decoration.SpacingItemDecoration
import app.helpers.AppUtils
import filters.FilterOption
import app.home2.HomeRedirectionHandler
import impressionflags.ImpressionTrackingFwfHelper
import vendor.screen.ScreenExtras
import app.deeplink.di.ImpressionTracker
import javax.inject.Inject
import app.joker3.JokerNordaVoViewModel
import app.joker.ui.JokerFragmentFactory
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.swimlane3.CarouselAdapter
import app.swimlane3.VendorListAdapter
import app.ui.swimlanes.CampaignClickCallback
import app.ui.swimlanes.DpsBannerCallback
import listlisteners.BackToTopListener
import vendor.list.VendorClickListener
import app.extensions.observeNonNull
import locationext.getTimeEstimation
import locationext.getTopTag
import app.meals2.ZenviLiaProvider
import app.constants.RequestCodes
import app.vendorlist.VendorsListData
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import progress.ProgressHost
import app.tracing.ScreenTrace
import addresspicker.di.VendorListViewModel
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneListener
import app.modules.SolmeLioComponent
import nordavo.di.VendorsCallback
import nordavo.di.VendorsListFragmentArgs
import nordavo.di.ViewData
import app.vendor.ui.VendorUiData
import app.ui.helpers.buildShimmer
import viewextensions.viewBinding
import viewextensions.visibleOrGone
import viewextensions.visibleOrInvisible

@ScreenTrace(
    screenName = "VendorsMainActivity",
    screenType = "vendor_list",
    trace = "screen")
/**
 * The layout id goes to VendorsBaseFragment, which supplies members used here but not declared
 * here, such as tracker, solmeLioConfig, onVendorItemClicked, changeStatusBarColor and
 * observeHandleProgress.
 */
class VendorsListFragment :
    VendorsBaseFragment(R.layout.fragment_vendors_listing) {

    @Inject lateinit var basketEntryPointInteractor: BasketDialogLauncher

    /**
     * Read lazily by the viewModel delegate's factory, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    internal lateinit var vendorsListViewModelFactory: VendorsListViewModel.Factory

    @Inject
    internal lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject internal lateinit var eventTracker: VendorsTracker

    @Inject lateinit var impressionTrackingFwfHelper: ImpressionTrackingFwfHelper

    /**
     * Assigned in initVendorsRecycler. observeVendorsData, initVendorsTitle and the toggle
     * callback read it, so they must run after that call.
     */
    private lateinit var vendorsListAdapter: VendorListAdapter

    @Inject lateinit var firebasePerfMonManager: PerformanceTracker

    @Inject lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject lateinit var zenviLiaProvider: ZenviLiaProvider

    @Inject lateinit var subscriptionTooltipsHelper: VendorsCallback

    @Inject lateinit var jokerHelper: JokerFragmentFactory

    @Inject
    internal lateinit var basketFwfHelper: BasketFwfHelper

    /**
     * The custom factory runs only when this fragment's ViewModelStore has no instance yet, so
     * args.homeModuleDeeplink is read at first creation and a kept instance is reused after view
     * recreation.
     */
    internal val viewModel: VendorsListViewModel by
        viewModels {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    vendorsListViewModelFactory.create(args.homeModuleDeeplink) as T
            }
        }

    /**
     * Fragment-scoped sort and filter model, created for the home module in solmeLioConfig with
     * the LISTING source. Its filter and reset events feed observeSortFilter.
     */
    private val sortFilterViewModel: VendorListViewModel by
        viewModels {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    sortFilterViewModelFactory.create(
                        SortFilterRequest(solmeLioConfig.homeModuleId, sortFilterSourceEnum = SortFilterSource.LISTING)
                    ) as T
            }
        }

    private val args: VendorsListFragmentArgs by navArgs()

    /**
     * Stays null until openKitchensBottomSheet runs, which is why clearFilters uses a safe call on
     * it.
     */
    private var cuisinesSheetViewModel: CuisineFilterViewModel? = null

    @Inject lateinit var homeNavigator: HomeRedirectionHandler

    @Inject internal lateinit var cuisinesSheetViewModelFactory: CuisineFilterViewModel.Factory

    /**
     * Assigned in initCarousel. showCampaigns submits into it and the carousel click listener
     * reads its currentList.
     */
    private lateinit var campaignCarouselAdapter: CarouselAdapter

    /**
     * Scoped to the activity through activityViewModels, so other fragments in the same activity
     * get the same instance.
     */
    private val jokerEntryPointsViewModel: JokerNordaVoViewModel by activityViewModels { viewModelFactory }

    @Inject lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    /**
     * id -1 and isAll mark the catch-all option. This is lazy because getString needs an
     * attached context.
     */
    internal val allFilter: FilterOption
            by lazy {
                FilterOption(
                    name = getString(R.string.all),
                    id = -1,
                    isAll = true)
            }

    private val binding by viewBinding(FragmentVendorsListingBinding::bind)

    /**
     * Created once per fragment instance on first access, in onViewCreated. The screen type and
     * list type in its bundle are captured at that moment, and the tracker outlives view
     * recreation, which is why onDestroyView detaches it and onViewCreated attaches it again.
     */
    private val impressionTracker by lazy {
        impressionTrackerFactory.create(
            ScreenExtras("shop_list", "shop_list", bundleOf("impressionListName" to viewModel.getAnalyticsScreenType(), "shopSponsoringPlacement" to viewModel.getShopListType().value)))
    }

    override fun onAttach(context: Context) {
        // Injection must run before anything below touches viewModel, because the viewModels
        // factory lambda reads the lateinit factory fields. The host context must implement
        // ComponentHolder and return a SolmeLioComponent, otherwise these casts throw
        // ClassCastException.
        val component = (context as Provider<*>).get() as SolmeLioComponent
        component.injectListFragment(this)
        super.onAttach(context)
        // Swimlane and campaign loading starts at attach, before any view exists. Results are
        // delivered later to observers registered in onViewCreated.
        viewModel.loadSwimlanes()
        viewModel.loadCampaigns()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView so the tracker lets go of the recycler that belongs
        // to the view being destroyed.
        impressionTracker.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenOpened()
        // Binds impressions to the view lifecycle and the vendor recycler, so the tracker must be
        // attached before track() feeds it items.
        impressionTracker.attach(viewLifecycleOwner, binding.vendorsRecycler)
        changeStatusBarColor(R.color.white)
        // The init calls create the adapters and listeners that the observe calls below depend on,
        // so they come first.
        initShimmerEffect()
        initMotionLayout()
        initSwipeLayout()
        initCarousel()
        initVendorsRecycler()
        initSearchView()
        initModuleName()
        initJoker()
        initVDBasket()
        observeVendorsData()
        observeLoadAfterCallData()
        observeSwimlaneData()
        observeSortFilter()
        observeVendorsLoaded()
        observeImpressionInvalidate()
        // Starts the creation trace after all setup; observeVendorsData starts further traces once
        // the list is first submitted.
        performanceTraceManager.startTrace(PerformanceTraceKey.VENDORS_FRAGMENT_CREATION)
    }

    /**
     * When the scroll trigger yields content, the impression feed forgets its items so impressions
     * can be counted again.
     */
    private fun observeImpressionInvalidate() {
        viewModel.scrollTriggerLiveData.observeNonNull(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                impressionTracker.feedSource.resetItems()
            }
        }
    }

    /**
     * Only a Success whose data is the Boolean true sets swimlaneFlagEnabled. Nothing here ever
     * sets it back to false.
     */
    private fun observeLoadAfterCallData() {
        viewModel.loadAfterData.observeHandleProgress(viewLifecycleOwner) {
            if (it is Result.Success<*>) {
                val data = it.data
                if (data is Boolean && data) {
                    viewModel.swimlaneFlagEnabled = true
                }
            }
        }
    }

    private fun observeSwimlaneData() {
        viewModel.pairedResultsLiveData.observeNonNull(viewLifecycleOwner) { result ->
            val swimlane = result.second.data
            // All three conditions must hold: the result has swimlane data, isSwimlaneEmpty
            // accepts it, and the view model is still on its initial load. Later emissions with
            // isInitialLoad false are ignored.
            if (swimlane != null && viewModel.isSwimlaneEmpty(swimlane) && viewModel.isInitialLoad) {
                viewModel.applySwimlanes(swimlane)
                viewModel.notifyDataChanged()
                trackSwimlaneLoaded(swimlane)
                eventTracker.trackTopVendorShown("shop_list", "shop_list", swimlane, viewModel.filters, "swimlanes")
            }
        }
    }

    /**
     * The state is a triple: first holds campaign view data, second the list for the vendor
     * adapter, third the raw vendors result that drives progress and tracking.
     */
    private fun observeVendorsData() {
        viewModel.uiCombinedState.observeNonNull(viewLifecycleOwner) { state ->

            (activity as? ProgressHost)?.showProgress(state.third is Result.Loading)

            // Progress and tracking run on every emission. When second is null the handler stops
            // here, so the shimmer keeps running and the list stays untouched.
            track(state.third)

            val pair = state.second ?: return@observeNonNull

            // Campaigns are shown only once a vendor list exists, so the carousel and list appear
            // together.
            showCampaigns(state.first)

            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.stopShimmer()
            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.visibleOrGone(visible = false)

            performanceTraceManager.startTrace(PerformanceTraceKey.VENDORS_LIST_CREATION)
            vendorsListAdapter.submitList(pair)
            // Title, toggle and search views are set up only after data arrives; until then
            // initSearchView(false) from onViewCreated keeps the search views invisible.
            initVendorsTitle()
            initSearchView(true)
            // The empty-state placeholder shows only when the submitted list is empty, and its
            // button clears every filter so results can come back.
            binding.listingPlaceHolder.visibleOrGone(pair.isEmpty())
            binding.listingPlaceHolder.setButtonClickListener {
                clearFilters()
            }

            // booleanResult is set to Success(true) only on the initial load and only if it does
            // not already hold true. This avoids a repeated emission, since observeVendorsLoaded
            // shows tooltips on each value.
            val currentValue = viewModel.booleanResult.value

            if (currentValue == null || currentValue.data != true) {
                if (viewModel.isInitialLoad) viewModel.booleanResult.value = Result.Success(true)
            }

            // Registers touch, scroll and fragment-result listeners each time this handler reaches
            // this point.
            onHorizontalSmoothScrolling()
            // Stops the pull-to-refresh spinner once new data has been applied.
            binding.swipeLayout?.isRefreshing = false
            binding.sortFilterFragment.visibility = (View.VISIBLE)

            performanceTraceManager.startTrace(PerformanceTraceKey.VENDORS_PAGE)
            firebasePerfMonManager.trackFirstDraw(this@VendorsListFragment)
        }
    }

    /**
     * Resets all filter sources together: the cuisine sheet model if one exists, the sort/filter
     * selection, the list model's cuisine selection to allFilter, and the sort to "DEFAULT" with
     * an empty filter options list.
     */
    fun clearFilters() {
        cuisinesSheetViewModel?.applyFilter(allFilter)
        sortFilterViewModel.clearFilterSelection()
        viewModel.applyFilterSelection(allFilter)
        viewModel.applySortFilter("DEFAULT", VendorFilter(VendorFilter.Type.FilterOptions, emptyList()))
    }

    /**
     * Positions from the swimlane adapter start at zero and are reported starting at one, so the
     * first card, index 0, is tracked as position 1.
     */
    private val swimlaneListener = object : SwimlaneListener {
        override fun onSwimlaneVendorClicked(
            vendor: VendorUiData,
            swimlane: SwimlaneItem,
            vendorPosition: Int,
            swimlaneIndex: Int) {
            onVendorItemClicked(vendor, swimlane, vendorPosition + 1,
                eventTrigger = false, shopClickOrigin = "swimlane",
                eventOrigin = solmeLioConfig.eventOrigin)
            trackVendorSwimlaneClicked(vendor, swimlane, vendorPosition + 1, swimlaneIndex)
        }

        override fun onSwimlaneScrolled(swimlaneItem: SwimlaneItem, swimlaneIndex: Int) {
            trackSwimlaneSwiped(swimlaneItem, swimlaneIndex)
        }
    }

    /**
     * A carousel callback both navigates to the campaign screen and tracks the click against the
     * carousel's current list.
     */
    private val carouselActionsListener = object : CampaignListener {
        override fun onCampaignShown(campaign: UICampaign) {
            openCampaign(campaign)
            trackCarouselClickedEvent(campaign.id.toString(), campaignCarouselAdapter.currentList)
        }
    }

    /**
     * Does nothing unless the banner is visible. Otherwise it hides the banner 3000 ms later,
     * counted only while the fragment is at least STARTED.
     */
    private fun dpsBannerHideTimer() {
        if (binding.dpsExplanationView.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and
                // runs it again from the start on return, so a stop before 3 s restarts the full
                // delay.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    delay(3000)
                    binding.dpsExplanationView.visibleOrGone(false)
                }
            }
        }
    }
    private val listBackToTopListener = object : BackToTopListener {
        override fun onBackToTop() {
            // Scrolls only while the view is at least STARTED. The cast assumes the vendor
            // recycler uses a LinearLayoutManager and throws otherwise.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                (binding.vendorsRecycler.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Only a Success with non-null data changes anything; Loading, failures and null data leave
     * the carousel as it was.
     */
    private fun showCampaigns(state: Result<ViewData>?) {
        if (state is Result.Success) {
            val data = state.data ?: return
            val campaigns = viewModel.getVisibleCampaigns(data.campaigns)
            campaignCarouselAdapter.submitList(campaigns)
            if (data.showCarousel) trackCarouselLoadedEvent(campaigns)
            // The carousel ends up visible when updateCampaignVisibility returns true or
            // showCarousel is true, and gone only when both are false. For example, false from the
            // joker model with showCarousel true still shows it.
            when (jokerEntryPointsViewModel.updateCampaignVisibility(data.showCarousel, viewModel.homeModuleId)) {
                true -> binding.carouselInclude.root.visibleOrGone(true)
                false ->
                    if (data.showCarousel) {
                        binding.carouselInclude.root.visibleOrGone(true)
                    } else {
                        binding.carouselInclude.root.visibleOrGone(false)
                    }
            }
        }
    }

    /**
     * Selecting a cuisine updates the list model first; the exposed cuisine pill is then toggled
     * according to whether a filter remains selected.
     */
    private val cuisinesListener = object : CampaignClickCallback {
        override fun onItemSelected(item: FilterOption?) {
            viewModel.applyFilterSelection(allFilter, item)
            sortFilterViewModel.toggleExposedKitchen(viewModel.selectedFilter != null)
        }
    }

    private fun openKitchensBottomSheet(listener: CampaignClickCallback, filterOptionList: List<FilterOption>, strTitle: Int) {
        // ViewModelProvider returns the existing model if one is already stored for this fragment,
        // so the factory and filterOptionList take effect only on the first creation.
        cuisinesSheetViewModel =
            ViewModelProvider(this, CuisinesSheetFactory(this, filterOptionList)).get(CuisineFilterViewModel::class.java)
        // An existing sheet is looked up by tag and added only when not yet added, so repeated
        // open requests do not stack a second sheet.
        var currentFragment =
            childFragmentManager.findFragmentByTag("CUISINES_FRAG")
                ?: CuisinesSheetFragment.newInstance(listener, strTitle)

        if (!currentFragment.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(currentFragment, "CUISINES_FRAG")
                .commit()
        }
    }

    internal fun showSubscriptionTooltips() {
        // Subscription tooltips show only when the helper is enabled and the toggle tooltip was seen.
        // post defers the call until the current UI work, such as layout, has run.
        if(subscriptionTooltipsHelper.isEnabled() && !viewModel.shouldShowTooltip())
            binding.root.post {
                subscriptionTooltipsHelper.onViewClicked(binding.root)
            }
    }

    private fun observeVendorsLoaded() {
        viewModel.booleanResult.observeNonNull(viewLifecycleOwner) {
            // While the toggle tooltip is unseen, it appears first and the subscription
            // tooltips are chained after it.
            if (viewModel.shouldShowTooltip()) {
                binding.toggleView.run {
                    showToggleTooltip(true) { showSubscriptionTooltips() }
                }
            } else showSubscriptionTooltips()
        }
    }

    /**
     * Acts only on Success. The data must be a VendorsListData, or the cast throws
     * ClassCastException.
     */
    private fun track(result: Result<Any>?) {
        if (result is Result.Success) {
            val vendorsListData = result.data as VendorsListData
            val listWithPremiumData = vendorsListData.premiumVendorsList
            // Null pullToRefresh and listExpanded flags count as false.
            val isPullToRefresh = vendorsListData.pullToRefresh ?: false
            val isListExpanded = vendorsListData.listExpanded ?: false
            val isListFiltered = vendorsListData.listFiltered

            // Pagination and premium list items are copied into the view model before any event is
            // sent.
            viewModel.paginationData = vendorsListData.pagination
            viewModel.listItems = listWithPremiumData

            val vendorListWithDps = vendorsListData.vendorsWithPremiumList?.mapNotNull { it.vendor }

            // resetFirst clears old impressions before the new vendors are set; a null list
            // becomes empty, so the feed is still reset.
            impressionTracker.feedSource.setItems(vendorListWithDps ?: emptyList(), resetFirst = true, bundle = bundleOf("shopSponsoringPlacement" to viewModel.getShopListType().value, "impressionListName" to viewModel.getAnalyticsScreenType()))
            eventTracker.trackTopVendorShown("shop_list", "shop_list", vendorListWithDps, viewModel.filters, "list")

            // Only one event is sent, picked in this priority: pull to refresh, then list
            // expanded, then list filtered, and otherwise a plain load. A refreshed list that is
            // also filtered is tracked only as "swipe_refresh".
            if (isPullToRefresh) {
                trackShopListUpdatedEvent(
                    vendorListWithDps, "swipe_refresh")
            } else if (isListExpanded) {
                trackShopListExpanedEvent(
                    vendorListWithDps, viewModel.selectedFilter, viewModel.selectedFilter?.name)
            } else if (isListFiltered) {
                trackShopListUpdatedEvent(
                    vendorListWithDps,
                    "swimlane_cuisine",
                    viewModel.selectedFilter?.name)
                // The filter error event fires only on the filtered path, when the filtered result
                // is null or empty.
                if (vendorListWithDps.isNullOrEmpty()) {
                    eventTracker.trackFilterErrorShownEvent(
                        "filter_error",
                        "shop_list",
                        viewModel.getAnalyticsScreenType(),
                        viewModel.selectedFilter?.name,
                        viewModel.sortKey,
                        viewModel.filters,
                        solmeLioConfig.homeModuleSlug
                    )
                }
            } else {
                trackShopListLoadedEvent(vendorListWithDps)
            }
        }
    }

    private fun openCampaign(campaign: UICampaign) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination?.id
        // Navigates only from this fragment's destination. Navigating with this action from any
        // other destination would throw in the Navigation component, for example after a quick
        // second tap.
        if (currentDestination == R.id.VendorsListFragment)
            navController.navigate(VendorsListFragmentDirections.actionVendorsListFragmentToVendorsCampaignFragment(campaign))
    }

    /**
     * While a refresh is running the enabled state is left as it is, so no other callback can
     * switch off the layout mid-refresh.
     */
    private fun enableSwipeRefresh(shouldRefresh: Boolean) {
        binding.swipeLayout.takeUnless { it.isRefreshing }?.isEnabled = shouldRefresh
    }

    private fun onHorizontalSmoothScrolling() {
        binding.vendorsRecycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

                // Pull-to-refresh is considered only when the MotionLayout is exactly at its start
                // state, progress 0.
                val isCovering = binding.parentMotionLayout.progress == 0f

                // A touch down during a fling stops the fling at once instead of letting it
                // settle.
                if (e.action == MotionEvent.ACTION_DOWN &&
                    rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll()
                }

                // Refresh is enabled when a layout manager exists, the first item is fully visible
                // or the manager can scroll vertically, and the header is at progress 0.
                val enable =
                    rv.layoutManager != null &&
                        ((rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 ||
                            (rv.layoutManager as LinearLayoutManager).canScrollVertically()) &&
                        isCovering
                enableSwipeRefresh(enable)
                // Returning false never intercepts, so the recycler and its children still get
                // every touch.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // While the carousel is dragged horizontally, refresh is disabled so the swipe is not
        // taken as a pull; it is enabled again once the carousel is idle.
        binding.carouselInclude.campaignsRecycler.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!isAdded) return
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        enableSwipeRefresh(false)
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        enableSwipeRefresh(true)
                    }
                }
            })
        childFragmentManager.setFragmentResultListener(
            "RECYCLER_SCROLLING", this) { _, bundle ->
            if (!isAdded) return@setFragmentResultListener
            // A result without the key counts as true, which enables refresh.
            val isRecyclerScrolling =
                bundle.getBoolean(
                    "RECYCLER_SCROLLING", true)
            enableSwipeRefresh(isRecyclerScrolling)
        }
    }

    private val motionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // Progress is rounded before being stored, so 0.4 is kept as 0.0 and 0.6 as 1.0.
            // initMotionLayout restores this snapped value after view recreation.
            viewModel.scrollPosition = progress.roundToInt().toFloat()
            enableSwipeRefresh(progress == 0f)
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

            // Reaching the end constraint set reports the joker widget as shown to the
            // activity-scoped model.
            if (currentId == R.id.end) {
                jokerEntryPointsViewModel.onWidgetShown()
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {}
    }

    private fun initVendorsRecycler() {
        vendorsListAdapter = VendorListAdapter(
            viewModel = viewModel,
            listBackToTopCallback = listBackToTopListener,
            swimlaneCallback = swimlaneListener,
            onVendorClickListener = onVendorClickListener,
            dpsExplanationBannerCallback = dpsExplanationBannerCallback,
            impressionTrackerFactory = impressionTrackerFactory,
            zenviLiaProvider = zenviLiaProvider,
            onAddressMissing = { onAddressMissing() },
            impressionTrackingFwfHelper = impressionTrackingFwfHelper)
        binding.vendorsRecycler.run {
            adapter = vendorsListAdapter
        }
        // The banner view and the adapter share one callback, so dismissing the banner and
        // price-range matches go through the same handler.
        binding.dpsExplanationView.setHideListener(dpsExplanationBannerCallback)
    }

    private val onVendorClickListener = object : VendorClickListener {
        override fun onVendorClicked(uiVendor: VendorUiData, position: Int?) {
            // The cuisine id becomes text through a nullable toString: with no selection it is
            // "null", and with allFilter it is "-1".
            onVendorItemClicked(uiVendor,
                position = position,
                eventTrigger = true,
                shopClickOrigin = "list",
                shopSponsoringPlacement = viewModel.getShopListType(),
                cuisines = (viewModel.selectedFilter?.id).toString(),
                currentListView = viewModel.getShopListLayout(),
                homeModuleSlug = solmeLioConfig.homeModuleSlug,
                eventOrigin = solmeLioConfig.eventOrigin)
        }
    }

    private fun navigateToSearch() {
        val action =
            VendorsListFragmentDirections.actionVendorsListFragmentToMainSearchFragment(viewModel.buildSearchConfiguration())
        findNavController().navigate(action)
    }

    /**
     * A pull asks the view model to reload; the spinner is stopped in observeVendorsData when new
     * list data arrives.
     */
    private val refreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            viewModel.refresh()
        }

    private fun initCarousel() {
        campaignCarouselAdapter = CarouselAdapter(carouselActionsListener)
        binding.carouselInclude.campaignsRecycler.run {
            adapter = campaignCarouselAdapter
        }
        // Adds 8 dp, converted to pixels, between carousel cards.
        binding.carouselInclude.campaignsRecycler.addItemDecoration(
            SpacingItemDecoration(AppUtils.dpToPx(context, 8f).toInt(), 0, false))
    }

    private fun initSwipeLayout() {
        binding.swipeLayout.setOnRefreshListener(refreshListener)
        // These four colors are cycled by the refresh spinner.
        binding.swipeLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.swipeLayout.context, R.color.accent),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.accentSecondary),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.primary_dark),
            ContextCompat.getColor(binding.swipeLayout.context, R.color.secondary),
        )
    }

    /**
     * The location change is not handled here. The activity returns the "show_location" extras to
     * its caller and finishes.
     */
    private val changeLocationListener = View.OnClickListener {
        trackAddressChangeClick()
        val intent = Intent()
        intent.putExtra("show_location", true )
        intent.putExtra("location_change_screen_name", "shop_list")
        intent.putExtra("location_change_event_origin","address_bar")
        // RequestCodes.OPEN_VENDOR_LIST_REQ_CODE is passed as the activity result code, so the
        // caller must check that value.
        requireActivity().setResult(RequestCodes.OPEN_VENDOR_LIST_REQ_CODE, intent)
        requireActivity().finish()
    }

    private fun initModuleName() {
        binding.changeLocationHeaderV2.run {
            setAddress(viewModel.deliveryLocation.getTimeEstimation(viewModel.isRtlLanguage()),
                viewModel.deliveryLocation.getTopTag(), true)
            // The second handler finishes the activity without setting a result.
            setClickListeners(changeLocationListener) {
                requireActivity().finish()
            }
        }
    }

    private fun initJoker() {
        // replace, rather than add, means a recreated view swaps in fresh joker fragments instead
        // of stacking them. These use childFragmentManager, since the containers are in this view.
        childFragmentManager.beginTransaction()
            .replace(R.id.joker_tile, jokerHelper.tileFragment()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.joker_wide_banner_container, jokerHelper.vlBannerFragment()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.joker_floating_widget, jokerHelper.floatingWidgetFragment()).commit()
    }

    /**
     * Must run before any transition callback needs the saved state. Refresh is enabled only when
     * the saved progress is exactly 0.
     */
    private fun initMotionLayout() {
        binding.parentMotionLayout.setTransitionListener(motionListener)

        val scrollProgress = viewModel.scrollPosition

        enableSwipeRefresh(scrollProgress == 0f)

        // Restores the header position that motionListener stored in the view model.
        binding.parentMotionLayout.setProgress(scrollProgress)
    }

    private val dpsExplanationBannerCallback = object : DpsBannerCallback{
        override fun onPriceRangeMatch() {
            // The banner shows only when the view model allows it, and dpsBannerEnabled(false)
            // right after keeps later price matches from showing it again.
            if (viewModel.shouldShowDpsBanner()){
                binding.dpsExplanationView.visibleOrGone(true)
                dpsBannerHideTimer()
                viewModel.dpsBannerEnabled(false)
            }
        }

        // Hides the banner and records it as shown in the view model.
        override fun onExplanationDismissed() {
            binding.dpsExplanationView.visibleOrGone(false)
            viewModel.markBannerShown() }

    }

    /**
     * Uses visibleOrInvisible rather than gone, so hidden search views keep their space. When the
     * home module is enabled they stay hidden even after data loads.
     */
    private fun initSearchView(shouldShow: Boolean = false) {
        with(binding) {
            newSearchImgView.run {
                visibleOrInvisible(shouldShow && !viewModel.isHomeModuleEnabled())
                setOnClickListener { openSearch() }
            }
            newSearchCardView.run {
                visibleOrInvisible(shouldShow && !viewModel.isHomeModuleEnabled())
                setFocusableInput(false)
                setOnClickListener { openSearch() }
                // The hint is resolved by the view model from the default search bar string.
                setHint(viewModel.resolveHint(getString(R.string.home_screen_search_bar_hint)))
            }
        }
    }

    private fun openSearch() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination?.id

        // Navigation, tracking and the toggled flag all happen only when this fragment is the
        // current destination.
        if (currentDestination == R.id.VendorsListFragment) {

            navigateToSearch()

            trackSearchBarClicked()
            viewModel.toggled = true
        }
    }

    private fun initShimmerEffect() {
        // The campaign shimmer is shown only when multiple campaigns are enabled; right-to-left
        // layouts get a color highlight shimmer.
        binding.shimmerFargmentSolmeLioInclude.shimmerCampaignRevamp.visibleOrGone(viewModel.isMultiCampaignEnabled())
        if (viewModel.isRtlLanguage())
            binding.shimmerFargmentSolmeLioInclude.shimmerVendorsViewContainer.setShimmer(
                Shimmer.ColorHighlightBuilder().buildShimmer(requireContext()))
    }

    private fun initVendorsTitle() {
        binding.toggleView.run {
            visibleOrGone(visible = true)
            // The toggle starts from the row-layout state. A change hands the current list to the
            // view model, then sets the same adapter again so the recycler rebuilds its item
            // views.
            setToggleState(viewModel.isRowLayoutSelected()) {
                viewModel.onShopListToggled(it, vendorsListAdapter.currentList)
                binding.vendorsRecycler.adapter = vendorsListAdapter
            }
            setTitle(viewModel.homeModuleTitle)
        }
    }

    private fun observeSortFilter() {
        sortFilterViewModel.filterLiveData.observeNonNull(viewLifecycleOwner) {
            // Each sort/filter emission is a pair of the key and the VendorFilter, passed to
            // applySortFilter in the same shape clearFilters uses.
            viewModel.applySortFilter(it.first, it.second)
        }

        sortFilterViewModel.resetEventLiveData.observeNonNull(viewLifecycleOwner) {
            eventTracker.trackViewAllClicked("search_sorting_filtering", solmeLioConfig.listingName, "list", solmeLioConfig.eventOrigin)
        }

        // A child fragment result with the key "open_cuisine" opens the cuisine sheet with the
        // exposed pill's options and tracks a view-all click.
        childFragmentManager.setFragmentResultListener("open_cuisine", this) { _, _ ->
            trackViewAllClicked("cuisines")
            openKitchensBottomSheet(
                cuisinesListener, sortFilterViewModel.exposedCuisinePill.filterOptions, R.string.cuisines)
        }
    }

    private fun initVDBasket() {
        val fragmentManager = childFragmentManager

        // The entry point is placed in the vd_basket_entry_point container through the child
        // fragment manager before the result below is sent.
        basketEntryPointInteractor.show(fragmentManager, R.id.vd_basket_entry_point, "shop_list")

        // Sends a fragment result on the child manager so listeners registered for
        // "showBasketEntryPoint" receive the flag true.
        fragmentManager.setFragmentResult(
            "showBasketEntryPoint",
            bundleOf("showBasketEntryPointKey" to true)
        )

        // The divider is visible only when the basket flag helper is enabled.
        binding.basketSearchDivider.visibility = if (!basketFwfHelper.isEnabled()) { View.GONE } else { View.VISIBLE }
    }

    /**
     * A missing address takes the same path as tapping the location header, including tracking and
     * finishing the activity.
     */
    private fun onAddressMissing() {
        changeLocationListener.onClick(binding.changeLocationHeaderV2)
    }

    /**
     * Builds the address event on Dispatchers.Default. requireContext is read inside the
     * coroutine, so the fragment must still be attached when it runs.
     */
    private fun trackAddressChangeClick() {
        lifecycleScope.launch {

            withContext(Dispatchers.Default) {
                val addressEvent =
                    viewModel.buildAddressChangedEvent()
                tracker.navigate(
                    requireContext(), addressEvent.first, addressEvent.second)
            }
        }
    }

    /**
     * Runs on the lifecycleScope's main dispatcher with no switch to a background dispatcher.
     */
    private fun trackCarouselLoadedEvent(campaign: List<UICampaign?>) {
        lifecycleScope.launch {
            val carouselLoadedEvent = viewModel.buildCarouselLoadedEvent(campaign)
            tracker.navigate(
                requireContext(), carouselLoadedEvent.first, carouselLoadedEvent.second)
        }
    }

    /**
     * Synchronous: the event is built and sent on the calling thread, which here is the fragment
     * result callback.
     */
    private fun trackViewAllClicked(filterType: String) {
        val (action, bundle) = viewModel.buildViewAllEvent(filterType)
        tracker.navigate(requireContext(), action, bundle)
    }

    /**
     * Sends the clicked campaign id together with the carousel list current at click time.
     */
    private fun trackCarouselClickedEvent(
        campaignId: String,
        currentList: List<UICampaign?>
    ) {
        lifecycleScope.launch {
            val carouselClick =
                viewModel.buildCarouselClickEvent(campaignId, currentList)
            tracker.navigate(
                requireContext(), carouselClick.first, carouselClick.second)
        }
    }

    /**
     * Called after navigateToSearch, so the event is built in the background while navigation goes
     * on.
     */
    private fun trackSearchBarClicked() {
        lifecycleScope.launch {

            withContext(Dispatchers.Default) {
                val searchEvent =
                    viewModel.buildSearchEvent()

                tracker.navigate(
                    requireContext(), searchEvent.first, searchEvent.second)
            }
        }
    }

    /**
     * Sent once per accepted swimlane result from observeSwimlaneData, built on the main
     * dispatcher.
     */
    private fun trackSwimlaneLoaded(swimlaneData : UISwimlane){
        lifecycleScope.launch {
            val swimlaneLoaded = viewModel.buildSwimlaneLoadedEvent(swimlaneData)
            tracker.navigate(
                requireContext(), swimlaneLoaded.first, swimlaneLoaded.second)
        }
    }

    /**
     * Reports the swipe for the swimlane at swimlaneIndex, with the event built on
     * Dispatchers.Default.
     */
    private fun trackSwimlaneSwiped(swimlaneItem: SwimlaneItem?, swimlaneIndex: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val swimlaneEvent = viewModel.buildSwimlaneSwipedEvent(swimlaneIndex, swimlaneItem)
                tracker.navigate(requireContext(), swimlaneEvent.first, swimlaneEvent.second)
            }
        }
    }

    /**
     * Receives the position already shifted to start at one by swimlaneListener.
     */
    private fun trackVendorSwimlaneClicked(vendor: VendorUiData, swimlane: SwimlaneItem?,vendorPosition: Int, swimlaneIndex: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val vendorSwimlaneEvent = viewModel.buildVendorSwimlaneClickEvent(vendor, swimlane, vendorPosition, swimlaneIndex)
                tracker.navigate(requireContext(), vendorSwimlaneEvent.first, vendorSwimlaneEvent.second)
            }
        }
    }

    /**
     * Used for the "swipe_refresh" and "swimlane_cuisine" paths in track; selectedCuisine defaults
     * to null for the refresh case.
     */
    private fun trackShopListUpdatedEvent(
        vendorList: List<VendorUiData>?,
        filterType: String,
        selectedCuisine: String? = null
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val filteredItem =
                    viewModel.buildShopListFilterEvent(vendorList, filterType, selectedCuisine)
                tracker.navigate(
                    requireContext(), filteredItem.first, filteredItem.second)
            }
        }
    }

    /**
     * Receives both the selected FilterOption and its name, which is null when no filter is
     * selected.
     */
    private fun trackShopListExpanedEvent(
        vendorList: List<VendorUiData>?,
        cuisine: FilterOption?,
        selectedCuisine: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val shopListEvent =
                    viewModel.buildShopListExpandedEvent(vendorList, cuisine, selectedCuisine)
                tracker.navigate(
                    requireContext(), shopListEvent.first, shopListEvent.second)
            }
        }
    }

    /**
     * The fallback event in track when the list was not refreshed, expanded or filtered.
     */
    private fun trackShopListLoadedEvent(vendorList: List<VendorUiData>?) {
        lifecycleScope.launch {

            withContext(Dispatchers.Default) {
                val loadMoreEvent =
                    viewModel.buildShopListLoadEvent(vendorList)

                tracker.navigate(requireContext(), loadMoreEvent.first, loadMoreEvent.second)
            }
        }
    }
}
