/*
 * Shows search results as a paged list of vendors and lets the user switch between an items tab
 * and a stores tab. Its own PostSearchViewModel is built from the fragment arguments, and it works
 * alongside a QcTalneBexViewModel owned by the parent fragment. Query, redirect, retry and type
 * events from the parent drive the local view model. The paged vendors and load state it emits are
 * sent to the adapter, shown as visibility state through the shared view model, and sent as
 * tracking events on IO coroutines. onViewCreated wires the recycler, observers, tab layout and
 * impression tracker against the view lifecycle, and onDestroyView detaches the tracker again.
 */
package com.velrerex.qc_talnebex.screens.search.postsearch

import ui.vendor.VendorListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vendors.callbacks.VendorListener
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.tracking.NestedProductsLoadedParams
import com.velrerex.qc_talnebex.tracking.NestedProductsSwipedParams
import com.velrerex.qc_talnebex.tracking.QcTracker
import com.velrerex.qc_talnebex.tracking.SearchDishExpandedParams
import com.velrerex.qc_talnebex.tracking.SearchViewOptionClickedParams
import com.velrerex.vendor.Vendor2
import app.talnebex.binding.PostSearchResultsBinding
import app.deeplink.di.ImpressionTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vendor.list.ui.ActionCallback
import vendor.list.ui.VendorClickListener
import app.extensions.observeNonNull
import androidx.paging.PagedList
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.performance2.PerformanceTraceTag
import app.qc.QcParentViewState
import app.qc.QcSearchArgs
import ixvomex.IxvoMexComponents
import recyclerview.ext.setClickableOnDataChange
import vendor.screen.ScreenExtras
import search3.QcSearchResultsData
import talnebex.QcTalneBexViewModel
import app.swimlane.view.SwimlaneVendor
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData

class QcPostSearchResultsFragment : IxvoMexBaseFragment() {

    @Inject
    lateinit var performanceTraceManager: PerformanceTraceManager

    @Inject
    internal lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    @Inject
    internal lateinit var postSearchViewModelFactory: PostSearchViewModel.PostSearchViewModelFactory
    private lateinit var ixvoMexSearchAdapter: VendorListAdapter

