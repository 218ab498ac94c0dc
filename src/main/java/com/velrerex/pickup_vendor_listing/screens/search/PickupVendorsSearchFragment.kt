/*
 * Shows pickup vendor search, from pre-search keyword and premium vendor sections through paged
 * results, empty-result placeholders and a branches sheet. Search input arrives as fragment
 * results sent by the parent fragment, such as startSearch, updateSearchViews, initSearch and
 * autoCompleteSearchType. Loads go to either the parent-scoped PickupVendorsSearchViewModel2 or
 * QcTalneBexViewModel. LiveData observers on those view models decide which views are visible,
 * feed the impression tracker and send analytics. Click listeners built here are handed to the
 * recycler adapter and the section views, and they report back through onVendorItemClicked. Two
 * performance traces, for suggestions and for results, are started and finished at points spread
 * across the observers, and onDetach closes them.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.vendor.card.ProductMoveListener
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.databinding.FragmentPickupVendorsSearchBinding
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import com.velrerex.pickup_vendor_listing.screens.branches.PickupBranchesFragment
import com.velrerex.qc_talnebex.screens.search.postsearch.QcPostSearchResultsFragment
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import pickup.vendors.di.PickupVendorsComponent
import app.deeplink.di.ImpressionTracker
import javax.inject.Inject
import app.pickup.keywords.PopularKeywordsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.BackToTopListener
import listeners.PickupVendorClickListener
import app.extensions.observeNonNull
import app.navargs.PickupVendorsSearchFragmentArgs
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.performance2.PerformanceTraceTag
import auth.AuthPreferences
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import talnebex.QcTalneBexViewModel
import app.search.SearchNavigator
import app.result3.Result2
import vendor.screen.ScreenExtras
import pickupadapter.TortaRoAdapter
import app.autocomplete.UISearchResultsData as SearchLoadResult
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.SwimlaneVendor
import analytics.events.ShopEventTracker
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setShimmerActive
import app.ui.helpers.setVisibleOrGone
import vendor3.VendorActionListener
import app.vendor.ui.VendorUiData

/**
 * Pickup vendor search results. There are two result paths. With the QC shops listing enabled,
 * queries, retries and first-page loads go through QcTalneBexViewModel and a child
 * QcPostSearchResultsFragment. Otherwise they go through PickupVendorsSearchViewModel2 and this
 * fragment's own recycler. This is why most load and visibility steps branch on
 * isTalneBexEnabled().
 */
class PickupVendorsSearchFragment : PickupVendorsBaseFragment(R.layout.fragment_pickup_vendors_search) {

    @Inject
    lateinit var languagePref: LanguagePreference
    @Inject
    lateinit var authPref: AuthPreferences
    @Inject
    lateinit var userPref: UserPreferences
    @Inject
    lateinit var qcTalneBexInitializer: SearchNavigator
    @Inject
    internal lateinit var qcSharedViewModelFactory: QcTalneBexViewModel.Factory
    @Inject
    internal lateinit var eventTracker: ShopEventTracker
    @Inject
    internal lateinit var impressionTrackerFactory: ImpressionTracker.Factory
    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    /**
     * Built on first access, which is the attach call in onViewCreated. Placement and list name
     * are read from the view model only then, so later changes to the list type or channel are not
     * seen by this tracker. The same instance is detached in onDestroyView and attached again on
     * each new view.
     */
    private val impressionTracker: ImpressionTracker by lazy {
        impressionTrackerFactory.create(ScreenExtras("search", "search", bundleOf(
            "shopSponsoringPlacement" to viewModel.getSearchListType().value,
            "impressionListName" to viewModel.getSearchChannelType())))
    }

