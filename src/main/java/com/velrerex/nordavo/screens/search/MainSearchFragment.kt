/*
 * Runs the search screen: a search bar, optional module tabs, and a child VendorsSearchFragment in
 * content_fragment that shows results. The two fragments exchange requests only through
 * childFragmentManager fragment results keyed by the companion constants. This fragment sends
 * search type, start, update and init requests to the child, and listens for popular-keyword,
 * keyboard, close and tap requests coming back. SearchViewModel holds the query state
 * (currentQuery, isLoaded, expanded, selectedHomeModule) that the text watcher, focus listener and
 * result listeners share. Suggestions flow from submitQuery or searchAutocomplete into
 * resultsLiveData. A chosen keyword goes through startSearch, which resets sorting before sending
 * StartSearch.
 */
package com.velrerex.nordavo.screens.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.nordavo.autocomplete.AutocompleteCallbacks
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.nordavo.R
import com.velrerex.nordavo.databinding.FragmentVendorsMainSearchBinding
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.screens.base.VendorsBaseFragment
import com.velrerex.nordavo.tracking.Tracker
import com.velrerex.nordavo.tracking.VendorsTracker
import app.modules.SolmeLioComponent
import app.extensions.observeNonNull
import addresspicker.di.VendorListViewModel
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import javax.inject.Provider
import javax.inject.Inject
import app.helpers.KeyboardUtils
import app.search4.AutocompleteKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.nordavo.di.MainSearchFragmentArgs
import sortfilter.SortFilterRequest
import sortfilter.SortFilterSource
import app.ui.util.UiUtils

class MainSearchFragment : VendorsBaseFragment(R.layout.fragment_vendors_main_search) {

