/*
 * Shows a shop search screen that, before a query runs, shows keyword suggestion sections and
 * premium vendors, and hosts a child results fragment for the search itself. A parent search
 * fragment drives it through string-keyed fragment results, and it sends keyboard and keyword
 * signals back the same way. A shared listing view model carries the query and emits one-shot
 * events for view state, loading, refresh, no-results and back, which this fragment turns into
 * visibility changes. Two observers, one for suggestions and one for premium vendors, coordinate
 * through the flags suggestionsDismissed, premiumLoaded and searchPending on the search view
 * model, so whichever section falls back later asks for the first page of vendors. Performance
 * traces for the suggestions and results pages are started on entry or on a search, and are
 * finished on failure or on detach.
 */
package com.velrerex.qc_talnebex.screens.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.screens.search.postsearch.QcPostSearchResultsFragment
import com.velrerex.qc_talnebex.tracking.QcTracker
import com.velrerex.vendor.SearchSuggestionSection
import app.talnebex.binding.VendorsSearchBinding
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extensions.observeNonNull
import app.nordavo.di.VendorsSearchFragmentArgs
import app.performance2.PerformanceTraceKey.SHOPS_SEARCH_RESULTS_PAGE
import app.performance2.PerformanceTraceKey.SHOPS_SEARCH_SUGGESTIONS_PAGE
import app.performance2.PerformanceTraceManager
import app.performance2.PerformanceTraceTag.DANGLING_TRACE_TAG
import app.performance2.PerformanceTraceTag.VENDORS_SEARCH_SUGGESTIONS_FAILED_TAG
import sponsoring.ShopSponsoringPlacement2
import ixvomex.IxvoMexComponent
import talnebex.QcTalneBexViewModel
import search2.SearchSuggestionCallbacks
import vendor.list.ui.VendorClickListener
import app.vendor.ui.VendorUiData
import app.ui.helpers.setShimmerActive
import app.ui.helpers.setVisibleOrGone
/**
 * Dependencies are filled in by onAttach, the two view models are built lazily from the navigation
 * arguments, and the suggestion and premium observers are only attached when initSearchSections
 * decides which sections apply.
 */
class IxvoMexSearchFragment : IxvoMexBaseFragment() {

    /**
     * Filled by component injection in onAttach and read only when SharedViewModelFactory builds
     * the shared view model on first access.
     */
    internal lateinit var qcSharedViewModelFactory: QcTalneBexViewModel.Factory
    /**
     * Filled by injection in onAttach and read only when SearchViewModelFactory builds the search
     * view model.
     */
    internal lateinit var vendorsSearchViewModelFactory: IxvoMexSearchViewModel.Factory

    lateinit var performanceTraceManager: PerformanceTraceManager
    /**
     * Read lazily from the fragment arguments on first access, and every reader goes through safe
     * calls.
     */
    private val args: VendorsSearchFragmentArgs? by navArgs<VendorsSearchFragmentArgs>()

    /**
     * Both view models use this fragment as their owner, so they live until the fragment is
     * finally destroyed rather than just its view.
     */
    private val viewModel: IxvoMexSearchViewModel by viewModels { SearchViewModelFactory() }
    private val qcShopsSharedViewModel: QcTalneBexViewModel by viewModels { SharedViewModelFactory() }

    private lateinit var binding: VendorsSearchBinding

    /**
     * Posts the current query as a recent search before the click is tracked, and passes the view
     * model's search list type as the sponsoring placement of the clicked vendor.
     */
    private val onPremiumVendorsClickListener = object : VendorClickListener {
        override fun onVendorClick(uiVendor: VendorUiData, position: Int?) {
            viewModel.postRecentSearch()
            val shopSponsoringPlacement = viewModel.getSearchListType()
            onVendorItemClicked(
                uiVendor,
                position = position,
                eventOrigin = "search",
                shopClickOrigin = "search",
                shopSponsoringPlacement = shopSponsoringPlacement
            )
        }
    }

