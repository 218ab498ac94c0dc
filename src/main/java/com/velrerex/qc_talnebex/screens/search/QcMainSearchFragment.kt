/*
 * Runs a search screen that holds a search bar, an optional row of module tabs and a child search
 * fragment placed in R.id.content_fragment. Typed text goes through the TextWatcher into the view
 * model, comes back on queryLiveData, and is sent to the child as a "startSearch" fragment result.
 * The child talks back through other fragment results that start searches, move the keyboard or
 * close the screen. Both sides rely on shared view-model state: pendingQuery, isFirstLoad,
 * isLoading and selectedHomeModule. Injection in onAttach must happen before the view model is
 * first read, and the tabs must be set up before the child is chosen.
 */
package com.velrerex.qc_talnebex.screens.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import autocomplete2.KeywordBinder
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.tracking.QcTracker
import app.talnebex.binding.VendorsMainSearchBinding
import javax.inject.Provider
import app.extensions.observeNonNull
import javax.inject.Inject
import app.helpers.KeyboardUtils
import search3.QcAutocompleteKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.search.QcMainSearchFragmentArgs
import ixvomex.IxvoMexComponent
import app.ui.helpers.setVisibleOrGone
import app.ui.util.UiUtils

class QcMainSearchFragment : IxvoMexBaseFragment() {
    private lateinit var binding: VendorsMainSearchBinding