    /**
     * Created lazily on first access through an anonymous factory that passes the fragment
     * arguments to the injected factory, so injection must have run first. With a non-null
     * arguments bundle, a missing boolean key reads as false. The nullable fields are null only
     * when arguments itself is null. For example, with no bundle at all, homeScreenFlow is null
     * and the primary tab strip is chosen.
     */
    internal val viewModel: PostSearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = postSearchViewModelFactory.create(
                QcSearchArgs(
                    uiHomeModuleArgs = arguments?.getParcelable<UIHomeModule>("uiHomeModule"),
                    isFromModulesTab = arguments?.getBoolean("isFromModulesTab"),
                    searchConfigurations = arguments?.getParcelable<SearchConfigurations>("searchConfigurations"),
                    homeScreenFlow = arguments?.getBoolean("homeSearchFlow")
                )
            ) as T
        }
    }

    private lateinit var binding: PostSearchResultsBinding
    /**
     * Scoped to the parent fragment, so both screens share one instance. requireParentFragment
     * throws if this fragment is not nested in another fragment.
     */
    private val sharedViewModel by viewModels<QcTalneBexViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Assigned in initialiseItemStoresTabLayout. The observer on nestedDishesEnabled and the
     * search-query observer both read it.
     */
    private lateinit var itemStoresTabsLayout: TabLayout

    /**
     * Lazy, so the list type and entry event name are read once, on first access, and stay fixed
     * in the overrides bundle for this tracker's lifetime. onViewCreated first touches it when
     * attaching the tracker to the recycler.
     */
    internal val impressionTracker: ImpressionTracker by lazy {
        impressionTrackerFactory.create(
            ScreenExtras(
                screenName = "search",
                screenType = "search",
                overridesBundle = bundleOf(
                    "shopSponsoringPlacement" to viewModel.getSearchListType().value,
                    "impressionListName" to viewModel.getEntryEventName()
                )
            )
        )
    }

    /**
     * The cast relies on initSearchVendorsRecycler having installed a LinearLayoutManager. Any
     * other layout manager would make this throw.
     */
    private val listBackToTopListener = object : ActionCallback {
        override fun onAction() {
            (binding.searchVendorsRecycler.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }

    /**
     * Fires on every scroll state change, whether dragging, settling or idle. Each change posts
     * the keyboard-hiding result to the parent again.
     */
    private val onRecyclerScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            passHideKeyBoardFocusToMainSearchFragment()
        }
    }
    /**
     * Passed to the adapter for whole-vendor clicks. It records the current query as a recent
     * search before delegating to the base fragment's click handling, together with the search
     * source, request id and list type.
     */
    private val qcOnVendorClickListener = object : VendorClickListener {
        override fun onVendorClick(uiVendor: VendorUiData, position: Int?) {
            viewModel.saveRecentSearch()
            onVendorItemClicked(
                uiVendor = uiVendor,
                position = position,
                eventOrigin = viewModel.getSearchSource(), shopClickOrigin = viewModel.getEntryEventName(),
                searchRequestId = viewModel.getSearchRequestId(),
                shopSponsoringPlacement = viewModel.getSearchListType()
            )
        }
    }

    /**
     * Handles the nested product row inside a vendor card. A vendor click here only sends
     * tracking, while a product click opens the vendor with the product's skuId and no list
     * position.
     */
    private val onQcProductActionCallback = object : VendorListener {
        override fun onVendorClicked(uiVendor: VendorUiData) {
            trackSearchDishesExpandedEvent(
                SearchDishExpandedParams(
                    uiVendor = uiVendor,
                    searchTerm = viewModel.getSearchQuery(),
                    screenType = viewModel.getVendorListType(),
                    eventOrigin = viewModel.getSearchSource(isProductClick = true),
                    searchPosition = viewModel.getTabPosition(),
                    searchRequestId = viewModel.getSearchRequestId()
                )
            )
        }

        override fun onProductClicked(uiVendor: VendorUiData, product: Vendor2.Product, productPosition: Int?) {
            onVendorItemClicked(
                uiVendor = uiVendor,
                eventOrigin = viewModel.getSearchSource(isProductClick = true),
                shopClickOrigin = viewModel.getEntryEventName(),
                productId = product.skuId,
                isProductClick = true,
                isNestedProduct = true
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factories and trace manager are set
        // before the base fragment's attach logic or any lazy delegate can use them.
        IxvoMexComponents.ixvoMexComponent.injectPostSearchResults(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PostSearchResultsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the attach made in onViewCreated, so each view instance attaches and detaches
        // once.
        impressionTracker.detach()
        super.onDestroyView()
    }

    /**
     * The recycler and adapter are set up first so that observers delivering data always find
     * ixvoMexSearchAdapter initialised. The impression tracker is attached last, once the recycler
     * has its adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchVendorsRecycler()
        observeData()
        observeLoadafterCallingData()
        observePagingData()
        observeParentData()
        initialiseItemStoresTabLayout()
        //attach impression tracker with the recycler view
        impressionTracker.attach(viewLifecycleOwner, binding.searchVendorsRecycler)
    }

    private fun initSearchVendorsRecycler() {
        // The adapter also receives the view model and the three callbacks above, so
        // scroll-to-top, vendor clicks and product actions all flow back into this fragment.
        val ixvoMexSearchAdapter = VendorListAdapter(
            viewModel = viewModel, qcListBackToTopCallback = listBackToTopListener, qcOnVendorClickListener = qcOnVendorClickListener,
            onQcProductActionCallback = onQcProductActionCallback
        )
        ixvoMexSearchAdapter.setClickableOnDataChange()
        this.ixvoMexSearchAdapter = ixvoMexSearchAdapter

        // The LinearLayoutManager set here is the one listBackToTopListener casts to when
        // scrolling back to position 0.
        with(binding.searchVendorsRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(onRecyclerScroll)
            adapter = ixvoMexSearchAdapter
        }


        // Campaign searches get no divider decoration, and every other search gets the
        // divider_list drawable between rows.
        if (viewModel.isCampaignSearch().not()) {
            addDividerInSearchList()
        }
    }

    private fun addDividerInSearchList() {
        binding.searchVendorsRecycler.addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                setDrawable(
                    checkNotNull(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)
                    )
                )
            })
    }

    private fun initialiseItemStoresTabLayout() {

        // Only an explicit true selects the secondary strip. Both false and null fall back to the
        // primary strip.
        itemStoresTabsLayout =
            if (viewModel.getSearchArgs().homeScreenFlow == true) {
                binding.secondaryTab.itemsStoresTabsSecondary
            } else {
                binding.secondaryTab.itemsStoresTabsPrimary
            }

        // Tabs are added in a fixed order: items at position 0 and stores at position 1.
        // onTabSelected and the search call rely on these positions. Adding the first tab to an
        // empty TabLayout selects it, and the listener is registered only afterwards, so that
        // initial selection sends no click event.
        itemStoresTabsLayout.addTab(
            itemStoresTabsLayout.newTab()
                .setText(resources.getText(R.string.items_tab_label))
        )
        itemStoresTabsLayout.addTab(
            itemStoresTabsLayout.newTab()
                .setText(resources.getText(R.string.stores_tab_label))
        )
        itemStoresTabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab may be null, in which case a null position reaches the view model and the
                // tracked option becomes "stores", because only position 0 maps to "items".
                viewModel.onTabSelected(tab?.position)
                trackSearchViewOptionClickedEvent(
                    searchTerm = viewModel.getSearchQuery(),
                    searchType = viewModel.getSearchType(),
                    searchViewOption = if (tab?.position == 0) "items" else "stores"
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun observeData() {
        // On each new paged list, the parent is asked to refresh. The empty-state path is taken
        // only when the list is empty and the query is non-empty. An empty list with a null or
        // empty query still goes through showSearchResults. The results-page trace is finished
        // after either branch.
        viewModel.getPagedVendors().observeNonNull(viewLifecycleOwner) { searchResults ->
            sharedViewModel.requestRefresh()
            if (viewModel.isVendorListEmpty(vendorsList = searchResults) && viewModel.getSearchQuery()
                    .isNullOrEmpty().not()
            ) {
                handleEmptyResults()
                // Tags the trace as an empty-results load before the trace is finished just below.
                performanceTraceManager.setTag(
                    PerformanceTraceKey.SHOPS_SEARCH_RESULTS_PAGE,
                    PerformanceTraceTag.EMPTY_RESULTS_TAG
                )

            } else {
                showSearchResults(searchResults)
                updateSearchResults(searchResults)
            }
            performanceTraceManager.finishTrace(PerformanceTraceKey.SHOPS_SEARCH_RESULTS_PAGE)

            //to clear the already viewed products to be processed for impressions when we get a new set of products (query change)
            viewModel.loadingEvents.observeNonNull(viewLifecycleOwner) { searchResultsDataEvent ->
                searchResultsDataEvent.getContentIfNotHandled()?.let {
                    // The feed is reset only when getContentIfNotHandled returns non-null content,
                    // so already-seen products are cleared for impressions when a new set arrives.
                    impressionTracker.feedSource.resetItems()
                }
            }
        }
        // The items/stores strip is shown or removed according to whether nested dishes are
        // enabled.
        viewModel.nestedDishesEnabled.observeNonNull(viewLifecycleOwner) {
            itemStoresTabsLayout.setVisibleOrGone(it)
        }
    }

    private fun observeParentData() {
        // A redirect URL from the parent re-runs the search with that value. It is passed through
        // even when getContentIfNotHandled returns null.
        sharedViewModel.getRedirectUrl().observeNonNull(viewLifecycleOwner) {
            viewModel.refreshWithQuery(it.getContentIfNotHandled())
        }
        // Any retry event from the parent reloads the current search, whatever the event's
        // content.
        sharedViewModel.getRetryEvent().observeNonNull(viewLifecycleOwner) { viewModel.reload() }
        // The currently selected tab position goes with each new query, so a search started while
        // "stores" is selected uses position 1.
        sharedViewModel.getSearchQuery().observeNonNull(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { searchQuery ->
                viewModel.search(searchQuery = searchQuery, tabPosition = itemStoresTabsLayout.selectedTabPosition)
            }
        }
        sharedViewModel.getType().observeNonNull(viewLifecycleOwner) { searchType ->
            viewModel.setSearchType(searchType)
        }
    }

    private fun passHideKeyBoardFocusToMainSearchFragment() {
        // Sends an empty bundle under the "hideKeyBoardFocus" key. Only the key carries meaning
        // for whoever listens for this result.
        setFragmentResult("hideKeyBoardFocus", bundleOf())
    }

    /**
     * Two outcomes are possible. When recent searches can be shown, the list is hidden and the
     * keyword view follows the suggestions flag, the header shows only for premium search while
     * search is not enabled, and the suggestions-page trace finishes. Otherwise everything is
     * hidden, the search bar is shown and the parent is sent back.
     */
    private fun handleEmptyResults() {
        if (viewModel.canShowRecentSearches()) {
            updateViews(
                loadingVisible = viewModel.isSearchSuggestionsEnabled(),
                listVisible = false,
                searchHeaderVisible = viewModel.isPremiumSearchEnabled() && viewModel.isSearchEnabled().not()
            )
            // Passing false hides the parent's search bar, because the recent-searches view is
            // shown instead of a no-results state.
            initNoResultsViews(isNoResults = false)
            performanceTraceManager.finishTrace(PerformanceTraceKey.SHOPS_SEARCH_SUGGESTIONS_PAGE)
        } else {
            updateViews(
                loadingVisible = false,
                listVisible = false,
                searchHeaderVisible = false,
            )
            initEmptyListingViews()
            trackSearchErrorShown()
        }
    }

    private fun initEmptyListingViews() {
        binding.searchVendorsRecycler.setVisibleOrGone(false)
        // Passing true makes the parent show its search bar alongside the hidden list.
        initNoResultsViews(isNoResults = true)
    }

    private fun initNoResultsViews(isNoResults: Boolean) {
        sharedViewModel.setSearchBarVisible(show = isNoResults)
    }

    private fun observeLoadafterCallingData() {
        // Only a Success carrying true marks the search as submitted. A false or null result and
        // every other state leave it unchanged.
        viewModel.loadAfterState.observeHandleProgress(viewLifecycleOwner) {
            when (it) {
                is QcResult.Success -> {
                    if (it.data == true) {
                        viewModel.setSearchSubmitted(true)
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun observePagingData() {
        // Loading hides the list and shows the parent's shimmer. Any other state shows the list
        // and hides the shimmer. For example, Loading gives listVisible = false and shimmer =
        // true, while Error gives listVisible = true and shimmer = false. In both cases the
        // keyword view and header are hidden and the search bar is turned off.
        viewModel.getInitialState().observeNonNull(viewLifecycleOwner) {
            val isLoading = (it is QcResult.Loading)
            updateViews(
                loadingVisible = false,
                listVisible = !isLoading,
                searchHeaderVisible = false
            )
            initNoResultsViews(isNoResults = false)
            showListShimmer(isLoading)
            when (it) {
                is QcResult.Success -> {
                    val searchResultsData = it.data
                    // Impressions and tracking run only for QcSearchResultsData data and only
                    // while the view is RESUMED. A Success arriving in any other lifecycle state
                    // is ignored here.
                    if (searchResultsData is QcSearchResultsData && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        impressionTracker.feedSource.setItems(
                            newItems = searchResultsData.uiVendorsList,
                            bundle = bundleOf("searchTerm" to (viewModel.getSearchQuery() ?: ""))
                        )

                        // Pull-to-refresh takes precedence over list expansion, and only one of the
                        // three branches tracks.
                        val isPullToRefresh = searchResultsData.pullToRefresh
                        val isListExpanded = searchResultsData.listExpanded
                        val searchQuery = viewModel.getSearchQuery()
                        // The source label is set from this response's request id before any of
                        // the tracking calls below read view model state.
                        viewModel.setSourceLabel(searchResultsData.searchRequestId)

                        if (isPullToRefresh) {
                            trackShopListUpdatedEvent(
                                uiVendors = searchResultsData.uiVendorsList,
                                query = searchQuery,
                            )
                        } else if (isListExpanded) {
                            trackShopListExpandedEvent(
                                uiVendors = searchResultsData.uiVendorsList,
                                query = searchQuery,
                                searchType = viewModel.getSearchType(),
                                searchRequestId = viewModel.getSearchRequestId()
                            )
                        } else {
                            // The default branch does nothing when the query is null. For example,
                            // with query "x", three vendors, a non-campaign search and a vendor
                            // without products, it sends search-loaded, nested-products-loaded and
                            // shop-list-updated events. With an empty vendor list, only
                            // shop-list-updated is sent.
                            viewModel.getSearchQuery()?.let { query ->
                                if (searchResultsData.uiVendorsList.isNotEmpty()) {
                                    if (viewModel.isCampaignSearch().not()) {
                                        trackSearchResultLoadedEvent(
                                            uiVendors = searchResultsData.uiVendorsList,
                                            query = query,
                                            searchType = viewModel.getSearchType(),
                                            searchRequestId = viewModel.getSearchRequestId()
                                        )
                                    }
                                    if (viewModel.hasVendorWithoutProducts(searchResultsData.uiVendorsList)) {
                                        trackNestedProductsLoadedEvent(
                                            uiVendors = searchResultsData.uiVendorsList,
                                            query = query,
                                            searchType = viewModel.getSearchType()
                                        )
                                    }
                                }
                                trackShopListUpdatedEvent(
                                    uiVendors = searchResultsData.uiVendorsList,
                                    query = query,
                                )
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun showListShimmer(isLoading: Boolean) {
        sharedViewModel.setLoadingVisible(isLoading)
    }

    private fun showSearchResults(searchResults: PagedList<SwimlaneVendor>) {
        // Submitting null first clears the adapter's current list before the new PagedList is
        // handed over.
        ixvoMexSearchAdapter.submitList(null)
        ixvoMexSearchAdapter.submitList(searchResults)
        updateViews(
            loadingVisible = false,
            listVisible = true,
            searchHeaderVisible = false
        )
        initNoResultsViews(isNoResults = false)
    }

    private fun updateSearchResults(searchResults: PagedList<SwimlaneVendor>) {
        // The first vendor's name becomes the new query, but only when it is non-empty. An empty
        // name leaves the current query as it is.
        val searchQuery = viewModel.getFirstVendorName(searchResults)
        if (searchQuery.isNotEmpty())
            viewModel.onSearchQueryChanged(searchQuery)
    }

    private fun updateViews(
        loadingVisible: Boolean,
        listVisible: Boolean,
        searchHeaderVisible: Boolean
    ) {
        // Maps the three flags onto the parent's state: loadingVisible controls the keywords view,
        // searchHeaderVisible controls the premium vendors and listVisible controls the vendor
        // list. The local recycler visibility follows listVisible as well.
        sharedViewModel.setParentViewState(
            QcParentViewState(
                showKeywordsView = loadingVisible,
                showPremiumVendors = searchHeaderVisible,
                showVendors = listVisible
            )
        )
        binding.searchVendorsRecycler.setVisibleOrGone(listVisible)
    }

    /**
     * Like the other track methods below, this one launches in the fragment's lifecycleScope,
     * builds the event on Dispatchers.IO through QcTracker, and passes both halves of the returned
     * event pair to the base tracker's handle.
     */
    private fun trackShopListUpdatedEvent(uiVendors: List<VendorUiData>, query: String?) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    val eventData = QcTracker.getShopListUpdatedEvent(
                        vendorsList = uiVendors,
                        searchTerm = query,
                        eventOrigin = "search",
                        screenType = viewModel.getVendorListType(),
                        screenName = viewModel.getSearchScreenName(),
                        listingPageType = viewModel.getSearchPageName(),
                        searchRequestId = viewModel.getSearchRequestId(),
                        homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)
                }
            }
        }
    }

    private fun trackSearchViewOptionClickedEvent(
        searchTerm: String?,
        searchType: String,
        searchViewOption: String
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    // The tapped tab's label, "items" or "stores", is sent as the module type, and
                    // the search type is sent as the event origin.
                    val eventData = QcTracker.getSearchViewOptionClickedEvent(
                        params = SearchViewOptionClickedParams(
                            searchTerm = searchTerm,
                            screenName = "search_screen",
                            screenType = viewModel.getVendorListType(),
                            homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                            eventOrigin = searchType,
                            moduleType = searchViewOption,
                        )
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)
                }
            }
        }
    }

    private fun trackNestedProductsLoadedEvent(
        uiVendors: List<VendorUiData>,
        query: String,
        searchType: String
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    // Called only when the view model reports a vendor without products in a
                    // non-empty result list. The search type is sent as the event origin.
                    val eventData = QcTracker.getNestedProductsLoadedEvent(
                        NestedProductsLoadedParams(
                            vendorsList = uiVendors,
                            searchTerm = query,
                            screenName = "search_screen",
                            screenType = viewModel.getVendorListType(),
                            eventOrigin = searchType,
                            homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug
                        )
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)
                }
            }
        }
    }

    private fun trackSearchResultLoadedEvent(
        uiVendors: List<VendorUiData>,
        query: String,
        searchType: String,
        searchRequestId: String?,
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    // Called only for non-campaign searches with a non-null query and at least one
                    // vendor. The request id is passed in by the caller rather than read here.
                    val eventData = QcTracker.getSearchResultLoadedEvent(
                        vendorsList = uiVendors,
                        searchTerm = query,
                        screenType = viewModel.getVendorListType(),
                        screenName = "search_screen",
                        searchRequestId = searchRequestId,
                        homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                        eventOrigin = searchType
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)
                }
            }
        }
    }

    private fun trackSearchDishesExpandedEvent(searchDishExpandedParams: SearchDishExpandedParams) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    // One tap sends two events built from identical NestedProductsSwipedParams:
                    // dishes-expanded first, then nested-products-swiped. Both use the fixed
                    // "search" click origin and "search_screen" name.
                    val eventData = QcTracker.getSearchDishesExpandedEvent(
                        params = NestedProductsSwipedParams(
                            uiVendor = searchDishExpandedParams.uiVendor,
                            shopClickOrigin = "search",
                            searchTerm = searchDishExpandedParams.searchTerm,
                            screenType = searchDishExpandedParams.screenType,
                            screenName = "search_screen",
                            eventOrigin = searchDishExpandedParams.eventOrigin,
                            searchPosition = searchDishExpandedParams.searchPosition,
                            searchRequestId = searchDishExpandedParams.searchRequestId
                        )
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)

                    val swipedEventData = QcTracker.getNestedProductsSwipedEvent(
                        NestedProductsSwipedParams(
                            uiVendor = searchDishExpandedParams.uiVendor,
                            shopClickOrigin = "search",
                            searchTerm = searchDishExpandedParams.searchTerm,
                            screenType = searchDishExpandedParams.screenType,
                            screenName = "search_screen",
                            eventOrigin = searchDishExpandedParams.eventOrigin,
                            searchPosition = searchDishExpandedParams.searchPosition,
                            searchRequestId = searchDishExpandedParams.searchRequestId
                        )
                    ).event
                    handle(requireContext(), swipedEventData.first, swipedEventData.second)
                }
            }
        }
    }

    private fun trackSearchErrorShown() {
        // Delegates to the shared view model's goBack, so the parent handles navigation when the
        // no-results state is reached.
        sharedViewModel.goBack()
    }

    private fun trackShopListExpandedEvent(
        uiVendors: List<VendorUiData>,
        query: String?,
        searchType: String,
        searchRequestId: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                with(tracker) {
                    // Sent only when the results are a list expansion and not a pull-to-refresh.
                    // Here the query may be null, unlike the default branch, which requires a
                    // non-null query.
                    val eventData = QcTracker.getShopListExpandedEvent(
                        vendorsList = uiVendors,
                        searchTerm = query,
                        eventOrigin = "search",
                        screenType = viewModel.getVendorListType(),
                        screenName = "search_screen",
                        listingPageType = "search_page",
                        homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                        searchRequestId = searchRequestId
                    ).event
                    handle(requireContext(), eventData.first, eventData.second)
                }
            }
        }
    }

    companion object
}