    /**
     * Handles a tapped keyword chip, from the suggestions or from the no-results popular list.
     */
    private val popularKeywordsListener = object : SearchSuggestionCallbacks {
        override fun onKeywordSelected(
            popularKeyword: SearchSuggestionSection.Keyword,
            searchPosition: Int?,
            type: String?,
            isPreSearch: Boolean
        ) {
            val keyword = popularKeyword.keyword
            with(viewModel) {
                // Order matters: the parent gets the keyword for its search box, the shared view
                // model gets the query that starts the search, and the search view model records
                // the text, the chip position and the source before the recent search is posted
                // and the results trace starts.
                passPopularKeyWordToMainSearchFragment(keyword)
                qcShopsSharedViewModel.setSearchQuery(keyword)
                searchText = keyword
                selectedSearchId = searchPosition
                updateSearchSource(type, isPreSearch)
                postRecentSearch()
                performanceTraceManager.startTrace(SHOPS_SEARCH_RESULTS_PAGE, PerformanceDomain.QC)
            }
        }

        // Clears recent searches and, when the current suggestion data then has no popular
        // keywords left, marks a search as pending and asks for results for the current text so
        // the screen is not left empty.
        override fun onClearRecent() {
            with(viewModel) {
                clearRecentSearches()
                if (!hasPopularKeywords(suggestionsLiveData.value?.data)) {
                    searchPending = true
                    qcShopsSharedViewModel.postRedirectUrl(searchText)
                }
            }
        }
    }