    /**
     * Set by injectMainSearch in onAttach, so it is ready before the lazy viewModel delegate below
     * first runs in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: QcSearchViewModel.Factory

    /**
     * Built on first access from the injected factory and the navigation arguments, so reading it
     * before onAttach would fail on the uninitialised factory.
     */
    private val viewModel by viewModels<QcSearchViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    uiHomeModulesArgs = args.uiHomeModules,
                    searchConfigurations = args.searchConfigurations
                ) as T
            }
        }
    }

    private val args by navArgs<QcMainSearchFragmentArgs>()

    /**
     * The host context must be a Provider whose get() returns an IxvoMexComponent, otherwise the
     * casts throw; injection runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as IxvoMexComponent).injectMainSearch(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VendorsMainSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initModulesTabsView()
        initSearchCardView()

        // A null or empty fragment list gives null here, and openFragment then adds a fresh
        // IxvoMexSearchFragment by class.
        val vendorsSearchFragment = viewModel.vendorsSearchFragments?.firstOrNull()

        // The name reads inverted: with two modules this is false, so the child gets
        // isFromModulesTab = true; with null or no modules it gets false.
        val isTheOnlyModule = viewModel.homeModules.isNullOrEmpty()

        initSearchFragmentChild(
            viewModel.homeModules?.firstOrNull(),
            vendorsSearchFragment,
            !isTheOnlyModule
        )
        initSearchFragmentListeners()

        binding.backButton.setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }
        UiUtils.setLightStatusBar(requireActivity())

        // Suggestion listeners are wired only when autocomplete is on, but query results are
        // observed in every case, so typed searches still reach the child.
        if (viewModel.isAutocompleteEnabled()) {
            searchBarListener()
            observeAutoCompleteSearch()
        }
        observeSearchTriggered()
    }

    private fun close() {
        findNavController().navigateUp()
    }

    private fun hideKeyboard() {
        KeyboardUtils.getInstance().hideKeyboardAndClearFocusDelayed(
            requireContext(),
            binding.searchCardView.input
        )
    }

    /**
     * Argument keys written by initSearchFragmentChild into the child's bundle.
     */
    private val _uiHomeModuleArg = "uiHomeModule"
    private val _isFromModulesTab = "isFromModulesTab"
    private val _searchConfigurations = "searchConfigurations"

    /**
     * The isAdded check guards requireContext, which throws once detached; this runs from scroll
     * callbacks and child results that can arrive late.
     */
    private fun hideKeyboardWithFocus() {
        if (isAdded) {
            KeyboardUtils.getInstance().hideKeyboardDelayed(
                requireContext(),
                binding.searchCardView.input
            )
        }
    }

    /**
     * Moving focus to the dummy view takes it off the input, so the focus listener (when
     * autocomplete is on) hides the suggestion list.
     */
    private fun hideKeyboardWithDummyFocus() {
        hideKeyboard()
        binding.dummyFocusView.requestFocus()
    }

    /**
     * Passed to the autocomplete component in observeAutoCompleteSearch as the callbacks for
     * picked keywords and list scrolling.
     */
    private val autocompleteKeywordsListener = object : KeywordBinder {
        override fun onKeywordSelected(
            qcUiAutocompleteKeyword: QcAutocompleteKeyword,
            searchPosition: Int?
        ) {
            val keyword = qcUiAutocompleteKeyword.keyword
            // Focus is cleared first so that, if setInputValue fires the TextWatcher, it takes the
            // unfocused branch and a non-empty keyword does not publish a second query.
            binding.searchCardView.input.clearFocus()
            binding.searchCardView.setInputValue(keyword)
            hideKeyboardWithDummyFocus()
            // Sent after the text is set, so "autocomplete" is the last type the child receives
            // even if the watcher just sent "manual".
            passSearchTypeToVendorsSearchFragment("autocomplete")

            startSearch(keyword, searchPosition)
        }

        // Any scroll state change in the suggestion list hides the keyboard, leaving the list
        // easier to read.
        override fun getViewHolder() = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboardWithFocus()
            }
        }
    }

    /**
     * When homeModules is null, the tabs are left untouched and no fragments are appended; an
     * empty list hides the tabs.
     */
    private fun initModulesTabsView() = with(viewModel) {
        homeModules?.let { homeModules ->
            binding.searchModulesTabsView.apply {
                setVisibleOrGone(homeModules.isNotEmpty())
                populateTabs(homeModules.toList(), searchModulesTabsListener)
            }
            // Runs before onViewCreated reads vendorsSearchFragments, so the first child shown can
            // be the first appended fragment.
            appendVendorsFragments(homeModules)
        }
    }

    private fun initSearchCardView() {
        showKeyBoard()
        binding.searchCardView.setOnClickListener { showKeyBoard() }
        binding.searchCardView.input.apply {
            hint = viewModel.resolveSearchHint(
                startHint = true,
                defaultHint = getString(R.string.home_screen_search_bar_hint)
            )
        }
        // Four cases by focus and text. Focused and empty: hide suggestions and reset the child's
        // views. Focused and non-empty: publish the query for observeSearchTriggered. Unfocused
        // and empty: reset and report whether a tap search was running. Unfocused and non-empty:
        // only pendingQuery is stored.
        binding.searchCardView.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passSearchTypeToVendorsSearchFragment("manual")
                val query = s.toString().trim()
                // Stored on every change; the focus listener, the tap handler and the suggestion
                // observer all read it.
                viewModel.pendingQuery = query
                if (binding.searchCardView.input.hasFocus()) {
                    if (query.isEmpty()) {
                        binding.searchAutocompleteComponent.setVisibleOrGone(false)
                        showKeyBoard()

                        passSearchParamsToVendorsSearchFragment(
                            "updateSearchViews",
                            query,
                            uiHomeModule = viewModel.selectedHomeModule
                        )
                        viewModel.isFirstLoad = false

                    } else {
                        viewModel.publishQuery(query)
                        // Set to true so that suggestions arriving for this text are shown;
                        // startSearch later sets it back to false.
                        viewModel.isFirstLoad = true
                    }
                } else {
                    if (query.isEmpty()) {
                        showKeyBoard()
                        passSearchParamsToVendorsSearchFragment(
                            "updateSearchViews",
                            query,
                            isClearedFromModuleTab = viewModel.isLoading,
                            uiHomeModule = viewModel.selectedHomeModule
                        )

                        viewModel.isLoading = false
                        viewModel.isFirstLoad = false

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    private val searchModulesTabsListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The cast needs every tab's tag to be a UIHomeModule; a null or foreign tag throws
            // here.
            viewModel.selectedHomeModule = (tab?.tag as UIHomeModule)
            binding.searchCardView.input.apply {
                hint = viewModel.resolveSearchHint(
                    defaultHint = getString(R.string.home_screen_search_bar_hint)
                )
            }

            trackSearchVerticalClicked(
                viewModel.selectedHomeModule?.verticals?.joinToString(),
                viewModel.selectedHomeModule?.title
            )

            // Fragments are looked up by tab position, so vendorsSearchFragments must follow the
            // tab order and must not be null, or !! throws.
            initSearchFragmentChild(
                module = viewModel.selectedHomeModule,
                fragment = viewModel.vendorsSearchFragments?.get(tab.position)!!,
                isFromModulesTab = true
            )
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    private fun initSearchFragmentChild(
        module: UIHomeModule?,
        fragment: IxvoMexSearchFragment?,
        isFromModulesTab: Boolean = false
    ) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The child always gets the navigation's searchConfigurations, plus the module, which may
        // be null when there are no tabs.
        val arguments = Bundle().apply {
            putParcelable(_uiHomeModuleArg, module)
            putBoolean(_isFromModulesTab, isFromModulesTab)
            putParcelable(_searchConfigurations, args.searchConfigurations)
        }
        openFragment(fragmentTransaction, fragment, arguments)
        // Each call replaces whatever child is in content_fragment, so switching tabs swaps the
        // child rather than stacking it.
        fragmentTransaction.commit()
    }

    /**
     * Listeners are bound to viewLifecycleOwner, so they are removed with the view and come back
     * when onViewCreated runs again.
     */
    private fun initSearchFragmentListeners() {
        childFragmentManager.setFragmentResultListener(
            "popularKeyWord",
            viewLifecycleOwner
        ) { _, bundle ->
            val keyword = bundle.getString("popularKeyWordKey", "")
            binding.searchCardView.apply {
                input.clearFocus()
                setInputValue(keyword)
                hideKeyboardWithDummyFocus()
            }
        }

        childFragmentManager.setFragmentResultListener(
            "hideKeyBoardFocus",
            viewLifecycleOwner
        ) { _, _ -> hideKeyboardWithFocus() }

        childFragmentManager.setFragmentResultListener(
            "hideKeyBoard",
            viewLifecycleOwner
        ) { _, _ -> hideKeyboard() }

        childFragmentManager.setFragmentResultListener(
            "showKeyBoard",
            viewLifecycleOwner
        ) { _, _ -> showKeyBoard() }

        childFragmentManager.setFragmentResultListener("closeSearch", viewLifecycleOwner)
        { _, _ -> close() }

        // With no pending text the child is only told to initialise; otherwise it searches the
        // stored text and isLoading marks that search for the clear path at 206.
        childFragmentManager.setFragmentResultListener("searchBehaviourFromTap", viewLifecycleOwner)
        { _, _ ->
            if (viewModel.pendingQuery.isNullOrEmpty()) {
                passSearchInitToSearchFragment()
            } else {
                passSearchParamsToVendorsSearchFragment(
                    "startSearch",
                    viewModel.pendingQuery,
                    uiHomeModule = viewModel.selectedHomeModule
                )
                viewModel.isLoading = true
            }
        }
    }

    private fun openFragment(
        transaction: FragmentTransaction,
        fragment: IxvoMexSearchFragment?,
        arguments: Bundle?
    ) {
        // A given instance gets the new arguments and is reused; otherwise the FragmentManager
        // builds a fresh IxvoMexSearchFragment from the class with these arguments.
        if (fragment != null) {
            fragment.arguments = arguments
            transaction.replace(R.id.content_fragment, fragment)
        } else {
            transaction.replace(R.id.content_fragment, IxvoMexSearchFragment::class.java, arguments)
        }
    }

    private fun passSearchInitToSearchFragment() {
        childFragmentManager.setFragmentResult(
            "initSearch",
            bundleOf()
        )
    }

    private fun passSearchParamsToVendorsSearchFragment(
        searchOrigin: String,
        searchKeyWord: String?,
        searchPosition: Int? = null,
        isClearedFromModuleTab: Boolean = false,
        uiHomeModule: UIHomeModule? = null
    ) {
        // The result key is the origin itself, for example "startSearch" or "updateSearchViews",
        // so the child tells requests apart by key; null values go into the bundle as they are.
        childFragmentManager.setFragmentResult(
            searchOrigin,
            bundleOf(
                "searchKeywordKey" to searchKeyWord,
                "searchAutocompPosKey" to searchPosition,
                "searchClearedFromModuleTabs" to isClearedFromModuleTab,
                "sendUIHomeModuleToChild" to uiHomeModule
            )
        )
    }

    private fun passSearchTypeToVendorsSearchFragment(searchOrigin: String) {
        // Tells the child how the next search began: "manual" from typing, "autocomplete" from a
        // picked keyword.
        childFragmentManager.setFragmentResult(
            "autoCompleteSearchType",
            bundleOf("SearchTypeKey" to searchOrigin)
        )
    }

    private fun searchBarListener() {
        // On regaining focus with text already typed, suggestions are fetched again and shown, and
        // isFirstLoad is set to true so the results stay visible; losing focus hides them.
        binding.searchCardView.input.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                val query = viewModel.pendingQuery
                if (hasFocus) {
                    if (query.isNullOrEmpty().not()) {
                        viewModel.fetchSuggestions(query)
                        binding.searchAutocompleteComponent.setVisibleOrGone(true)
                    }
                    viewModel.isFirstLoad = true
                } else {
                    binding.searchAutocompleteComponent.setVisibleOrGone(false)
                }
            }
        // Done, Search and Next all start a search with the trimmed text and no list position;
        // returning true consumes the action, and other actions keep their default handling.
        binding.searchCardView.input
            .setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT
                ) {
                    // Dismiss keyboard & clear focus
                    hideKeyboardWithDummyFocus()
                    startSearch(v.text.trim().toString(), null)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
    }

    private fun showKeyBoard() {
        KeyboardUtils.getInstance().showKeyboardDelayed(requireContext(), binding.searchCardView.input)
    }

    /**
     * Clearing the value after sending means a re-created view's observer does not send the same
     * query a second time.
     */
    private fun observeSearchTriggered() {
        viewModel.queryLiveData.observeNonNull(viewLifecycleOwner) { query ->
            if (query == null) {
                return@observeNonNull
            }
            passSearchParamsToVendorsSearchFragment(
                "startSearch",
                query,
                uiHomeModule = viewModel.selectedHomeModule
            )
            viewModel.queryLiveData.value = null
        }
    }

    private fun observeAutoCompleteSearch() {
        // Only Success results are handled. Non-empty data with non-empty pending text sets
        // visibility to isFirstLoad: text typed with focus shows the list, but a reply that
        // arrives after startSearch set isFirstLoad to false stays hidden.
        viewModel.searchResults.observeNonNull(viewLifecycleOwner) { result ->
            when (result) {
                is QcResult.Success -> {
                    val data = result.data ?: return@observeNonNull
                    if (data.isNotEmpty() && viewModel.pendingQuery.isNullOrEmpty().not()) {
                        binding.searchAutocompleteComponent.setVisibleOrGone(viewModel.isFirstLoad)
                        binding.searchAutocompleteComponent.setKeywords(
                            keywords = data,
                            callbacks = autocompleteKeywordsListener,
                            searchQuery = viewModel.pendingQuery
                        )
                    } else {
                        binding.searchAutocompleteComponent.setVisibleOrGone(false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shared by keyword picks (with list position) and keyboard actions (null position); setting
     * isFirstLoad to false keeps late suggestion replies hidden.
     */
    private fun startSearch(searchKeyWord: String?, position: Int?) {
        viewModel.pendingQuery = searchKeyWord
        viewModel.isFirstLoad = false
        passSearchParamsToVendorsSearchFragment(
            "startSearch",
            searchKeyWord,
            position,
            uiHomeModule = viewModel.selectedHomeModule
        )
    }

    private fun trackSearchVerticalClicked(
        searchVerticals: String?,
        verticalTitle: String?
    ) {
        // Runs on the main dispatcher within lifecycleScope, and calls requireContext there to
        // pass the event name and properties to the base class's tracker.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val (eventName, eventProperties) = QcTracker.getSearchVerticalClickedEvent(
                    shopType = searchVerticals,
                    searchVerticalTitle = verticalTitle
                ).event
                tracker.handle(
                    context = requireContext(),
                    link = eventName,
                    bundle = eventProperties
                )
            }
        }
    }

    companion object
}