	/**
	 * Set by injectMainSearch in onAttach. Each view model below reads one of these factories on
	 * first access, so touching a view model before attach throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	internal lateinit var viewModelFactory: SearchViewModel.SearchViewModelFactory

	@Inject
	internal lateinit var childSearchViewModelFactory: VendorsSearchViewModel.VendorsSearchViewModelFactory

	@Inject
	internal lateinit var sortFilterViewModelFactory: VendorListViewModel.Factory

	@Inject
	internal lateinit var eventTracker: VendorsTracker

	private val args: MainSearchFragmentArgs by navArgs()

	/**
	 * Created on first access with args.searchConfigurations. The factory ignores modelClass and
	 * casts its result to T.
	 */
	private val viewModel: SearchViewModel by viewModels {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T =
				viewModelFactory.create(args.searchConfigurations) as T
		}
	}

	/**
	 * The request pairs solmeLioConfig.homeModuleId with SortFilterSource.SEARCH.
	 */
	private val horizontalSortFilterViewModel: VendorListViewModel by viewModels {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T =
				sortFilterViewModelFactory.create(
					SortFilterRequest(solmeLioConfig.homeModuleId, sortFilterSourceEnum = SortFilterSource.SEARCH)
				) as T
		}
	}

	/**
	 * Reading viewModel.homeModules here creates SearchViewModel first if it does not exist yet.
	 * With homeModules null, selectedModule is null and hasMultipleModules is false.
	 */
	private val childSearchViewModel: VendorsSearchViewModel by viewModels {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				val selectedModule = viewModel.homeModules?.firstOrNull()
				val hasMultipleModules = viewModel.homeModules?.isNotEmpty() == true
				return childSearchViewModelFactory.create(selectedModule, hasMultipleModules, args.searchConfigurations) as T
			}
		}
	}

	/**
	 * Uses requireView(), which throws if the binding is first used before the view exists.
	 */
	private val binding by fragmentLazy {
		FragmentVendorsMainSearchBinding.bind(requireView())
	}

	/**
	 * Held in a field so initUniversalSearchResults can detach it before calling setText.
	 */
	private var textWatcher: TextWatcher? = null
	/**
	 * Keys for the bundle that initSearchFragmentChild gives each child.
	 */
	private val _uiHomeModuleArg = "uiHomeModule"
	private val _isFromModulesTab = "isFromModulesTab"
	private val _searchConfigurations = "searchConfigurations"

	private val autocompleteKeywordsListener = object : AutocompleteCallbacks {
		override fun onAutocompleteClicked(uiAutocompleteKeyword: AutocompleteKeyword, searchPosition: Int?) {
			val keyword = uiAutocompleteKeyword.keyword
			// Focus is cleared before the text is set. If setInputValue fires the watcher, it then
			// takes the unfocused branch, which does nothing for non-empty text.
			binding.searchCardView.input.clearFocus()
			binding.searchCardView.setInputValue(keyword)
			hideKeyboardWithDummyFocus()

			//Open search results
			passSearchTypeToVendorsSearchFragment(AutocompleteSearchType)
			startSearch(keyword, searchPosition)

			// Falls back to solmeLioConfig.homeModuleSlug when no module is selected.
			eventTracker.trackSearchSuggestionsClicked(viewModel.hasHomeModules(), viewModel.currentQuery, viewModel.selectedHomeModule?.slug ?: solmeLioConfig.homeModuleSlug)
		}

		// Each scroll state change of the suggestion list hides the keyboard.
		override fun getRecycledViewPool(): RecyclerView.OnScrollListener {
			return object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					hideKeyboardWithFocus()
				}
			}
		}
	}

	private val searchModulesTabsListener = object : TabLayout.OnTabSelectedListener {
		override fun onTabSelected(tab: TabLayout.Tab?) {
			// Every tab's tag must be a UIHomeModule. The cast throws if the tab or tag is null.
			viewModel.selectedHomeModule = tab?.tag as UIHomeModule
			// Recomputed for the new module, without startHint.
			binding.searchCardView.input.hint = viewModel.getSearchHint(
				defaultHint = getString(R.string.home_screen_search_bar_hint)
			)

			//Track vertical clicked
			trackSearchVerticalClicked(viewModel.selectedHomeModule?.verticals?.joinToString(), viewModel.selectedHomeModule?.title)

			// Needs a non-null entry in viewModel.fragments at the tab's position; the !!
			// operators throw otherwise.
			initSearchFragmentChild(
				viewModel.selectedHomeModule,
				viewModel.fragments?.get(tab?.position!!)!!,
				true
			)
		}

		override fun onTabUnselected(tab: TabLayout.Tab?) {}
		override fun onTabReselected(tab: TabLayout.Tab?) {}
	}

	/**
	 * The context must implement Provider<SolmeLioComponent>, or the cast throws. Injection
	 * runs before super.onAttach, so the factories are set before any view model below is created.
	 */
	override fun onAttach(context: Context) {
		val component = (context as Provider<SolmeLioComponent>).get()
		component.injectMainSearch(this)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		//Search
		observeSearchResults()

		//Search Bar
		initModulesTabsView()
		// Must run before the two init calls that follow, which call setText. Otherwise
		// initUniversalSearchResults would have no watcher to remove.
		initSearchCardView()

		//Handle fragment child creation
		val selectedFragment = viewModel.fragments?.firstOrNull()
		// Null or empty homeModules gives false. A null selectedFragment makes openFragment build
		// a new VendorsSearchFragment.
		val hasMultipleModules = viewModel.homeModules?.isNotEmpty() == true
		initSearchFragmentChild(viewModel.homeModules?.firstOrNull(), selectedFragment, hasMultipleModules)
		// Both read args.searchConfigurations and may prefill the input after the child
		// transaction has been committed.
		initUniversalSearchResults()
		initHomeCuisinesSearch()
		// Bound to viewLifecycleOwner, so the listeners are registered again for each new view.
		initSearchFragmentListeners()

		//Buttons
		val closeListener = View.OnClickListener {
			hideKeyboard()
			activity?.onBackPressed()
		}

		UiUtils.setLightStatusBar(requireActivity())

		binding.backButton.setOnClickListener(closeListener)

		//Autocomplete listeners
		if (viewModel.isNewSearchEnabled()) {
			searchBarListener()
			observeAutoCompleteSearch()
		}

		// Installed whatever the flag, so queryLiveData always leads to StartSearch.
		observeSearchTriggered()

		//Sorting
		observeOptionsChanged()
	}

	private fun initSearchCardView() {
		// Asked for at setup and again on every click of the card.
		showKeyBoard()
		binding.searchCardView.setOnClickListener { showKeyBoard() }
		// startHint is true only here; tab selection calls getSearchHint without it.
		binding.searchCardView.input.hint = viewModel.getSearchHint(
			startHint = true,
			defaultHint = getString(R.string.home_screen_search_bar_hint)
		)

		textWatcher = object : TextWatcher {
			override fun afterTextChanged(s: Editable) {}
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(changedText: CharSequence, start: Int, before: Int, count: Int) {
				// Every change, including programmatic setText, marks the search type as manual.
				passSearchTypeToVendorsSearchFragment(ManualSearchType)
				// Trimmed, so "  " becomes "" and takes the empty branches below.
				val text = changedText.toString().trim()
				viewModel.currentQuery = text
				// With focus, typing drives autocomplete, and isLoaded decides whether arriving
				// suggestions are shown. Without focus, only clearing matters: expanded is
				// passed to the child as areSearchModuleTabsCleared, then reset.
				if (binding.searchCardView.input.hasFocus()) {
					if (text.isEmpty()) {
						//Hide Text Suggestions
						binding.searchAutocompleteComponent.setVisibleOrGone(false)
						showKeyBoard()
						passSearchParamsToVendorsSearchFragment(UpdateSearchViews, text, null, false, viewModel.selectedHomeModule)
						viewModel.isLoaded = false
					} else {
						//Text updated on input, load Autocomplete Suggestions
						viewModel.submitQuery(text)
						viewModel.isLoaded = true
					}
				} else {
					if (text.isEmpty()) {
						showKeyBoard()
						passSearchParamsToVendorsSearchFragment(
							UpdateSearchViews,
							text,
							null,
							viewModel.expanded,
							viewModel.selectedHomeModule
						)
						viewModel.expanded = false
						viewModel.isLoaded = false
					}
				}

				//Show sorting view only while there is a query
				binding.sortFilterFragment.setVisibleOrGone(text.isNotEmpty())
			}
		}
		binding.searchCardView.input.addTextChangedListener(textWatcher)
	}

	private fun initSearchFragmentChild(
		selectedUIModule: UIHomeModule?,
		vendorsSearchFragment: VendorsSearchFragment?,
		isFromModulesTab: Boolean = false
	) {
		// A new transaction on each call; replace swaps out whatever child is in content_fragment.
		val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
		val bundle = Bundle()
		bundle.putParcelable(_uiHomeModuleArg, selectedUIModule)
		bundle.putBoolean(_isFromModulesTab, isFromModulesTab)
		// args.searchConfigurations is passed on to every child unchanged.
		bundle.putParcelable(_searchConfigurations, args.searchConfigurations)
		openFragment(fragmentTransaction, vendorsSearchFragment, bundle)
		// commit is asynchronous, so the child is not attached yet when this returns.
		fragmentTransaction.commit()
	}

	private fun initSearchFragmentListeners() {
		childFragmentManager.apply {
			// Resets sorting and refreshes the sort bar as startSearch does, but only fills the
			// input. It sends no StartSearch itself.
			setFragmentResultListener(PopularKeyWordAction, viewLifecycleOwner) { requestKey, bundle ->
				childSearchViewModel.resetSorting()
				horizontalSortFilterViewModel.emitRefreshEvent()
				// Falls back to an empty string when the key is missing.
				val popularKeyword = bundle.getString(PopularKeyWordKey, "")
				binding.searchCardView.apply {
					input.clearFocus()
					setInputValue(popularKeyword)
				}
				hideKeyboardWithDummyFocus()
			}

			setFragmentResultListener(HideFocus, viewLifecycleOwner) { requestKey, bundle -> hideKeyboardWithFocus() }
			setFragmentResultListener(HideKeyBoard, viewLifecycleOwner) { requestKey, bundle -> hideKeyboard() }
			setFragmentResultListener(ShowKeyBoard, viewLifecycleOwner) { requestKey, bundle -> showKeyBoard() }
			setFragmentResultListener(CloseSearch, viewLifecycleOwner) { requestKey, bundle -> close() }
			// An empty query asks the child to show its initial state. Otherwise the search
			// starts, and expanded is set so a later unfocused clear reports it.
			setFragmentResultListener(SearchBehaviourFromTap, viewLifecycleOwner) { requestKey, bundle ->
				val query = viewModel.currentQuery
				// Null and empty are treated the same.
				if (query.isNullOrEmpty()) {
					passSearchInitToSearchFragment()
				} else {
					passSearchParamsToVendorsSearchFragment(
						StartSearch,
						viewModel.currentQuery,
						null,
						false,
						viewModel.selectedHomeModule
					)
					viewModel.expanded = true
				}
			}
		}
	}

	private fun hideKeyboardWithFocus() {
		// requireContext throws when the fragment is not added, so the call is skipped then.
		if (isAdded) {
			KeyboardUtils.getInstance().hideKeyboardDelayed(requireContext(), binding.searchCardView.input)
		}
	}

	private fun hideKeyboardWithDummyFocus() {
		hideKeyboard()
		// Moving focus to dummyFocusView takes it off the input. The focus listener then hides
		// suggestions, and later text changes take the unfocused branch.
		binding.dummyFocusView.requestFocus()
	}

	private fun initUniversalSearchResults() {
		if (!viewModel.hasUniversalSearchQuery()) return

		// Nothing happens unless universalSearchQuery is non-null. The origin, when present,
		// becomes the search type.
		args.searchConfigurations?.universalSearchQuery?.let { query ->
			args.searchConfigurations?.universalSearchOrigin?.let { searchOrigin ->
				passSearchTypeToVendorsSearchFragment(searchOrigin)
			}

			// The query is applied only in the callback, after the tabs scroll to
			// universalSearchHomeModuleId.
			binding.searchModulesTabsView.scrollToModule(
				homeModuleId = args.searchConfigurations?.universalSearchHomeModuleId,
				    callback = {
						viewModel.currentQuery = query
						viewModel.submitQuery(query)
						with(binding.searchCardView.input) {
							// The watcher is not re-added anywhere in this fragment. From here on,
							// text changes no longer update currentQuery or the sort bar.
							removeTextChangedListener(textWatcher)
							//Remove keyboard and populate keyword
							hideKeyboard()
							setText(query)
						}
					}
				)
		}

		//Tapping the input returns the current query to the caller and closes the screen
		binding.searchCardView.input.setOnTouchListener { v, event ->
			if (event.action == MotionEvent.ACTION_DOWN) {
				requireActivity().apply {
					setResult(
						70002,
						Intent().putExtra("resultsQuery", viewModel.currentQuery)
					)
					finish()
				}
				// Consuming ACTION_DOWN stops the EditText's own touch handling, so a tap does not
				// focus it.
				true
			} else {
				false
			}
		}

		// Finishes with a different result code and no query extra.
		binding.searchCardView.iconEnd.setOnClickListener {
			requireActivity().apply {
				setResult(70001)
				finish()
			}
		}
	}

	private fun initHomeCuisinesSearch() {
		// The watcher is still attached here, so it runs for this text before startSearch sends
		// StartSearch.
		args.searchConfigurations?.melvoVoSearchQuery?.let { query ->
			with(binding.searchCardView.input) {
				//Remove keyboard and populate keyword
				hideKeyboard()
				setText(query)
			}
			startSearch(query)
		}
	}

	private fun initModulesTabsView() {
		// Skipped when homeModules is null. An empty list hides the tabs but is still passed to
		// appendFragments.
		viewModel.homeModules?.let {
			with(binding.searchModulesTabsView) {
				//Hide/Show View
				this.setVisibleOrGone(it.isNotEmpty())
				//Add modules
				setModules(
					uiHomeModules = it.toList(),
					searchModulesTabsListener = searchModulesTabsListener,
					onClickListener = View.OnClickListener {
						// Tags the next search as a vertical click.
						passSearchTypeToVendorsSearchFragment(VerticalClickSearchType)
					}
				)
			}
			//Add fragments
			viewModel.appendFragments(it)
		}
	}

	private fun observeSearchResults() {
		// Shown only while the result list is non-empty.
		childSearchViewModel.vendorsPagedList.observeNonNull(viewLifecycleOwner) { searchResults ->
			binding.sortFilterFragment.setVisibleOrGone(searchResults.isNotEmpty())
		}
	}

	private fun observeOptionsChanged() {
		horizontalSortFilterViewModel.filterLiveData.observeNonNull(viewLifecycleOwner) {
			// Splits the emitted pair and applies both parts to the child search view model.
			val (options, params) = it
			childSearchViewModel.applySortingFilter(options, params)
		}

		horizontalSortFilterViewModel.resetEventLiveData.observeNonNull(viewLifecycleOwner) {
			// Each reset event is tracked with fixed labels plus the config module's title and
			// slug.
			eventTracker.trackViewAllClicked("search_sorting_filtering", solmeLioConfig.homeModuleTitle, "search_screen", solmeLioConfig.homeModuleSlug)
		}
	}
	private fun openFragment(transaction: FragmentTransaction, fragment: VendorsSearchFragment?, bundle: Bundle) {
		// An existing instance gets the bundle as its arguments. With null, the manager
		// instantiates VendorsSearchFragment from its class with the bundle.
		fragment?.let {
			it.arguments = bundle
			transaction.replace(R.id.content_fragment, fragment)
		} ?: transaction.replace(R.id.content_fragment, VendorsSearchFragment::class.java, bundle)
	}

	private fun showKeyBoard() {
		KeyboardUtils.getInstance().showKeyboard(requireContext(), binding.searchCardView.input)
	}

	private fun hideKeyboard() {
		KeyboardUtils.getInstance().hideKeyboard(requireContext(), binding.searchCardView.input)
	}

	private fun passSearchTypeToVendorsSearchFragment(searchType: String) {
		// While no listener is registered for a key, the fragment manager keeps only the latest
		// result for it, so a newer search type replaces an undelivered one.
		childFragmentManager.setFragmentResult(AutocompleteSearchTypeAction, bundleOf(SearchTypeKey to searchType))
	}

	private fun passSearchParamsToVendorsSearchFragment(
		searchAction: String,
		searchKeywordString: String?,
		searchKeywordPosition: Int? = null,
		areSearchModuleTabsCleared: Boolean = false,
		selectedHomeModule: UIHomeModule? = null
	) {
		// searchAction is the request key, so UpdateSearchViews and StartSearch share this bundle
		// layout but reach different listeners.
		childFragmentManager.setFragmentResult(
			searchAction,
			bundleOf(
				SearchKeywordKey to searchKeywordString,
				SearchPosKey to searchKeywordPosition,
				SearchClearedFromModuleTabs to areSearchModuleTabsCleared,
				SendUIHomeModuleToChild to selectedHomeModule
			)
		)
	}

	private fun passSearchInitToSearchFragment() {
		// The key alone is the signal; the bundle is empty.
		childFragmentManager.setFragmentResult(SearchInit, bundleOf())
	}

	private fun searchBarListener() {
		binding.searchCardView.input.apply {
			// Gaining focus with a query reloads and shows suggestions. isLoaded becomes true even
			// with an empty query, so suggestions for later typing can be shown.
			onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
				if (!isAdded) return@OnFocusChangeListener

				val query = viewModel.currentQuery

				if (hasFocus) {
					if (!query.isNullOrEmpty()) {
						viewModel.searchAutocomplete(query)
						binding.searchAutocompleteComponent.setVisibleOrGone(true)
					}

					viewModel.isLoaded = true
				} else {
					binding.searchAutocompleteComponent.setVisibleOrGone(false)
				}
			}

			// Search, Next and Done all submit the trimmed text through startSearch, even when it
			// is empty.
			setOnEditorActionListener { v, actionId, event ->
				if (actionId == EditorInfo.IME_ACTION_SEARCH ||
					actionId == EditorInfo.IME_ACTION_NEXT ||
					actionId == EditorInfo.IME_ACTION_DONE) {
					hideKeyboardWithDummyFocus()

					val query = v.text.toString().trim()
					//Open search results
					startSearch(query, null)
					true
				} else {
					false
				}
			}
		}
	}

	private fun observeAutoCompleteSearch() {
		viewModel.resultsLiveData.observeNonNull(viewLifecycleOwner) { result ->
			if (result is Result.Success && result.data is List<*>) {
				//Result.Success unchecked cast
				val data = result.data as List<AutocompleteKeyword>

				// Suggestions that arrive after the query was cleared are hidden instead of shown.
				if (data.isNullOrEmpty() || viewModel.currentQuery.isNullOrEmpty()) {
					binding.searchAutocompleteComponent.setVisibleOrGone(false)
					return@observeNonNull
				}

				eventTracker.trackSearchSuggestionsLoaded(data, viewModel.hasHomeModules(), viewModel.currentQuery, viewModel.selectedHomeModule?.slug ?: solmeLioConfig.homeModuleSlug)
				// isLoaded is false after startSearch or a clear. Results arriving then are bound
				// but stay hidden.
				binding.searchAutocompleteComponent.setVisibleOrGone(viewModel.isLoaded)
				//Populate views
				binding.searchAutocompleteComponent.bindKeywords(data, autocompleteKeywordsListener, viewModel.currentQuery)
			}
		}
	}

	private fun observeSearchTriggered() {
		viewModel.queryLiveData.observeNonNull(viewLifecycleOwner) { searchQuery ->
			if (searchQuery == null) {
				return@observeNonNull
			}

			//Open search results page
			passSearchParamsToVendorsSearchFragment(
				StartSearch,
				searchQuery,
				null,
				false,
				viewModel.selectedHomeModule
			)

			// Clearing stops LiveData from delivering the same query again when a new view's
			// observer attaches.
			viewModel.queryLiveData.value = null
		}
	}

	private fun startSearch(query: String?, searchKeywordPosition: Int? = null) {
		// Sorting is reset and the sort bar refreshed before the request, so StartSearch follows
		// the reset.
		childSearchViewModel.resetSorting()
		horizontalSortFilterViewModel.emitRefreshEvent()
		viewModel.currentQuery = query
		// Keeps suggestions still in flight from showing over the results.
		viewModel.isLoaded = false

		//Open search results
		passSearchParamsToVendorsSearchFragment(
			StartSearch,
			query,
			searchKeywordPosition,
			false,
			viewModel.selectedHomeModule
		)
	}

	private fun close() {
		findNavController().navigateUp()
	}

	private fun trackSearchVerticalClicked(verticals: String?, title: String?) {
		// Launched on lifecycleScope and run on Main; the job is cancelled if the lifecycle is
		// destroyed first.
		lifecycleScope.launch {
			withContext(Dispatchers.Main) {
				with(Tracker.getSearchVerticalClickedEvent(verticals, title)) {
					tracker.navigate(
						requireContext(),
						screenName = getEvent().first,
						args = getEvent().second
					)
				}
			}
		}
	}

	companion object {
		/**
		 * Fragment-result keys for childFragmentManager. A listener fires only for a result set
		 * with exactly the same string.
		 */
		private const val AutocompleteSearchTypeAction = "autoCompleteSearchType"
		private const val SearchTypeKey = "SearchTypeKey"
		private const val ManualSearchType = "manual"
		private const val AutocompleteSearchType = "autocomplete"
		private const val UpdateSearchViews = "updateSearchViews"
		private const val StartSearch = "startSearch"
		private const val PopularKeyWordAction = "popularKeyWord"
		private const val PopularKeyWordKey = "popularKeyWordKey"
		private const val SearchKeywordKey = "searchKeywordKey"
		private const val SearchPosKey = "searchAutocompPosKey"
		private const val SearchClearedFromModuleTabs = "searchClearedFromModuleTabs"
		private const val SearchInit = "initSearch"
		private const val HideFocus = "hideKeyBoardFocus"
		private const val HideKeyBoard = "hideKeyBoard"
		private const val ShowKeyBoard = "showKeyBoard"
		private const val SearchBehaviourFromTap = "searchBehaviourFromTap"
		private const val SendUIHomeModuleToChild = "sendUIHomeModuleToChild"
		private const val CloseSearch = "closeSearch"
		private const val VerticalClickSearchType = "vertical_click"
	}
}