    /**
     * Pull-to-refresh only retries the shared listing; the spinner is stopped again by the refresh
     * event in observeQcSharedData.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { qcShopsSharedViewModel.retry() }

    /**
     * Any scroll of the sections asks the parent fragment to drop keyboard focus.
     */
    private val onNestedViewScroll = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        passHideKeyBoardFocusToMainSearchFragment()
    }

    /*
     *   Init UI..
     */
    override fun onAttach(context: Context) {
        (context as Provider<IxvoMexComponent>).get().injectSearchFragment(this)
        // Injection runs before super.onAttach so the lateinit factories and the trace manager are
        // set before any lifecycle code can read them. The casts throw if the host context is not
        // a Provider of IxvoMexComponent.
        super.onAttach(context)
    }

    /**
     * Builds the child results fragment from the navigation arguments; null arguments give null
     * bundle values, and homeSearchFlow is always false here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VendorsSearchBinding.inflate(inflater)
        val fragment = QcPostSearchResultsFragment().apply {
            arguments = bundleOf(
                "uiHomeModule" to args?.uiHomeModule,
                "isFromModulesTab" to args?.isFromModulesTab,
                "searchConfigurations" to args?.searchConfigurations,
                "homeSearchFlow" to false
            )
        }

        // The child is added only while the container is empty, so a view recreated from saved
        // state keeps the restored child instead of stacking a second one.
        if (childFragmentManager.findFragmentById(R.id.qcPostSearchContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.qcPostSearchContainer, fragment)
                .commit()
        }
        return binding.root
    }

    /**
     * Both traces are tagged as dangling and finished when the fragment leaves its host, whether
     * or not a search ever completed.
     */
    override fun onDetach() {
        super.onDetach()
        performanceTraceManager.apply {
            setTag(SHOPS_SEARCH_RESULTS_PAGE, DANGLING_TRACE_TAG)
            finishTrace(SHOPS_SEARCH_RESULTS_PAGE)

            setTag(SHOPS_SEARCH_SUGGESTIONS_PAGE, DANGLING_TRACE_TAG)
            finishTrace(SHOPS_SEARCH_SUGGESTIONS_PAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are installed before initSearchBehaviour, so loads it starts
        // report into views and observers that are already in place.
        trackScreenOpened("shop_list", "search_screen")

        binding.sectionsNestedScroll.setOnScrollChangeListener(onNestedViewScroll)

        initSwipeLayout()

        observeQcSharedData()

        initSearchBehaviour()

        initParentFragmentResultsListeners()

        // The suggestions trace starts only when suggestions apply; it is ended with a failure tag
        // in observePopularSearch on error, or as dangling in onDetach.
        if (viewModel.shouldShowSuggestions()) {
            performanceTraceManager.startTrace(SHOPS_SEARCH_SUGGESTIONS_PAGE, PerformanceDomain.QC)
        }
    }

    /**
     * With the default false, this hides the placeholder and the no-results popular view and
     * re-enables swipe refresh; with true it disables refresh while the no-results state is shown.
     */
    private fun initNoResultsViews(withNoResults: Boolean = false) {
        val empyStateFlag = viewModel.shouldShowEmptyStateSuggestions()
        showNoResultViews(withNoResults, empyStateFlag)

        // Example: no results and the empty-state flag set, with popular suggestions already
        // loaded, renders them at once without the search icon; if they are not loaded yet, the
        // sections are loaded and observePopularKeyWordsInNoSearchResult renders them when they
        // arrive.
        if (withNoResults && empyStateFlag) {
            if (viewModel.hasPopularSuggestions()) {
                binding.noResultPopularSearchView.setSuggestions(
                    searchSuggestions = viewModel.buildPopularSection(getString(R.string.no_results_popular)),
                    callbacks = popularKeywordsListener,
                    showSearchIcon = false,
                    isArabic = viewModel.isArabic(),
                    enableClearRecentSearch = viewModel.isClearRecentSearchEnabled()
                )
            } else {
                viewModel.loadSearchSections()
                // observePopularKeyWords in no search results..
                observePopularKeyWordsInNoSearchResult()
            }
        }
        enableSwipeRefresh(!withNoResults)
    }

    /**
     * Registers the keys the parent fragment uses to drive this screen; missing string extras fall
     * back to an empty string.
     */
    private fun initParentFragmentResultsListeners() {
        setFragmentResultListener("autoCompleteSearchType") { _, bundle ->
            val type = bundle.getString("SearchTypeKey", "")
            viewModel.searchSource = type
        }

        // Stores the new text and home module on the view model before updateSearchViews reads
        // them, since that method checks viewModel.searchText rather than its own argument.
        setFragmentResultListener("updateSearchViews") { _, bundle ->
            val searchQuery = bundle.getString("searchKeywordKey", "")
            val sendHomeModuleToChild = bundle.getBoolean("searchClearedFromModuleTabs", false)
            val uiHomeModule = bundle.getParcelable<UIHomeModule>("sendUIHomeModuleToChild")
            viewModel.apply {
                searchText = searchQuery
                currentHomeModule = uiHomeModule
            }

            updateSearchViews(searchQuery, sendHomeModuleToChild)
        }

        // Clears the autocomplete position, so a search started this way is not attributed to a
        // suggestion chip.
        setFragmentResultListener("startSearch") { _, bundle ->
            val query = bundle.getString("searchKeywordKey", "")
            viewModel.selectedSearchId = null
            qcShopsSharedViewModel.setSearchQuery(query)
        }

        // The home module and autocomplete position are stored before the query reaches the shared
        // view model, and the results trace starts only after the recent search is posted. A
        // missing or null "searchAutocompPosKey" stays null.
        setFragmentResultListener("startSearch") { _, bundle ->
            val query = bundle.getString("searchKeywordKey", "")
            val sendHomeModuleToChild = bundle.getParcelable<UIHomeModule>("sendUIHomeModuleToChild")
            val searchAutoCompletePosition = bundle.get("searchAutocompPosKey") as Int?

            viewModel.apply {
                currentHomeModule = sendHomeModuleToChild
                selectedSearchId = searchAutoCompletePosition
            }

            qcShopsSharedViewModel.setSearchQuery(query)
            viewModel.apply {
                searchText = query
                postRecentSearch()
                performanceTraceManager.startTrace(SHOPS_SEARCH_RESULTS_PAGE, PerformanceDomain.QC)
            }
        }

        // Lets the parent re-run section setup, for example after it has handled
        // searchBehaviourFromTap.
        setFragmentResultListener("initSearch") { _, _ ->
            initSearchSections()
        }
    }

    /**
     * Asks the parent to show the keyboard, shows only the suggestions section, resets the
     * no-results views and starts loading sections, whose results reach observePopularSearch.
     */
    private fun initPopularSearchView() {
        passShowKeyBoardToMainSearchFragment()
        updateViews(showSuggestions = true)
        initNoResultsViews()
        viewModel.loadSearchSections()
    }

    /**
     * Hides the keyword shimmer frame; the premium shimmer is driven by the state that
     * observePremiumVendors receives.
     */
    private fun initPremiumVendorsView() {
        binding.shimmerKeywordsInclude.shimmerFrame.setVisibleOrGone(false)
        viewModel.loadPremiumVendors()
    }

    private fun initSearchBehaviour() {
        // Outside the modules tab the sections are set up right away; from the modules tab the
        // decision is handed to the parent through searchBehaviourFromTap.
        if (args?.isFromModulesTab!!.not()) initSearchSections() else passSearchBehaviourToMainSearchFragment()
    }

    /**
     * Picks which pre-search sections to load and observe from two view model checks; when neither
     * applies, nothing is loaded or shown here.
     */
    private fun initSearchSections() {
        if (viewModel.shouldShowSuggestions() && viewModel.shouldShowPremiumSearch()) {
            viewModel.loadVendorsAndSections()
            initPopularSearchView()
            initPremiumVendorsView()
            observePopularSearch()
            observePremiumVendors()
        } else if (viewModel.shouldShowSuggestions()) {
            initPopularSearchView()
            observePopularSearch()
        } else if (viewModel.shouldShowPremiumSearch()) {
            initPremiumVendorsView()
            observePremiumVendors()
        }
    }

    /**
     * Sets the four spinner colours from the app palette, using the swipe layout's own context.
     */
    private fun initSwipeLayout() {
        with(binding) {
            searchSwipeLayout.apply {
                setOnRefreshListener(refreshListener)
                setColorSchemeColors(
                    ContextCompat.getColor(context, R.color.accent),
                    ContextCompat.getColor(context, R.color.accentSecondary),
                    ContextCompat.getColor(context, R.color.primary_dark),
                    ContextCompat.getColor(context, R.color.secondary)
                )
            }
        }
    }

    /*
     *   UI Behaviour...
     */

    private fun observeQcSharedData() {
        // Each parent view state is applied once, because getContentIfNotHandled returns null for
        // an event that was already handled.
        qcShopsSharedViewModel.getParentViewState().observeNonNull(viewLifecycleOwner) { viewStateEvent ->
            viewStateEvent.getContentIfNotHandled()?.let { state ->
                binding.apply {
                    suggestedSearchSectionsView.setVisibleOrGone(state.showKeywordsView)
                    premiumVendorsSectionView.setVisibleOrGone(state.showPremiumVendors)
                    searchSwipeLayout.setVisibleOrGone(state.showVendors)
                    qcPostSearchContainer.setVisibleOrGone(state.showVendors)
                }
            }
        }

        // A refresh event only stops the pull-to-refresh spinner.
        qcShopsSharedViewModel.getRefreshEvent().observeNonNull(viewLifecycleOwner) { disableSwipeRefresh() }
        // Shows or hides the result list shimmer; campaign searches use the card-style placeholder
        // item and other searches the older vendor row.
        qcShopsSharedViewModel.getLoadingVisible().observeNonNull(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { isLoading ->
                binding.shimmerListInclude.apply {
                    shimmerLayout.setVisibleOrGone(isLoading)
                    shimmerLayout.setShimmerActive(isLoading)
                    if (viewModel.isCampaignSearch()) {
                        shimmerCardViewVendorItem.setVisibleOrGone(isLoading)
                    } else {
                        shimmerOldVendorSearchItem.setVisibleOrGone(isLoading)
                    }
                }
            }
        }
        // The event's Boolean tells whether the search came back with no results, and it switches
        // the no-results views.
        qcShopsSharedViewModel.getSearchBarVisible().observeNonNull(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { withNoResults ->
                initNoResultsViews(withNoResults)
            }
        }
        // A back event is only tracked, as a search error shown.
        qcShopsSharedViewModel.getBackEvent().observeNonNull(viewLifecycleOwner) {
            trackSearchErrorShown()
        }
    }

    private fun passHideKeyBoardFocusToMainSearchFragment() {
        setFragmentResult("hideKeyBoardFocus", bundleOf())
    }

    private fun passPopularKeyWordToMainSearchFragment(keyword: String) {
        setFragmentResult("popularKeyWord", bundleOf("popularKeyWordKey" to keyword))
    }

    private fun passSearchBehaviourToMainSearchFragment() {
        setFragmentResult("searchBehaviourFromTap", bundleOf())
    }

    private fun passShowKeyBoardToMainSearchFragment() {
        setFragmentResult("showKeyBoard", bundleOf())
    }

    /**
     * The popular view needs both flags; example: withNoResult true and withNoKeywords false shows
     * only the placeholder. In a campaign search the placeholder also gets a clear-selection
     * button that navigates up.
     */
    private fun showNoResultViews(withNoResult: Boolean, withNoKeywords: Boolean) {
        binding.apply {
            placeHolder.setVisibleOrGone(withNoResult)
            noResultPopularSearchView.setVisibleOrGone(withNoResult && withNoKeywords)
            if (viewModel.isCampaignSearch()) {
                placeHolder.apply {
                    setBrowseButtonVisible(true)
                    setButtonTitle(getString(R.string.clear_selection))
                    setButtonClickListener {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun showPopularKeywordsShimmer(showShimmer: Boolean) {
        binding.shimmerKeywordsInclude.shimmerFrame.apply {
            setVisibleOrGone(showShimmer)
            setShimmerActive(showShimmer)
        }
    }

    private fun showPremiumVendorsShimmer(showShimmer: Boolean) {
        binding.shimmerPremiumListInclude.shimmerFrame.apply {
            setVisibleOrGone(showShimmer)
            setShimmerActive(showShimmer)
        }
    }

    /**
     * Marks suggestions as dismissed and requests the first page only when premium vendors have
     * settled or are not used, so the later of the two sections to fall back triggers the load.
     */
    private fun showVendors() {
        viewModel.suggestionsDismissed = true
        forceFirstPageIfEmpty(viewModel.premiumLoaded || !viewModel.shouldShowPremiumSearch())
    }

    /**
     * A non-empty query that did not come from clearing in the module tabs keeps the pre-search
     * sections when they apply, and otherwise runs the query; an empty query or a clear from the
     * module tabs rebuilds the sections.
     */
    private fun updateSearchViews(searchKeyword: String, sendHomeModuleToChild: Boolean) {
        val shouldShowPremiumSearch = viewModel.shouldShowPremiumSearch()

        if (!sendHomeModuleToChild && !viewModel.searchText.isNullOrEmpty()) {
            if (viewModel.shouldShowSuggestions()) {
                updateViews(showSuggestions = true, showPremium = shouldShowPremiumSearch)
                initNoResultsViews()
            } else if (shouldShowPremiumSearch) {
                updateViews(showPremium = true)
            } else {
                // Example: text "pizza" with no suggestions and no premium search goes to
                // onSearchQueryChanged, whose callback hands the resulting query to the shared
                // view model.
                viewModel.onSearchQueryChanged(searchKeyword) {
                    qcShopsSharedViewModel.setSearchQuery(it)
                }
            }
        } else {
            initSearchSections()
        }
    }

    /**
     * Each flag defaults to false, so a bare call hides all four areas; the vendors flag covers
     * both the swipe layout and the child results container.
     */
    private fun updateViews(showSuggestions: Boolean = false, showVendors: Boolean = false, showPremium: Boolean = false) {
        with(binding) {
            suggestedSearchSectionsView.setVisibleOrGone(showSuggestions)
            premiumVendorsSectionView.setVisibleOrGone(showPremium)
            searchSwipeLayout.setVisibleOrGone(showVendors)
            qcPostSearchContainer.setVisibleOrGone(showVendors)
        }
    }

    /*
     *   Helpers functions
     */

    private fun disableSwipeRefresh() {
        binding.searchSwipeLayout.isRefreshing = false
    }

    private fun enableSwipeRefresh(shouldEnable: Boolean) {
        binding.searchSwipeLayout.isEnabled = shouldEnable
    }

    /**
     * Calls postRedirectUrl without a query, unlike onClearRecent, which passes the current search
     * text.
     */
    private fun forceFirstPageIfEmpty(shouldLoad: Boolean) {
        if (shouldLoad) qcShopsSharedViewModel.postRedirectUrl()
    }

    /*
     *   Observers
     */

    private fun observePopularKeyWordsInNoSearchResult() {
        // Drives the no-results popular list: keywords present show it and clear searchPending,
        // while an empty list or an error leaves only the placeholder and marks a search as
        // pending.
        viewModel.suggestionsLiveData.observeNonNull(viewLifecycleOwner) { searchSuggestedSections ->
            when (searchSuggestedSections) {
                is QcResult.Success -> {
                    // A success with null data changes nothing, and Loading or other states are
                    // ignored.
                    searchSuggestedSections.data?.let { suggestedSections ->
                        if (viewModel.hasPopularKeywords(suggestedSections)) {
                            viewModel.searchPending = false
                            showNoResultViews(true, true)
                            binding.noResultPopularSearchView.setSuggestions(
                                searchSuggestions = viewModel.buildPopularSection(getString(R.string.no_results_popular)),
                                callbacks = popularKeywordsListener,
                                showSearchIcon = false,
                                isArabic = viewModel.isArabic(),
                                enableClearRecentSearch = viewModel.isClearRecentSearchEnabled()
                            )
                            // Hides the pre-search sections and the results list, so only the
                            // no-results views stay visible.
                            updateViews()
                        } else {
                            viewModel.searchPending = true
                            showNoResultViews(true, false)
                            updateViews()
                        }
                    }
                }
                is QcResult.Error -> {
                    viewModel.searchPending = true
                    showNoResultViews(true, false)
                    updateViews()
                }
                else -> {}
            }
        }
    }

    private fun observePopularSearch() {
        // Each emission first hides every area and resets the no-results views, then shows the
        // keyword shimmer only while the state is Loading.
        viewModel.suggestionsLiveData.observeNonNull(viewLifecycleOwner) { searchSuggestedSections ->
            updateViews()
            initNoResultsViews()
            showPopularKeywordsShimmer(searchSuggestedSections is QcResult.Loading)
            when (searchSuggestedSections) {
                is QcResult.Error -> {
                    // A failed load falls back to the vendors list and ends the suggestions trace
                    // with a failure tag.
                    viewModel.suggestionsDismissed = true
                    viewModel.searchPending = true
                    showVendors()
                    performanceTraceManager.apply {
                        setTag(SHOPS_SEARCH_SUGGESTIONS_PAGE, VENDORS_SEARCH_SUGGESTIONS_FAILED_TAG)
                        finishTrace(SHOPS_SEARCH_SUGGESTIONS_PAGE)
                    }
                }
                is QcResult.Success -> {
                    // Only sections with at least one keyword are shown; example: sections with an
                    // empty list, a null list and two keywords leave one section. If none remain,
                    // the screen falls back to vendors.
                    searchSuggestedSections.data?.let { suggestionSections ->
                        val filteredList = suggestionSections.filter { section ->
                            section.keywords?.isNotEmpty() ?: false
                        }

                        if (filteredList.isNotEmpty()) {
                            updateViews(showSuggestions = true)
                            initNoResultsViews()
                            viewModel.suggestionsDismissed = false
                            viewModel.searchPending = false
                            binding.suggestedSearchSectionsView.setSuggestions(
                                searchSuggestions = filteredList,
                                callbacks = popularKeywordsListener,
                                showSearchIcon = true,
                                isArabic = viewModel.isArabic(),
                                enableClearRecentSearch = viewModel.isClearRecentSearchEnabled()
                            )
                            // Tracking receives the unfiltered sections, including those without
                            // keywords.
                            trackSearchDetailsLoaded(suggestionSections)
                        } else {
                            viewModel.suggestionsDismissed = true
                            viewModel.searchPending = true
                            showVendors()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the premium section only for a non-empty success; an empty success, an error or any
     * other state except Loading hides it and may request the first page.
     */
    private fun observePremiumVendors() {
        viewModel.premiumVendorsLiveData.observeNonNull(viewLifecycleOwner) { uiVendorslistResult ->
            showPremiumVendorsShimmer(uiVendorslistResult is QcResult.Loading)

            // Anything but a non-empty result or Loading hides the section and falls back to the vendors list
            val forceFirstPage = when (uiVendorslistResult) {
                is QcResult.Success -> {
                    val result = uiVendorslistResult.data ?: emptyList()
                    if (result.isNotEmpty()) {
                        // Keeps the suggestions section visible alongside the premium vendors when
                        // suggestions apply.
                        updateViews(showSuggestions = viewModel.shouldShowSuggestions(), showPremium = true)
                        initNoResultsViews()
                        binding.premiumVendorsSectionView.bindVendors(uiVendorslistResult.data, onPremiumVendorsClickListener, viewModel)
                        false
                    } else true
                }
                is QcResult.Error -> {
                    true
                }
                is QcResult.Loading -> false
                else -> true
            }

            if (forceFirstPage) {
                // Recorded first so that a later suggestions fallback through showVendors also
                // sees premium as settled.
                viewModel.premiumLoaded = true
                // Requests the first page now only if suggestions were already dismissed or do not
                // apply; otherwise the suggestions observer will do it.
                forceFirstPageIfEmpty(viewModel.suggestionsDismissed || !viewModel.shouldShowSuggestions())
                binding.apply {
                    premiumVendorsSectionView.setVisibleOrGone(false)
                }
            }
        }
    }

    /*
     *   Tracking
     */

    private fun trackSearchDetailsLoaded(suggestions: List<SearchSuggestionSection>) {
        // Builds and sends the event on the default dispatcher inside lifecycleScope, so the work
        // is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val searchOrigin = viewModel.getPageSource()
                // Verticals of the current home module are joined with the default comma
                // separator, or left null when there is no module.
                val verticals = viewModel.currentHomeModule?.verticals?.joinToString()
                val event = QcTracker.getSearchDetailsLoaded(suggestions, searchOrigin, verticals).event
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    /**
     * Sends the error event that the search view model builds, off the main thread like the other
     * tracking calls.
     */
    private fun trackSearchErrorShown() {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val event = viewModel.getSearchErrorEvent()
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    /**
     * Builds the shop click event from the search view model's current state: entry screen, query
     * text, campaign tag, autocomplete position and curated list id.
     */
    override fun trackShopListClicked(
        uiVendor: VendorUiData,
        position: Int?,
        eventOrigin: String?,
        shopClickOrigin: String?,
        scrollDir: String?,
        homeSearchFlow: Boolean,
        promotionPos: ShopSponsoringPlacement2?,
        cuisines: String?,
        currentListView: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val searchEntryScreenName = viewModel.getSearchEntryScreenName()
                val language = viewModel.getVendorsLanguage()
                val searchText = viewModel.searchText
                val searchCampaignTag = viewModel.getCampaignTag()
                val sourcePageType = viewModel.getAnalyticsSource(homeSearchFlow)
                val autoCompleteId = viewModel.selectedSearchId
                // A search without configurations or a campaign id sends a null channel.
                val curatedListId = viewModel.searchConfigurations?.campaignId?.toString()

                val event = QcTracker.getShopClickedEvent(
                    uiVendor = uiVendor,
                    shopClickOrigin = searchEntryScreenName,
                    searchTerm = searchText,
                    channel = curatedListId,
                    currency = language,
                    screenType = null,
                    screenName = searchCampaignTag,
                    position = position,
                    homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                    eventOrigin = sourcePageType,
                    searchPosition = autoCompleteId,
                    searchRequestId = scrollDir,
                    shopSponsoringPlacement = promotionPos
                ).event
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    /**
     * Passes the home module redirection from the navigation arguments, which is null when the
     * arguments or the module are missing.
     */
    private inner class SharedViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val redirection = args?.uiHomeModule?.redirection
            // The factory ignores modelClass and always builds the shared listing view model, so
            // it is only valid for QcTalneBexViewModel.
            return qcSharedViewModelFactory.create(redirection) as T
        }
    }

    /**
     * Hands the three navigation argument values over as they are, null when the arguments are
     * absent.
     */
    private inner class SearchViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val uiHomeModule = args?.uiHomeModule
            val isFromModulesTab = args?.isFromModulesTab
            val searchConfigurations = args?.searchConfigurations

            // The factory ignores modelClass, so it is only valid for IxvoMexSearchViewModel.
            return vendorsSearchViewModelFactory.create(uiHomeModule, isFromModulesTab, searchConfigurations) as T
        }
    }

    companion object
}