    /**
     * Assigned in initSearchVendorsRecycler. The observers that call showSearchResults depend on
     * that assignment having run first.
     */
    private lateinit var pickupVendorsSearchAdapter: TortaRoAdapter
    private val binding by fragmentLazy { FragmentPickupVendorsSearchBinding.bind(requireView()) }
    internal val args: PickupVendorsSearchFragmentArgs by navArgs()
    /**
     * Scoped to the parent fragment, so this state is shared with the parent and with any other
     * child that asks for the same scope. requireParentFragment throws if this fragment has no
     * parent.
     */
    internal val viewModel: PickupVendorsSearchViewModel2 by viewModels({ requireParentFragment() })
    /**
     * The factory ignores modelClass and always returns the injected factory's product, so the
     * unchecked cast holds only for QcTalneBexViewModel.
     */
    private val qcShopsSharedViewModel: QcTalneBexViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                qcSharedViewModelFactory.create(args.uiHomeModule?.redirection) as T
        }
    }
    /**
     * Caches the child results fragment, so a recreated view puts back the same instance instead
     * of building a new one.
     */
    private var qcPostSearchFragment: QcPostSearchResultsFragment? = null

    /**
     * Any scroll of the sections area asks the parent to drop keyboard focus.
     */
    private val onNestedViewScroll = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        passHideKeyBoardFocusToMainSearchFragment()
    }

    private val onRecyclerScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when {
                // The plain background is used only when the list rests at the very top. Any other
                // state, including dragging at the top, sets bg_recycler.
                !recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE -> {
                    recyclerView.setBackgroundResource(0)
                }

                else -> {
                    recyclerView.setBackgroundResource(R.drawable.bg_recycler)
                }
            }
            // This runs on every scroll state change, not only on idle, so the keyboard focus is
            // released as soon as scrolling starts.
            passHideKeyBoardFocusToMainSearchFragment()
        }
    }

    /**
     * Handles card clicks from the main results list. It saves the recent search first and then
     * collects the source, channel, list type, text, slug and pendingQuery, which goes out as
     * searchRequestId, for the click event.
     */
    private val onTortaRoClickListener = object : PickupVendorClickListener {
        override fun onTortaRoClick(vendorUiData: VendorUiData, position: Int?) {
            viewModel.saveRecentSearch()
            val pendingQuery = viewModel.pendingQuery
            val shopClickOrigin = viewModel.getSearchSource()
            val currentListView = viewModel.getSearchChannelType()
            val moduleType = viewModel.getSearchListType()
            val searchTerm = viewModel.searchText
            val vendorSlug = viewModel.homeSlug
            onVendorItemClicked(vendorUiData, position = position, eventOrigin = viewModel.getSearchEntryType(), shopClickOrigin = shopClickOrigin, currentListView = currentListView, searchRequestId = pendingQuery, shopSponsoringPlacement = moduleType, searchTerm = searchTerm, homeModuleSlug = vendorSlug)
        }
    }

    /**
     * Premium cards report a fixed "search" origin and list view and pass no generated query id,
     * unlike onTortaRoClickListener.
     */
    private val onPremiumVendorsClickListener = object : PickupVendorClickListener {
        override fun onTortaRoClick(vendorUiData: VendorUiData, position: Int?) {
            viewModel.saveRecentSearch()
            val moduleType = viewModel.getSearchListType()
            onVendorItemClicked(
                vendorUiData, position = position,
                eventOrigin = viewModel.getSearchEntryType(),
                shopClickOrigin = "search", currentListView = "search", shopSponsoringPlacement = moduleType,
                searchTerm = viewModel.searchText,
                homeModuleSlug = viewModel.homeSlug
            )
        }
    }

    /**
     * Serves keyword chips in both the pre-search sections and the no-results popular section.
     * isPreSearch tells the two apart when the search origin is updated.
     */
    private val popularKeywordsListener = object : PopularKeywordsCallback {
        override fun onKeywordClicked(
            popularKeyword: SearchSuggestionSection.Keyword,
            searchPosition: Int?, type: String?,
            isPreSearch: Boolean
        ) {
            // loadVendors takes the keyword directly, so it does not depend on searchText being set
            // first. The results trace starts after the load is requested and is finished
            // in observeData when paged vendors arrive.
            val keyword = popularKeyword.keyword
            // The parent gets the keyword before the load starts, so the parent's search field can
            // show it.
            passPopularKeyWordToMainSearchFragment(keyword)
            loadVendors(keyword)
            viewModel.searchText = keyword
            viewModel.selectedModuleId = searchPosition
            viewModel.updateSearchOriginFromSuggestion(type, isPreSearch)
            viewModel.saveRecentSearch()
            performanceTraceManager.startTrace(PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE, PerformanceDomain.DISCOVERY)
        }

        // After recent searches are deleted, the first page is loaded again with the current text,
        // but only if the last section data no longer holds popular keywords. If keywords remain,
        // the sections stay as they are.
        override fun onClearAllRequested() {
            viewModel.deleteVendors()
            if (!viewModel.containsPopularKeywords(viewModel.searchSectionsLiveData.value?.data)) {
                viewModel.isSuggestionShown = true
                forceLoadFirstPage(viewModel.searchText)
            }
        }
    }

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshPage()
    }

    // region Adapter callbacks
    private val listBackToTopListener = object : BackToTopListener {
        override fun onBackToTop() {
            // Callbacks can arrive after the view has stopped. The scroll is skipped unless the
            // view lifecycle is at least STARTED.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                (binding.searchVendorsRecycler.layoutManager as LinearLayoutManager).scrollToPosition(0)
            }
        }
    }

    /**
     * Callbacks for product rows inside vendor cards. onVendorAction sends the vendor products
     * event and the dishes expanded event. onVendorProductAction opens the vendor through the
     * normal click path, with isProductClick and the dish sku.
     */
    private val onProductActionCallback = object : VendorActionListener {
        override fun onVendorAction(vendorUiData: VendorUiData) {
            // The module slug is the home module's slug when a home module is set. Otherwise it
            // falls back to the config's moduleSlug.
            eventTracker.trackVendorProducts(
                vendorUiData,
                viewModel.isFromModules,
                viewModel.getSearchEntryType(),
                (viewModel.homeModule?.slug ?: (viewModel.solmeLioConfig.moduleSlug)),
                viewModel.searchText
            )

            trackSearchDishesExpandedEvent(
                vendorUiData,
                viewModel.searchText,
                viewModel.getSearchEntryType(),
                viewModel.getSearchSource(isProductClick = true),
                viewModel.pendingQuery
            )
        }

        override fun onVendorProductAction(
            vendorUiData: VendorUiData,
            dish: Vendor2.Product,
            dishPosition: Int?
        ) {
            val shopClickOrigin = viewModel.getSearchSource(isProductClick = true)
            onVendorItemClicked(vendorUiData, position = dishPosition, eventOrigin = viewModel.getSearchEntryType(),
                shopClickOrigin = shopClickOrigin, isProductClick = true,
                currentListView = viewModel.getSearchChannelType(), productId = dish.skuId,
                searchTerm = viewModel.searchText,
                homeModuleSlug = viewModel.homeSlug)
        }
    }

    /**
     * The adapter reports two positions, and these are passed unchanged to the branches sheet.
     */
    private val onBranchesClickListener = object : ProductMoveListener {
        override fun onProductMoved(solmeLioLastPosition: Int, franchiseLastPosition: Int) {
            openBranchesSheet(solmeLioLastPosition, franchiseLastPosition)
        }
    }

    //region override methods
    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as PickupVendorsComponent).injectVendorsSearch(this)
        // Injection runs before super.onAttach so injected fields are set before any base-class
        // attach work. The host context must be a Provider whose get() returns a
        // PickupVendorsComponent, otherwise the casts throw.
        super.onAttach(context)
    }

    /**
     * The tracker is detached while the old view still exists, before the base class tears down
     * the view.
     */
    override fun onDestroyView() {
        impressionTracker.detach()
        super.onDestroyView()
    }

    /**
     * Each of the two traces is tagged as dangling right before it is finished here. A trace
     * already finished by the observers is finished a second time, and the outcome of that depends
     * on PerformanceTraceManager.
     */
    override fun onDetach() {
        super.onDetach()
        performanceTraceManager.setTag(
            PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE,
            PerformanceTraceTag.DANGLING_TRACE_TAG
        )
        performanceTraceManager.finishTrace(
            PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE,
        )

        performanceTraceManager.setTag(
            PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE,
            PerformanceTraceTag.DANGLING_TRACE_TAG
        )
        performanceTraceManager.finishTrace(
            PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE
        )
    }

    /**
     * Order matters here. The adapter is created in initSearchVendorsRecycler before observeData
     * and observePagingData subscribe, because their callbacks use the lateinit adapter. The QC
     * search type and QC observers are set up only when the QC listing is enabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackSearchScreen()
        impressionTracker.attach(viewLifecycleOwner, binding.searchVendorsRecycler)
        binding.sectionsNestedScroll.setOnScrollChangeListener(onNestedViewScroll)
        initSearchVendorsRecycler()
        initSwipeLayout()
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            qcShopsSharedViewModel.setSearchType(viewModel.manualSearchSource)
            observeQcSharedData()
        }
        observeData()
        observeLoadafterCallingData()
        observePagingData()
        initSearchBehaviour()
        initParentFragmentResultsListeners()
        // The suggestions trace starts only when recent searches will be shown. It is finished in
        // handleEmptyResults, on the Failure branch of observePopularSearch, or in onDetach.
        if (viewModel.shouldShowRecentSearches()) {
            performanceTraceManager.startTrace(
                PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE,
                PerformanceDomain.DISCOVERY
            )
        }
    }

    /**
     * Tracking runs on Dispatchers.Default inside the fragment's lifecycleScope, not the view's,
     * so it can outlive the view but is cancelled when the fragment is destroyed.
     */
    override fun trackShopListClicked(
        uiVendor: VendorUiData,
        position: Int?,
        eventOrigin: String,
        shopClickOrigin: String,
        searchRequestId: String?,
        isProductClick: Boolean,
        shopSponsoringPlacement: ShopSponsoringPlacement?,
        cuisines: String?,
        currentListView: String?,
        homeModuleSlug: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                TrackShopListClicked(
                    uiVendor, position, eventOrigin, shopClickOrigin, searchRequestId,
                    shopSponsoringPlacement, cuisines, currentListView, homeModuleSlug
                )
            }
        }
    }
    //endregion

    //region group suspend functions calls
    private fun trackSearchDetailsLoaded(searchSuggestions: List<SearchSuggestionSection>) {
        // No dispatcher switch here, so TrackSearchDetailsLoaded runs on the main dispatcher of
        // lifecycleScope. That differs from the other tracking helpers.
        lifecycleScope.launch {
            TrackSearchDetailsLoaded(searchSuggestions)
        }
    }

    private fun trackSearchResultLoadedEvent(
        uiVendors: List<VendorUiData>,
        searchTerm: String,
        eventOrigin: String?,
        generatedQueryID: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                TrackResultLoaded(
                    uiVendors, searchTerm,
                    generatedQueryID, eventOrigin
                )
            }
        }
    }

    private fun trackShopListExpanedEvent(
        uiVendors: List<VendorUiData>,
        searchTerm: String?,
        eventOrigin: String?,
        generatedQueryID: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                TrackShopListExpanded(
                    uiVendors, searchTerm,
                    eventOrigin, generatedQueryID
                )
            }
        }
    }

    private fun trackShopListUpdatedEvent(uiVendors: List<VendorUiData>, searchTerm: String?) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                TrackShopListUpdated(uiVendors, searchTerm)
            }
        }
    }

    /**
     * Like trackSearchDetailsLoaded, this runs on lifecycleScope's main dispatcher with no
     * withContext.
     */
    private fun trackSearchDishesExpandedEvent(
        vendorUiData: VendorUiData, searchTerm: String?,
        entryType: String?, shopClickOrigin: String?,
        generatedQueryID: String?
    ) {
        lifecycleScope.launch {
            TrackDishesExpanded(
                vendorUiData, searchTerm,
                entryType, shopClickOrigin, generatedQueryID
            )
        }
    }

    // endregion

    //region private methods
    private fun initSwipeLayout() {
        // The four scheme colours cycle in the pull-to-refresh spinner.
        with(binding.searchSwipeLayout) {
            setOnRefreshListener(refreshListener)
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.accent),
                ContextCompat.getColor(context, R.color.accentSecondary),
                ContextCompat.getColor(context, R.color.primary_dark),
                ContextCompat.getColor(context, R.color.secondary)
            )
        }
    }

    /**
     * Turns the pull gesture on or off. initNoResultsViews turns it off whenever the
     * popular-search placeholder is requested.
     */
    private fun enableSwipeRefresh(enable: Boolean) {
        binding.searchSwipeLayout.isEnabled = enable
    }

    /**
     * Only stops a running spinner and leaves the gesture enabled, despite the name.
     */
    private fun disableSwipeRefresh() {
        binding.searchSwipeLayout.isRefreshing = false
    }

    /**
     * Handles paged results from the non-QC path. For example, an empty page with searchText null
     * or "" still goes to the results views. An empty page for "pizza" goes to handleEmptyResults
     * and tags the trace as empty results. Every emission ends the results trace.
     */
    private fun observeData() {
        viewModel.pagedList.observeNonNull(viewLifecycleOwner) {
            disableSwipeRefresh()
            if (viewModel.isListEmpty(it)) {
                if (viewModel.searchText.isNullOrEmpty()) {
                    showSearchResults(it)
                    updateSearchResults(it)
                } else {
                    handleEmptyResults()
                    performanceTraceManager.setTag(
                        PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE,
                        PerformanceTraceTag.EMPTY_RESULTS_TAG
                    )
                }
            } else {
                showSearchResults(it)
                updateSearchResults(it)
            }
            performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE)
        }

        // The event content is consumed once, so a redelivered event does not reset the impression
        // feed again.
        viewModel.clearSearchEvent.observeNonNull(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                impressionTracker.feedSource.resetItems()
            }
        }
    }

    /**
     * Installed only when the QC listing is enabled. QC view state, refresh, loading, search bar
     * and back events drive this fragment's views in place of observeData's branches.
     */
    private fun observeQcSharedData() {
        qcShopsSharedViewModel.getParentViewState().observeNonNull(viewLifecycleOwner) {
            // With showVendors true, the swipe layout and QC container show and the own recycler
            // is hidden. The sections scroll view is visible if either keywords or premium vendors
            // are shown. For example, keywords true and premium false shows the scroll view and
            // keyword sections and hides the premium section.
            it.getContentIfNotHandled()?.let { qcParentViewState ->
                binding.sectionsNestedScroll.setVisibleOrGone(
                    qcParentViewState.showKeywordsView || qcParentViewState.showPremiumVendors
                )
                binding.suggestedSearchSectionsView.setVisibleOrGone(qcParentViewState.showKeywordsView)
                binding.premiumVendorsSectionView.setVisibleOrGone(qcParentViewState.showPremiumVendors)
                binding.searchSwipeLayout.setVisibleOrGone(qcParentViewState.showVendors)
                binding.searchVendorsRecycler.setVisibleOrGone(!qcParentViewState.showVendors)
                binding.qcPostSearchResultsFragment.setVisibleOrGone(qcParentViewState.showVendors)
            }
        }
        // Any refresh event stops the spinner, whatever its content.
        qcShopsSharedViewModel.getRefreshEvent().observeNonNull(viewLifecycleOwner) {
            binding.searchSwipeLayout.isRefreshing = false
        }
        // QC loading toggles the list shimmer. Which placeholder item shows depends on the
        // price-range flag, as in showListShimmer.
        qcShopsSharedViewModel.getLoadingVisible().observeNonNull(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { loadingVisible ->
                with(binding.shimmerListInclude) {
                    shimmerSearchVendorsViewContainer.setVisibleOrGone(loadingVisible)
                    shimmerSearchVendorsViewContainer.setShimmerActive(loadingVisible)
                    if (viewModel.isPriceRangeEnabled()) {
                        shimmerCardViewVendorItem.setVisibleOrGone(loadingVisible)
                    } else {
                        shimmerOldVendorSearchItem.setVisibleOrGone(loadingVisible)
                    }
                }
            }
        }

        // The search bar visibility value is passed on as the popular-search flag of the
        // no-results views.
        qcShopsSharedViewModel.getSearchBarVisible().observeNonNull(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { searchBarVisible ->
                initNoResultsViews(searchBarVisible)
            }
        }

        // Each QC back event records an error-shown event.
        qcShopsSharedViewModel.getBackEvent().observeNonNull(viewLifecycleOwner) {
            trackSearchErrorShown()
        }
    }

    private fun trackSearchErrorShown() {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                trackErrorShownBlock()
            }
        }
    }

    /**
     * The adapter and recycler are always set up, even when QC results are used. Only visibility
     * differs. With QC on, the child results fragment is put into the container on each view
     * creation.
     */
    private fun initSearchVendorsRecycler() {
        pickupVendorsSearchAdapter = TortaRoAdapter(
            viewModel,
            listBackToTopListener,
            onTortaRoClickListener,
            onProductActionCallback,
            onBranchesClickListener
        )
        pickupVendorsSearchAdapter.setup()
        with(binding.searchVendorsRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(onRecyclerScroll)
            adapter = pickupVendorsSearchAdapter
        }
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            binding.qcPostSearchResultsFragment.visibility = View.VISIBLE
            binding.searchVendorsRecycler.visibility = View.GONE
            // replace puts in the cached instance from createQcSearchFragment, so results state
            // held by that fragment carries over across view recreation.
            childFragmentManager.beginTransaction().replace(R.id.qcPostSearchResultsFragment, createQcSearchFragment()).commit()
        } else {
            binding.searchVendorsRecycler.visibility = View.VISIBLE
            binding.qcPostSearchResultsFragment.visibility = View.GONE
        }
    }

    /**
     * Builds the child from the navigation args only once per fragment instance. Later calls
     * return the cached instance whatever the args are.
     */
    private fun createQcSearchFragment(): QcPostSearchResultsFragment {
        if (qcPostSearchFragment != null) return qcPostSearchFragment!!
        return qcTalneBexInitializer.createFragment(
            args.uiHomeModule,
            args.isFromModulesTab,
            args.searchConfigurations
        ).also { qcPostSearchFragment = it }
    }

    /**
     * With QC on, a null text becomes "". The non-QC path receives the value unchanged, null
     * included.
     */
    private fun forceLoadFirstPage(searchText: String? = "") {
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            qcShopsSharedViewModel.setSearchQuery(searchText.orEmpty())
        } else {
            viewModel.refreshSearch(searchText)
        }
    }

    /**
     * The first vendor name from the page is stored as pendingQuery, which later goes out as
     * searchRequestId or generatedQueryID. An empty name leaves the previous value.
     */
    private fun updateSearchResults(it: PagedList<SwimlaneVendor>) {
        viewModel.getFirstVendorName(it).also { firstVendor ->
            if (firstVendor.isNotEmpty()) {
                viewModel.pendingQuery = firstVendor
            }
        }
    }

    /**
     * Picks the start layout from two flags. Both set loads search and vendors and shows keyword
     * and premium sections. isPremiumHomeAvailable alone shows keyword sections. isSearchAvailable
     * alone shows only premium vendors. Neither does nothing.
     */
    private fun initSearchSections() {
        when {
            viewModel.isPremiumHomeAvailable && viewModel.isSearchAvailable() -> {
                //region : Search Page with Suggestions Sections and Premium Vendors
                viewModel.loadSearchAndVendors()
                initPopularSearchView()
                initPremiumVendorsView()
                observePopularSearch()
                observePremiumVendors()
                //endregion
            }

            viewModel.isPremiumHomeAvailable -> {
                //region : Search Page with Suggestions Sections
                initPopularSearchView()
                observePopularSearch()
                //endregion
            }

            viewModel.isSearchAvailable() -> {
                //region : Premium and Filtered Vendors First Page
                initPremiumVendorsView()
                observePremiumVendors()
                //endregion
            }

            else -> { /* NOP */ }
        }
    }


    /**
     * Hides the keyword shimmer before the premium load, because no keyword section is loading on
     * this path.
     */
    private fun initPremiumVendorsView() {
        binding.shimmerKeywordsInclude.shimmerKeywordsViewContainer.setVisibleOrGone(false)
        viewModel.loadPremiumVendors()
    }

    /**
     * Listeners are keyed by plain strings, so the parent must send the same request keys and
     * bundle keys. A missing string key yields "".
     */
    private fun initParentFragmentResultsListeners() {
        // region result listeners
        setFragmentResultListener("autoCompleteSearchType") { _, bundle ->
            val searchOrigin = bundle.getString("SearchTypeKey", "")
            // The same origin goes to both view models, so either result path reports it.
            viewModel.updateSearchOrigin(searchOrigin)
            qcShopsSharedViewModel.setSearchType(searchOrigin)
        }
        setFragmentResultListener("updateSearchViews") { _, bundle ->
            val searchKeyword = bundle.getString("searchKeywordKey", "")
            val isClearedFromModuleTabs = bundle.getBoolean("searchClearedFromModuleTabs", false)
            // getParcelable returns null when the key is absent, and that null is passed on to
            // homeModule.
            val uiHomeModuleFromMainSearchFragment = bundle.getParcelable<UIHomeModule>("sendUIHomeModuleToChild")
            viewModel.searchText = searchKeyword
            viewModel.homeModule = uiHomeModuleFromMainSearchFragment
            // The text and module are stored first, because updateSearchViews and the loads it may
            // trigger read them from the view model.
            updateSearchViews(searchKeyword, isClearedFromModuleTabs)
        }
        setFragmentResultListener("startSearch") { _, bundle ->
            val searchKeyword = bundle.getString("searchKeywordKey", "")
            viewModel.selectedModuleId = null
            loadVendors(searchKeyword)
        }
        // Stores the module and the autocomplete position sent with the keyword. It then follows
        // the same order as a keyword click: load with the keyword, set searchText, save it as
        // recent, and start the results trace that observeData finishes.
        setFragmentResultListener("startSearch") { _, bundle ->
            val searchKeyword = bundle.getString("searchKeywordKey", "")
            val uiHomeModuleFromMainSearchFragment = bundle.getParcelable<UIHomeModule>("sendUIHomeModuleToChild")
            viewModel.homeModule = uiHomeModuleFromMainSearchFragment
            // A plain start search sends a null position, so the selected module id stays null.
            viewModel.selectedModuleId = bundle.get("searchAutocompPosKey") as Int?

            loadVendors(searchKeyword)
            viewModel.searchText = searchKeyword
            viewModel.saveRecentSearch()
            performanceTraceManager.startTrace(PerformanceTraceKey.PICKUP_VENDORS_SEARCH_RESULTS_PAGE, PerformanceDomain.DISCOVERY)
        }
        // The parent sends this after it receives searchBehaviourFromTap, so modules-tab entries
        // build their sections only when the parent asks.
        setFragmentResultListener("initSearch") { _, _ ->
            initSearchSections()
        }
        // end region
    }

    /**
     * Entries from the modules tab hand control to the parent. All other entries build the
     * sections right away.
     */
    private fun initSearchBehaviour() {
        when (args.isFromModulesTab) {
            true -> {
                passSearchBehaviourToMainSearchFragment()
            }

            else -> {
                initSearchSections()
            }
        }
    }

    /**
     * Asks the parent for the keyboard, shows the keyword area, hides the no-results views, and
     * loads the sections that observePopularSearch renders.
     */
    private fun initPopularSearchView() {
        passShowKeyBoardToMainSearchFragment()
        updateViews(showSearchKeyWords = true)
        initNoResultsViews(showPopularSearch = false)
        viewModel.loadSearchSections()
    }

    /**
     * Sends the query to whichever result path is active. Results come back through the QC
     * observers or through pagedList and searchLoadState.
     */
    private fun loadVendors(searchText: String) {
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            qcShopsSharedViewModel.setSearchQuery(searchText)
        } else {
            viewModel.submitSearchQuery(searchText)
        }
    }

    /**
     * Called for an empty page with a non-empty search text. In recent-search mode it shows the
     * keyword area, only if the premium home is available, and ends the suggestions trace.
     * Otherwise it hides all sections, shows the empty listing placeholder and tracks an
     * error-shown event.
     */
    private fun handleEmptyResults() {
        if (viewModel.shouldShowRecentSearches()) {
            updateViews(showSearchKeyWords = viewModel.isPremiumHomeAvailable)
            initNoResultsViews(showPopularSearch = false)
            performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE)
        } else {
            updateViews()
            initEmptyListingViews()
            trackSearchErrorShown()
        }
    }

    /**
     * Hides both result containers before the placeholder with popular search is shown.
     */
    private fun initEmptyListingViews() {
        binding.qcPostSearchResultsFragment.setVisibleOrGone(false)
        binding.searchVendorsRecycler.setVisibleOrGone(false)

        initNoResultsViews(showPopularSearch = true)
    }

    /**
     * Pull to refresh retries the QC search or reloads the view model results.
     */
    private fun refreshPage() {
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            qcShopsSharedViewModel.retry()
        } else {
            viewModel.reloadSearchResults()
        }
    }

    /**
     * Submitting null first clears the current list, so the new PagedList replaces the old results
     * instead of being merged into them.
     */
    private fun showSearchResults(it: PagedList<SwimlaneVendor>) {
        pickupVendorsSearchAdapter.submitList(null)
        pickupVendorsSearchAdapter.submitList(it)
        updateViews(showSearchResults = true)
        initNoResultsViews(showPopularSearch = false)
    }

    /**
     * Without a module-tab clear and without an active filter: a premium home shows the keywords,
     * and otherwise vendors load through loadVendorsIfNeeded's callback. A clear from module tabs
     * or an active filter rebuilds the sections with initSearchSections.
     */
    private fun updateSearchViews(searchKeyword: String?, isClearedFromModuleTabs: Boolean) {
        if (isClearedFromModuleTabs.not() && !viewModel.isFilterActive) {
            when {
                viewModel.isPremiumHomeAvailable -> {
                    updateViews(showSearchKeyWords = true)
                    initNoResultsViews(showPopularSearch = false)
                }

                else -> {
                    viewModel.loadVendorsIfNeeded(searchKeyword.orEmpty()) {
                        loadVendors(it)
                    }
                }
            }
        } else {
            initSearchSections()
        }
    }

    /**
     * Calling with no arguments hides keywords, premium sections and results together. The premium
     * section shares the keywords flag, and the results flag reaches only the active result
     * container.
     */
    private fun updateViews(showSearchKeyWords: Boolean = false, showSearchResults: Boolean = false) {
        binding.sectionsNestedScroll.setVisibleOrGone(showSearchKeyWords)
        binding.suggestedSearchSectionsView.setVisibleOrGone(showSearchKeyWords)
        binding.premiumVendorsSectionView.setVisibleOrGone(showSearchKeyWords)
        binding.searchSwipeLayout.setVisibleOrGone(showSearchResults)
        if (qcShopsSharedViewModel.isTalneBexEnabled()) {
            binding.qcPostSearchResultsFragment.setVisibleOrGone(showSearchResults)
        } else {
            binding.searchVendorsRecycler.setVisibleOrGone(showSearchResults)
        }
    }

    /**
     * showPopularSearch becomes the placeholder flag, and isSearchSuggestionsVisible decides
     * whether popular keywords go under it. For example, (true, suggestions visible, keywords
     * cached) fills the view directly. Without cached keywords it loads sections and waits in
     * observePopularKeyWordsInNoSearchResult.
     */
    private fun initNoResultsViews(showPopularSearch: Boolean = false) {
        val showSearchSuggestions = viewModel.isSearchSuggestionsVisible
        showNoResultViews(showPopularSearch, showSearchSuggestions)
        if (showPopularSearch && showSearchSuggestions) {
            if (viewModel.hasPopularKeywords) {
                binding.noResultPopularSearchView.setSearchSuggestions(
                    viewModel.buildSuggestionSections(getString(R.string.no_results_popular)),
                    callbacks = popularKeywordsListener,
                    isArabic = viewModel.isRtlLanguage(),
                    isPreSearch = false,
                    enableClearRecentSearch = viewModel.isDetailedSearchEnabled()
                )
            } else {
                viewModel.loadSearchSections()
                observePopularKeyWordsInNoSearchResult()
            }
        }
        // The pull gesture is off while the placeholder is shown and on otherwise.
        enableSwipeRefresh(!showPopularSearch)
    }

    /**
     * Marks premium as enabled and loads the first page only if premium-and-filtered is set or
     * search is unavailable.
     */
    private fun showVendors() {
        viewModel.premiumEnabled = true
        viewModel.isPremiumAndFiltered.let { isFiltered ->
            forceFirstPageIfEmpty(isFiltered || !viewModel.isSearchAvailable())
        }
    }

    /**
     * true loads the first page with the default empty text. false leaves the current content
     * unchanged.
     */
    private fun forceFirstPageIfEmpty(forceFirstPage: Boolean) {
        when (forceFirstPage) {
            true -> {
                forceLoadFirstPage()
            }

            else -> { /* NOP */
            }
        }
    }

    /**
     * show controls the placeholder. The popular keywords view shows only when both flags are
     * true.
     */
    private fun showNoResultViews(show: Boolean, showPopularSearch: Boolean) {
        binding.placeHolder.setVisibleOrGone(show)
        binding.noResultPopularSearchView.setVisibleOrGone(show && showPopularSearch)
        // With price range on, the placeholder button reads clear selection and navigates up from
        // this screen.
        if (viewModel.isPriceRangeEnabled()) {
            binding.placeHolder.setBrowseButtonVisible(true)
            binding.placeHolder.setButtonTitle(getString(R.string.clear_selection))
            binding.placeHolder.setButtonClickListener {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Each emission first hides all sections, and the shimmer is shown only while the result is a
     * Result2.Success. Sections without keywords are dropped. For example, three sections where
     * one has keywords shows that one. If none have keywords, or on failure, the code falls back
     * to showVendors.
     */
    private fun observePopularSearch() {
        viewModel.searchSectionsLiveData.observeNonNull(viewLifecycleOwner) {
            updateViews()
            initNoResultsViews(showPopularSearch = false)
            showPopularKeywordsShimmer(it is Result2.Success<*>)
            when (it) {
                is Result2.Value<*> -> {
                    updateViews()
                    (it.data as? List<*>)?.filterIsInstance<SearchSuggestionSection>()?.let { sections ->
                        val sectionWithKeywords = arrayListOf<SearchSuggestionSection>()
                        sections.forEach { section ->
                            if (!section.keywords.isNullOrEmpty()) {
                                sectionWithKeywords.add(section)
                            }
                        }
                        if (sectionWithKeywords.isNotEmpty()) {
                            updateViews(showSearchKeyWords = true)
                            initNoResultsViews(showPopularSearch = false)
                            viewModel.premiumEnabled = false
                            viewModel.isSuggestionShown = false
                            binding.suggestedSearchSectionsView.setSearchSuggestions(
                                searchSuggestions = sectionWithKeywords,
                                callbacks = popularKeywordsListener,
                                isArabic = viewModel.isRtlLanguage(),
                                isPreSearch = true,
                                enableClearRecentSearch = viewModel.isDetailedSearchEnabled()
                            )
                            // The tracking gets every section, including those without keywords.
                            trackSearchDetailsLoaded(sections)
                        } else {
                            viewModel.premiumEnabled = true
                            viewModel.isSuggestionShown = true
                            showVendors()
                        }
                    }
                }

                is Result2.Failure<*> -> {
                    viewModel.premiumEnabled = true
                    viewModel.isSuggestionShown = true
                    showVendors()
                    // On failure the suggestions trace is tagged as failed and closed here.
                    performanceTraceManager.setTag(
                        PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE,
                        PerformanceTraceTag.VENDORS_SEARCH_SUGGESTIONS_FAILED_TAG
                    )
                    performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE)
                }

                else -> { /* NOP */
                }
            }
        }
    }

    /**
     * A Value with at least one vendor fills the premium section. A null or empty list, or any
     * other result, marks the filter active, hides the section, and loads the first page if
     * premium is enabled or there is no premium home.
     */
    private fun observePremiumVendors() {
        viewModel.premiumVendorsList.observeNonNull(viewLifecycleOwner) {
            if (it is Result2.Value<List<SwimlaneVendor>> && !it.data.isNullOrEmpty()) {
                updateViews(showSearchKeyWords = viewModel.isPremiumHomeAvailable)
                initNoResultsViews(showPopularSearch = false)
                // The premium section gets its own new impression tracker with the same screen
                // extras, separate from the field that tracks the main list.
                binding.premiumVendorsSectionView.setVendors(
                    vendors = it.data,
                    callbacks = onPremiumVendorsClickListener,
                    viewModel = viewModel,
                    presenter = impressionTrackerFactory.create(ScreenExtras("search", "search", bundleOf(
                        "shopSponsoringPlacement" to viewModel.getSearchListType().value,
                        "impressionListName" to viewModel.getSearchChannelType())))
                )
            } else {
                viewModel.isFilterActive = true
                forceFirstPageIfEmpty(viewModel.premiumEnabled || !viewModel.isPremiumHomeAvailable)
                binding.premiumVendorsSectionView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * The keyword and premium shimmers always switch together.
     */
    private fun showPopularKeywordsShimmer(showShimmer: Boolean) {
        with(binding.shimmerKeywordsInclude.shimmerKeywordsViewContainer) {
            setVisibleOrGone(showShimmer)
            setShimmerActive(showShimmer)
        }
        with(binding.shimmerPremiumListInclude.shimmerPremiumViewContainer) {
            setVisibleOrGone(showShimmer)
            setShimmerActive(showShimmer)
        }
    }

    /**
     * hasLoadedVendors becomes true only on a Value carrying true. Nothing here ever sets it back
     * to false.
     */
    private fun observeLoadafterCallingData() {
        viewModel.endReachedState.observeHandleProgress(viewLifecycleOwner) {
            when (it) {
                is Result2.Value<*> -> {
                    val data = it.data
                    if (data is Boolean && data) {
                        viewModel.hasLoadedVendors = true
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * A Result2.Success hides the results container and shows the list shimmer. Any other result
     * does the reverse. Data is read only from a Result2.Value holding SearchLoadResult, and it is
     * handled only while the view is RESUMED.
     */
    private fun observePagingData() {
        viewModel.searchLoadState.observeNonNull(viewLifecycleOwner) { result ->
            val displayNonErrorViews = result is Result2.Success<*>
            updateViews(showSearchResults = !displayNonErrorViews)
            initNoResultsViews(showPopularSearch = false)

            showListShimmer(displayNonErrorViews)

            when (result) {
                is Result2.Value<*> -> result.data as? SearchLoadResult
                else -> null
            }?.let { resultData ->
                if ((viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)) return@let

                val isPullToRefresh = resultData.pullToRefresh
                val isListExpanded = resultData.listExpanded
                val searchTerm = viewModel.searchText

                // The request id is stored before any tracking, so events sent from here and later
                // clicks can read it.
                viewModel.searchRequestId = resultData.searchRequestId

                // A filtered result with no vendors sends a filter error event.
                if (resultData.listFiltered && resultData.uiVendorsList.isEmpty()) {
                    eventTracker.trackSortingFilters(
                        screenName = "search_filter_error",
                        screenType = viewModel.getSearchEntryType(),
                        shopType = viewModel.solmeLioConfig.screenName,
                        sortingKey = viewModel.sortingKey,
                        selectedFilters = viewModel.vendorFilters,
                        homeModuleSlug = viewModel.solmeLioConfig.moduleSlug,
                        isCampaignSearch = viewModel.isCampaignSearch,
                        searchEntry = viewModel.searchConfigurations?.searchEntry
                    )
                }

                eventTracker.trackVendorFilters(
                    screenType = viewModel.getSearchEntryType(), screenName = "search_screen",
                    vendors = resultData.uiVendorsList, moduleType = "list"
                )

                // The impression feed is replaced on each delivered page, and each item carries
                // the current term, with "" when it is null.
                impressionTracker.feedSource.setItems(resultData.uiVendorsList, resetFirst = true, bundle = bundleOf("searchTerm" to (searchTerm ?: ""))
                )
                // Pull to refresh wins over list expansion. Only a result that is neither counts
                // as a new search load.
                when {
                    isPullToRefresh -> {
                        trackShopListUpdatedEvent(resultData.uiVendorsList, searchTerm)
                    }

                    isListExpanded -> {
                        trackShopListExpanedEvent(resultData.uiVendorsList, searchTerm, viewModel.manualSearchSource, viewModel.pendingQuery)
                    }

                    else -> {
                        // With a null searchText nothing is tracked. With price range on, only the
                        // updated event is sent, and an empty list sends nothing.
                        viewModel.searchText?.let { term ->
                            if (resultData.uiVendorsList.isNotEmpty()) {
                                if (!viewModel.isPriceRangeEnabled()) {
                                    trackSearchResultLoadedEvent(
                                        resultData.uiVendorsList,
                                        term,
                                        viewModel.manualSearchSource,
                                        viewModel.pendingQuery
                                    )
                                    eventTracker.trackSearchResults(
                                        resultData.uiVendorsList,
                                        viewModel.isFromModules,
                                        viewModel.getSearchEntryType(),
                                        (viewModel.homeModule?.slug
                                            ?: solmeLioConfig.moduleSlug),
                                        term
                                    )
                                }
                                trackShopListUpdatedEvent(resultData.uiVendorsList, term)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The list container and its shimmer toggle together. The price-range flag chooses the card or
     * the old vendor placeholder row.
     */
    private fun showListShimmer(show: Boolean) {
        with(binding.shimmerListInclude) {
            shimmerSearchVendorsViewContainer.setVisibleOrGone(show)
            shimmerSearchVendorsViewContainer.setShimmerActive(show)
            if (viewModel.isPriceRangeEnabled()) {
                shimmerCardViewVendorItem.setVisibleOrGone(show)
            } else {
                shimmerOldVendorSearchItem.setVisibleOrGone(show)
            }
        }
    }

    /**
     * A second observer on the same sections LiveData, so both this one and observePopularSearch
     * may react to one emission. Each call adds another observer.
     */
    private fun observePopularKeyWordsInNoSearchResult() {
        viewModel.searchSectionsLiveData.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is Result2.Value<*> -> {
                    (it.data as? List<*>)?.filterIsInstance<SearchSuggestionSection>()?.let { sectionsResult ->
                        if (viewModel.containsPopularKeywords(sectionsResult)) {
                            viewModel.isSuggestionShown = false
                            // Keywords exist, so the placeholder shows together with the popular
                            // view, filled from buildSuggestionSections, while other sections and
                            // results stay hidden.
                            showNoResultViews(show = true, showPopularSearch = true)
                            binding.noResultPopularSearchView.setSearchSuggestions(
                                searchSuggestions = viewModel.buildSuggestionSections(getString(R.string.no_results_popular)),
                                callbacks = popularKeywordsListener,
                                isArabic = viewModel.isRtlLanguage(),
                                isPreSearch = false,
                                enableClearRecentSearch = viewModel.isDetailedSearchEnabled()
                            )
                            updateViews()
                        } else {
                            viewModel.isSuggestionShown = true
                            showNoResultViews(show = true, showPopularSearch = false)
                            updateViews()
                        }
                    }
                }

                is Result2.Failure<*> -> {
                    // On failure the placeholder shows without popular keywords.
                    viewModel.isSuggestionShown = true
                    showNoResultViews(show = true, showPopularSearch = false)
                    updateViews()
                }

                else -> { /* NOP */
                }
            }
        }
    }

    /**
     * Sends the clicked keyword to the parent under popularKeyWord and popularKeyWordKey.
     */
    private fun passPopularKeyWordToMainSearchFragment(keyword: String) {
        setFragmentResult(
            "popularKeyWord", bundleOf(
                "popularKeyWordKey" to keyword
            )
        )
    }

    /**
     * These signals carry empty bundles, because only the request key matters to the parent.
     */
    private fun passShowKeyBoardToMainSearchFragment() {
        setFragmentResult("showKeyBoard", bundleOf())
    }

    private fun passHideKeyBoardFocusToMainSearchFragment() {
        setFragmentResult("hideKeyBoardFocus", bundleOf())
    }

    private fun passSearchBehaviourToMainSearchFragment() {
        setFragmentResult("searchBehaviourFromTap", bundleOf())
    }

    /**
     * Reuses the sheet found by tag and creates one only when none exists, so the sheet is not
     * added twice. commitAllowingStateLoss lets the add go through even after state is saved, but
     * then the add may not survive a restore.
     */
    private fun openBranchesSheet(solmeLioLastPosition: Int, franchiseLastPosition: Int) {
        var fragment = childFragmentManager.findFragmentByTag("BRANCHES_FRAG")
        if (fragment == null)
            fragment = PickupBranchesFragment.newInstance(solmeLioLastPosition, franchiseLastPosition, viewModel.getSearchEntryType(), viewModel.homeSlug, viewModel.searchText.orEmpty())
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().add(fragment, "BRANCHES_FRAG").commitAllowingStateLoss()
        }
        // The tracked vendors are the current list entries whose brandId equals
        // solmeLioLastPosition. A null current list sends null.
        eventTracker.trackFranchiseGrouping(
            eventOrigin = viewModel.getSearchEntryType(),
            screenName = solmeLioConfig.screenName,
            vendors = pickupVendorsSearchAdapter.currentList?.filter { it.vendor?.brandId == solmeLioLastPosition }?.mapNotNull { it.vendor },
            searchTerm = viewModel.searchText,
            shopType = viewModel.homeSlug)
    }

    companion object
}
