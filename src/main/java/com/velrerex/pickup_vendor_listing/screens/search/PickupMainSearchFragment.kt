/*
 * Runs a search screen with a text input, optional module tabs, an autocomplete list and a child
 * search fragment placed in content_fragment. It talks to that child only through
 * childFragmentManager fragment results, using string keys such as "startSearch",
 * "updateSearchViews", "initSearch" and "autoCompleteSearchType". Typed text flows through a
 * TextWatcher into viewModel.lastQuery and submitQuery. Editor actions, autocomplete taps, popular
 * keywords and home-cuisine arguments all end in startSearch or a similar path, which clears
 * sorting and filters before sending the query to the child. The child posts its own result keys
 * back, and these drive the keyboard, the input text and closing.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import search.autocomplete.AutocompleteItemBinder
import javax.inject.Provider as ComponentProvider
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.databinding.FragmentPickupVendorsMainSearchBinding
import com.velrerex.pickup_vendor_listing.screens.base.PickupVendorsBaseFragment
import pickup.vendors.di.PickupVendorsComponent
import javax.inject.Inject
import app.helpers.KeyboardUtils
import app.autocomplete.UIAutocompleteKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extensions.observeNonNull
import app.navargs.PickupMainSearchFragmentArgs
import app.result3.Result2
import com.velrerex.hs_core.model.SearchConfigurations
import addresspicker.di.VendorListViewModel
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import analytics.events.ShopEventTracker
import analytics.events.ShopTrackingMapper
import app.ui.util.UiUtils
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
class PickupMainSearchFragment : PickupVendorsBaseFragment(R.layout.fragment_pickup_vendors_main_search) {

    /**
     * Used by horizontalSortFilterViewModel's factory, so it must be injected in onAttach before
     * that view model is first read.
     */
    @Inject
    internal lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

    @Inject
    internal lateinit var eventTracker: ShopEventTracker

    @Inject
    internal lateinit var viewModelFactory: PickupVendorsSearchViewModel.ViewModelFactory

    @Inject
    internal lateinit var childSearchViewModelFactory: PickupVendorsSearchViewModel2.PickupVendorsSearchViewModelFactory

    /**
     * The factory ignores modelClass and casts the result. When the navigation args carry no
     * configurations, it falls back to a default SearchConfigurations, so viewModel always
     * receives a non-null one.
     */
    private val viewModel: PickupVendorsSearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(args.searchConfigurations ?: SearchConfigurations()) as T
            }
        }
    }

    /**
     * Scoped to this fragment and built with a SortFilterRequest whose source is SEARCH and whose
     * module id comes from solmeLioConfig.homeModuleId.
     */
    private val horizontalSortFilterViewModel: VendorListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return sortFilterViewModelFactory.create(
                    SortFilterRequest(homeModuleId = solmeLioConfig.homeModuleId, sortFilterSourceEnum = SortFilterSource.SEARCH)
                ) as T
            }
        }
    }

    /**
     * Reading viewModel inside create means the first access to childSearchViewModel also creates
     * viewModel. The child gets the first searchable module, and isFromModulesTab is true only for
     * a non-null, non-empty list. Example: two modules give the first module and true, while a
     * null list gives null and false.
     */
    private val childSearchViewModel: PickupVendorsSearchViewModel2 by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val uiHomeModuleToChild = viewModel.searchableModulesList?.firstOrNull()
                val isFromModulesTab = viewModel.searchableModulesList.isNullOrEmpty().not()
                return childSearchViewModelFactory.create(uiHomeModuleToChild, isFromModulesTab, args.searchConfigurations) as T
            }
        }
    }

    private val args: PickupMainSearchFragmentArgs by navArgs()

    /**
     * Keys of the argument bundle built in initSearchFragmentChild; the child fragment has to read
     * these same strings.
     */
    private val uiHomeModuleArg = "uiHomeModule"
    private val isFromModulesTab = "isFromModulesTab"
    private val searchConfigurations = "searchConfigurations"

    /**
     * Bound through requireView, so it can only be used while the fragment's view exists.
     */
    private val binding by fragmentLazy { FragmentPickupVendorsMainSearchBinding.bind(requireView()) }

    /**
     * Kept in a field so initUniversalSearchResults can detach it before setText. Otherwise the
     * programmatic text would run onTextChanged, which tags the search as "manual" and submits the
     * query again.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Injection runs before super.onAttach so the lateinit fields are set early. The host context
     * must implement Provider and its get() must return a PickupVendorsComponent, or the casts
     * throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        ((context as ComponentProvider<*>).get() as PickupVendorsComponent).injectMainSearch(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so childSearchViewModel (and with it viewModel) is created here.
        // initModulesTabsView then fills viewModel.fragmentList through addFragmentsFor before the
        // initial child is read from that list.
        observeSearchResults()
        initModulesTabsView()
        initSearchCardView()
        // A null or empty fragmentList gives null here, and openFragment then creates a new
        // PickupVendorsSearchFragment from its class.
        val initialFragment = viewModel.fragmentList?.firstOrNull()
        initSearchFragmentChild(
            pickupVendorsSearchFragment = initialFragment, isFromModulesTab = !viewModel.searchableModulesList.isNullOrEmpty()
        )
        // Must come after initSearchCardView, because it removes the textWatcher that
        // initSearchCardView creates.
        initUniversalSearchResults()
        initHomeCuisinesSearch()
        initSearchFragmentListeners()

        // Hides the keyboard before dispatching back, so it doesn't stay open over the previous
        // screen.
        val backClickListener = View.OnClickListener {
            hideKeyboard()
            (activity as? ComponentActivity)?.onBackPressed()
        }
        UiUtils.setLightStatusBar(this.requireActivity())
        binding.backButton.setOnClickListener(backClickListener)
        // Focus, editor-action and autocomplete handling are wired only for local search. Without
        // it, IME actions here start no search and the autocomplete list is never filled.
        if (viewModel.isLocalSearchEnabled) {
            searchBarListener()
            observeAutoCompleteSearch()
        }

        observeSearchTriggered()
        observeOptionsChanged()
    }

    private fun observeOptionsChanged() {
        // Each emission is a pair, and its first and second values are forwarded unchanged as the
        // child's sorting and filter.
        horizontalSortFilterViewModel.filterLiveData.observeNonNull(viewLifecycleOwner) {
            childSearchViewModel.setSortingFilter(it.first, it.second)
        }
        horizontalSortFilterViewModel.resetEventLiveData.observeNonNull(viewLifecycleOwner) {
            // With a search entry and no filters, the tracker reports the origin
            // "search_sorting_filtering".
            eventTracker.trackSortingFilters(
                screenName = "search_screen",
                screenType = solmeLioConfig.screenType,
                shopType = childSearchViewModel.homeModule?.verticals?.joinToString(),
                sortingKey = childSearchViewModel.sortingKey,
                selectedFilters = null,
                homeModuleSlug = solmeLioConfig.homeModuleSlug,
                searchEntry = childSearchViewModel.searchConfigurations?.searchEntry,
            )
        }
    }

    private fun observeSearchResults() {
        // The sort/filter bar shows only when premium vendor data is non-empty; null data hides it
        // as well.
        childSearchViewModel.premiumVendorsList.observeNonNull(viewLifecycleOwner) {
            binding.sortFilterFragment.setVisibleOrGone(!it.data.isNullOrEmpty())
        }
    }

    private fun initUniversalSearchResults() {
        // Universal search mode only. It selects the tab for universalSearchHomeModuleId, and in
        // the selection callback it stores and submits the query, then puts it in the input with
        // the watcher detached so no second submit happens.
        if (viewModel.hasUniversalSearchQuery.not()) return

        val universalSearchQuery = args.searchConfigurations?.universalSearchQuery
        universalSearchQuery?.let {
            args.searchConfigurations?.universalSearchOrigin?.let {
                passSearchTypeToVendorsSearchFragment(it)
            }
            binding.searchModulesTabsView.selectModule(args.searchConfigurations?.universalSearchHomeModuleId) {
                viewModel.lastQuery = universalSearchQuery
                viewModel.submitQuery(universalSearchQuery)

                binding.searchCardView.input.apply {
                    removeTextChangedListener(textWatcher)
                    hideKeyboard()
                    setText(universalSearchQuery)
                }
            }
        }
        // In this mode the input is not editable. The first ACTION_DOWN finishes the activity with
        // result 70002 and lastQuery under "resultsQuery", and returning true consumes the touch.
        binding.searchCardView.input.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                requireActivity().apply {
                    setResult(70002, Intent().putExtra("resultsQuery", viewModel.lastQuery))
                    finish()
                }
                true
            } else {
                false
            }
        }
        // The end icon finishes the activity with result 70001 and no data.
        binding.searchCardView.iconEnd.setOnClickListener {
            requireActivity().apply {
                setResult(70001)
                finish()
            }
        }
    }

    private fun initSearchFragmentListeners() {
        // Every listener is tied to viewLifecycleOwner, so it is dropped with the view. A popular
        // keyword resets sorting and filters just as startSearch does, and a missing
        // "popularKeyWordKey" yields an empty string.
        childFragmentManager.setFragmentResultListener("popularKeyWord", viewLifecycleOwner) { _, bundle ->
            childSearchViewModel.resetSorting()
            horizontalSortFilterViewModel.clearFilterSelection()
            bundle.getString("popularKeyWordKey", "").let { popularKeyWord ->
                binding.searchCardView.apply {
                    input.clearFocus()
                    setInputValue(popularKeyWord)
                }
                // Focus moves to the dummy view, so the input ends up without focus and the
                // autocomplete is hidden by the focus listener.
                hideKeyboardWithDummyFocus()
            }
        }
        childFragmentManager.setFragmentResultListener("hideKeyBoardFocus", viewLifecycleOwner) { _, _ ->
            hideKeyboardWithFocus()
        }
        childFragmentManager.setFragmentResultListener("hideKeyBoard", viewLifecycleOwner) { _, _ ->
            hideKeyboard()
        }
        childFragmentManager.setFragmentResultListener("showKeyBoard", viewLifecycleOwner) { _, _ ->
            showKeyBoard()
        }

        childFragmentManager.setFragmentResultListener("closeSearch", viewLifecycleOwner) { _, _ ->
            close()
        }

        // On a tap with no stored query, the child receives "initSearch". Otherwise the stored
        // query is re-sent as "startSearch", and autocompleteShown is set, which the watcher later
        // reports as isClearedFromModuleTab when the text is cleared without focus.
        childFragmentManager.setFragmentResultListener("searchBehaviourFromTap", viewLifecycleOwner) { _, _ ->
            if (viewModel.lastQuery.isNullOrEmpty()) {
                passSearchInitToSearchFragment()
            } else {
                passSearchParamsToVendorsSearchFragment(
                    "startSearch",
                    viewModel.lastQuery,
                    uiHomeModuleToChild = viewModel.selectedModule,
                )
                viewModel.autocompleteShown = true
            }
        }
    }

    private fun initHomeCuisinesSearch() {
        // When present, the query is written into the input and the search starts at once. The
        // watcher is already attached at this point, so it also sees this text change.
        args.searchConfigurations?.melvoVoSearchQuery?.let { melvoVoQuery ->
            binding.searchCardView.input.apply {
                hideKeyboard()
                setText(melvoVoQuery)
                startSearch(melvoVoQuery)
            }
        }
    }

    private fun initModulesTabsView() {
        // Tabs are shown only for a non-empty list. addFragmentsFor builds fragmentList, which the
        // tab listener indexes by tab position, so the tabs and the fragments must keep the same
        // order.
        viewModel.searchableModulesList?.let { searchableModules ->
            binding.searchModulesTabsView.apply {
                setVisibleOrGone(searchableModules.isNotEmpty())
                setModules(searchableModules.toList(), searchModulesTabsListener) {
                    passSearchTypeToVendorsSearchFragment("vertical_click")
                }
                viewModel.addFragmentsFor(searchableModules)
            }
        }
    }

    /**
     * Each tab's tag must hold its UIHomeModule. On selection the hint is refreshed, the vertical
     * click is tracked, and the child is replaced with the fragmentList entry at the tab's
     * position, which must exist because of the !! below.
     */
    private val searchModulesTabsListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.selectedModule = tab?.tag as UIHomeModule
            binding.searchCardView.input.hint = viewModel.getSearchHint(
                defaultHint = getString(R.string.home_screen_search_bar_hint),
            )
            trackSearchVerticalClicked(viewModel.selectedModule?.verticals?.joinToString(), viewModel.selectedModule?.title)
            val selectedFragment = viewModel.fragmentList?.get(tab.position)!!
            initSearchFragmentChild(viewModel.selectedModule, selectedFragment, isFromModulesTab = true)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * searchableModule defaults to the first searchable module. The bundle carries the module, the
     * tab flag and the original search configurations, and commit schedules the replacement
     * asynchronously rather than running it immediately.
     */
    private fun initSearchFragmentChild(
        searchableModule: UIHomeModule? = viewModel.searchableModulesList?.firstOrNull(),
        pickupVendorsSearchFragment: PickupVendorsSearchFragment?,
        isFromModulesTab: Boolean = false,
    ) {
        val transaction = childFragmentManager.beginTransaction()
        val childArgs = Bundle().apply {
            putParcelable(uiHomeModuleArg, searchableModule)
            putBoolean(this@PickupMainSearchFragment.isFromModulesTab, isFromModulesTab)
            putParcelable(searchConfigurations, args.searchConfigurations)
        }
        openFragment(transaction, pickupVendorsSearchFragment, childArgs)
        transaction.commit()
    }

    private fun initSearchCardView() {
        // Opens the keyboard at once and sets the starting hint (startHint = true). Tab selection
        // later replaces this hint with the non-start variant.
        showKeyBoard()
        binding.searchCardView.apply {
            setOnClickListener { showKeyBoard() }
            input.hint = viewModel.getSearchHint(
                startHint = true,
                defaultHint = getString(R.string.home_screen_search_bar_hint))
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Example traces: with focus, "  pizza " is trimmed to "pizza", submitted,
                // firstLoad becomes true and the sort bar shows. With focus and empty text, the
                // autocomplete hides, the child gets "updateSearchViews" with "" and firstLoad
                // becomes false. Without focus and non-empty text, only lastQuery changes.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var isEmptyInput = false
                    // Every edit first tags the search as "manual"; the "autocomplete" and
                    // "vertical_click" paths send their own type afterwards.
                    passSearchTypeToVendorsSearchFragment("manual")
                    val newQuery = s.toString().trim()
                    viewModel.lastQuery = newQuery
                    if (input.hasFocus()) {
                        if (newQuery.isEmpty()) {
                            binding.searchAutocompleteComponent.setVisibleOrGone(false)
                            isEmptyInput = true
                            showKeyBoard()
                            passSearchParamsToVendorsSearchFragment(
                                "updateSearchViews", newQuery, uiHomeModuleToChild = viewModel.selectedModule
                            )
                            viewModel.firstLoad = false
                        } else {
                            viewModel.submitQuery(newQuery)
                            viewModel.firstLoad = true
                        }
                    } else if (newQuery.isEmpty()) {
                        showKeyBoard()
                        passSearchParamsToVendorsSearchFragment(
                            "updateSearchViews",
                            newQuery,
                            isClearedFromModuleTab = viewModel.autocompleteShown,
                            uiHomeModuleToChild = viewModel.selectedModule
                        )
                        viewModel.autocompleteShown = false
                        viewModel.firstLoad = false
                    }
                    // isEmptyInput is true only when newQuery is empty, so the bar is effectively
                    // visible exactly when the trimmed query is non-empty.
                    binding.sortFilterFragment.setVisibleOrGone(newQuery.isEmpty().not() && !isEmptyInput)
                }
                override fun afterTextChanged(s: Editable) {}
            }
            binding.searchCardView.input.addTextChangedListener(textWatcher)
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.instance.hideKeyboard(requireContext(), binding.searchCardView.input)
    }

    /**
     * Returns without action when the fragment isn't added, where requireContext would throw. It
     * is reached from child results and from list scrolling.
     */
    internal fun hideKeyboardWithFocus() {
        if (isAdded) KeyboardUtils.instance.hideKeyboardAndClearFocus(requireContext(), binding.searchCardView.input)
    }

    /**
     * Moving focus to dummyFocusView takes it off the input, which fires the focus listener and
     * hides the autocomplete.
     */
    private fun hideKeyboardWithDummyFocus() {
        hideKeyboard()
        binding.dummyFocusView.requestFocus()
    }

    private fun showKeyBoard() {
        KeyboardUtils.instance.showKeyboard(requireContext(), binding.searchCardView.input)
    }

    private fun searchBarListener() {
        // On gaining focus with a stored query, autocomplete is requested again and shown.
        // firstLoad is set true on every gain of focus, whether or not a query exists.
        binding.searchCardView.input.setOnFocusChangeListener { _, hasFocus ->
            if (!isAdded) return@setOnFocusChangeListener
            val lastQuery = viewModel.lastQuery
            if (hasFocus) {
                if (!lastQuery.isNullOrEmpty()) {
                    viewModel.searchAutocomplete(lastQuery)
                    binding.searchAutocompleteComponent.setVisibleOrGone(true)
                }
                viewModel.firstLoad = true
            } else {
                binding.searchAutocompleteComponent.setVisibleOrGone(false)
            }
        }

        // Search, Done and Next all start a search with the trimmed text and consume the event.
        // Any other action returns false and keeps default handling.
        binding.searchCardView.input.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                hideKeyboardWithDummyFocus()
                startSearch(view.text.toString().trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun observeAutoCompleteSearch() {
        // Only Success results are used. Data that is not a list fails the safe cast and is
        // ignored. The list also hides when lastQuery is empty, so results that arrive after the
        // input was cleared are not shown.
        viewModel.autocompleteResultsLiveData.observeNonNull(viewLifecycleOwner) { result ->
            if (result is Result2.Success) {
                (result.data as? List<UIAutocompleteKeyword>)?.let {
                    if (it.isNullOrEmpty() || viewModel.lastQuery.isNullOrEmpty()) {
                        binding.searchAutocompleteComponent.setVisibleOrGone(false)
                    } else {
                        eventTracker.trackAutocomplete(it, fromHome = !viewModel.isLocalSearchEnabled, eventOrigin = viewModel.selectedModule?.slug ?: solmeLioConfig.homeModuleSlug, searchTerm = viewModel.lastQuery)
                        binding.searchAutocompleteComponent.setVisibleOrGone(viewModel.shouldShowAutocomplete())
                        binding.searchAutocompleteComponent.setKeywords(
                            it, autocompleteKeywordsListener, viewModel.lastQuery
                        )
                    }
                }
            }
        }
    }

    private fun observeSearchTriggered() {
        // searchText works as a one-shot event: after forwarding, it is set to null, and the null
        // emission that follows returns early.
        viewModel.searchText.observeNonNull(viewLifecycleOwner) { searchText ->
            searchText ?: return@observeNonNull

            passSearchParamsToVendorsSearchFragment("startSearch", searchText, uiHomeModuleToChild = viewModel.selectedModule)
            viewModel.searchText.value = null
        }
    }

    private fun passSearchInitToSearchFragment() {
        // Sent with an empty bundle; the result key alone is the signal.
        childFragmentManager.setFragmentResult("initSearch", bundleOf())
    }

    /**
     * searchOrigin is used as the result key, so only the child listener registered for that key
     * receives the bundle. A null keyword or position is stored as null under its fixed key.
     */
    @Suppress("SameParameterValue")
    private fun passSearchParamsToVendorsSearchFragment(
        searchOrigin: String,
        searchKeyWord: String?,
        searchPosition: Int? = null,
        isClearedFromModuleTab: Boolean = false,
        uiHomeModuleToChild: UIHomeModule? = null
    ) {
        childFragmentManager.setFragmentResult(
            searchOrigin,
            bundleOf(
                "searchKeywordKey" to searchKeyWord,
                "searchAutocompPosKey" to searchPosition,
                "searchClearedFromModuleTabs" to isClearedFromModuleTab,
                "sendUIHomeModuleToChild" to uiHomeModuleToChild,
            )
        )
    }

    private fun passSearchTypeToVendorsSearchFragment(searchType: String) {
        // The type is sent separately from the search parameters, so the child receives it before
        // the matching "startSearch".
        childFragmentManager.setFragmentResult("autoCompleteSearchType", bundleOf("SearchTypeKey" to searchType))
    }

    private val autocompleteKeywordsListener = object : AutocompleteItemBinder {
        // A null keyword becomes "". The order is: clear focus, fill the input, hide the keyboard,
        // tag the type "autocomplete", search with the tapped position, then track with the
        // updated lastQuery.
        override fun bindSearchItem(uiAutocompleteKeyword: UIAutocompleteKeyword, searchPosition: Int?) {
            uiAutocompleteKeyword.keyword.orEmpty().also {
                binding.searchCardView.apply {
                    input.clearFocus()
                    setInputValue(it)
                }
                hideKeyboardWithDummyFocus()
                passSearchTypeToVendorsSearchFragment("autocomplete")
                startSearch(searchKeyWord = it, searchPosition = searchPosition)
                eventTracker.trackShopListViewed(
                    fromHome = !viewModel.isLocalSearchEnabled,
                    eventOrigin = viewModel.selectedModule?.slug ?: solmeLioConfig.homeModuleSlug,
                    searchTerm = viewModel.lastQuery,
                )
            }
        }

        // Any change in the list's scroll state hides the keyboard and clears the input's focus.
        override val viewHolder: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboardWithFocus()
            }
        }
    }

    /**
     * Clears sorting and filter selection so every new query starts unfiltered. It stores the
     * query and sets firstLoad false before the child receives "startSearch" with the selected
     * module.
     */
    private fun startSearch(searchKeyWord: String, searchPosition: Int? = null) {
        childSearchViewModel.resetSorting()
        horizontalSortFilterViewModel.clearFilterSelection()
        viewModel.lastQuery = searchKeyWord
        viewModel.firstLoad = false

        passSearchParamsToVendorsSearchFragment(
            "startSearch",
            searchKeyWord,
            searchPosition,
            uiHomeModuleToChild = viewModel.selectedModule,
        )
    }

    /**
     * Reuses a prepared instance by giving it the new arguments. With no instance, it lets the
     * fragment manager build one from the class with the same bundle.
     */
    private fun openFragment(fragmentTransaction: FragmentTransaction, fragment: PickupVendorsSearchFragment?, bundle: Bundle) {
        fragment?.apply {
            arguments = bundle
            fragmentTransaction.replace(R.id.content_fragment, this)
        } ?: run {
            fragmentTransaction.replace(R.id.content_fragment, PickupVendorsSearchFragment::class.java, bundle)
        }
    }

    private fun close() {
        // Navigates up in the nav graph, which is unlike the universal-search controls that finish
        // the activity.
        findNavController().navigateUp()
    }

    private fun trackSearchVerticalClicked(searchVertical: String?, searchCardTitle: String?) {
        // The tracking params are mapped and handled on Dispatchers.Default inside lifecycleScope.
        // The launch is cancelled if the fragment's lifecycle is destroyed first, and the pair's
        // first and second values are passed to tracker.handle.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val params = ShopTrackingMapper.searchVerticalParams(searchVertical, searchCardTitle).toEvent()
                tracker.handle(requireContext(), params.first, params.second)
            }
        }
    }

    companion object

}
