/*
 * Hosts a search box and shows one child fragment in a shared container: recent searches,
 * autocomplete results or search results, chosen by the query the view model emits. Typing sends
 * non-empty text to the view model as an autocomplete query, while clearing the box or submitting
 * sends a submitted query. The observer set in onCreate then picks the child fragment from that
 * query's text and autocomplete flag. searchViewText and submitSavedQuery carry the last shown
 * query across recreation, so setupSearchView in onStart either resubmits it or only puts it back
 * into the box.
 */
package com.velrerex.ixsavia.feature.search.autocomplete

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import autocomplete3.AutocompleteSearchFragmentArgs
import app.ui.util2.showKeyboardDelayed
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.search.recentsearches.RecentSearchesFragment
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsFragment
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import fragment.state.serializableState
import search4.SearchViewModel

class AutocompleteSearchFragment : BaseFragment() {

    /**
     * Built from the fragment's arguments Bundle through FragmentArgumentsProvider, so reading any
     * arg throws if the fragment has no arguments.
     */
    private val args: AutocompleteSearchFragmentArgs by NavArgsLazy(
        AutocompleteSearchFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    private val viewModel: SearchViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider()
    )

    override val contentViewId: Int = R.layout.ixsavia_fragment_autocomplete_search

    override val trackingScreen: Screen = Screen.SEARCH_RESULT

    /**
     * Last query written into the box; its emptiness also decides whether onStart shows the
     * keyboard and whether onViewCreated picks a default child fragment.
     */
    private var searchViewText by serializableState<String?>()

    /**
     * True only when onCreate received saved state; setupSearchView resets it, so only the first
     * onStart after recreation resubmits the saved text.
     */
    private var submitSavedQuery = false

    private val queryTextChangeListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // An emptied box submits "" and the observer answers it with recent searches.
            return if (newText.isNullOrEmpty()) {
                viewModel.onQuerySubmitted("")
                true
            } else {
                handleAutocompleteQuery(newText)
            }
        }

        // A null query returns false, leaving the submit to the SearchView itself.
        override fun onQueryTextSubmit(query: String?): Boolean {
            setSearchViewFocus(false)
            return handleNewQuery(query)
        }
    }
    private fun handleNewQuery(query: String?): Boolean {
        if (query != null) {
            viewModel.onQuerySubmitted(query)
            return true
        }
        return false
    }
    /**
     * Example: arguments with "gtmId" set to "" give "search", as do missing arguments or a
     * missing key.
     */
    private fun getGtmIdFromArg(): String{
        val gtmId = if (arguments != null
            && requireArguments().containsKey("gtmId")
        ){
            requireArguments().getString("gtmId")
        }else "search"
        // Fall back to the default id when the argument is missing or blank
        return if (gtmId.isNullOrEmpty()) "search" else gtmId
    }

    /**
     * runCatching turns a missing view or close button into null, so callers must use safe calls.
     */
    private fun getSearchViewCloseBtn() = kotlin.runCatching {
        requireView().findViewById<SearchView>(R.id.searchView)!!
            .findViewById<ImageView>(R.id.search_close_btn)
    }.getOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        submitSavedQuery = savedInstanceState != null
        viewModel.searchQuery.observeNonNull(this) { query ->
            when {
                query.query.isEmpty() -> showRecentSearchesFragment()
                query.isAutocomplete -> showAutocompleteResultsFragment(query.query)
                query.query.isNotEmpty() -> {
                    // Example: a non-autocomplete "shoes" is written into the box without the
                    // listener, focus is cleared, the search is run and saved, and results open
                    // for Query("shoes").
                    setSearchViewQuery(query.query)
                    setSearchViewFocus(false)
                    viewModel.searchAndSaveRecent(query.query)
                    showSearchResultsFragment(SearchResultsType.Query(query.query), query.gtmDescription)
                }
            }
        }
    }

    /**
     * Null or empty text returns false and sends nothing to the view model.
     */
    private fun handleAutocompleteQuery(query: String?): Boolean {
        return if (query.isNullOrEmpty()) {
            false
        } else {
            viewModel.onAutocompleteQuery(query)
            true
        }
    }

    private fun setSearchViewFocus(hasFocus: Boolean) {
        val closeBtn = getSearchViewCloseBtn()
        // When unfocused the close button is disabled and fully transparent but stays in the
        // layout.
        closeBtn?.isEnabled = hasFocus
        closeBtn?.alpha = if (hasFocus) 1.0f else 0.0f
        if (!hasFocus) {
            requireView().findViewById<SearchView>(R.id.searchView)!!.clearFocus()
        }
    }

    private fun setSearchViewQuery(query: String?) {
        searchViewText = query
        // Detach the listener so that setting the text does not trigger a new query
        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(null)
        searchViewText?.let { requireView().findViewById<SearchView>(R.id.searchView)!!.setQuery(it, false) }
        requireView().findViewById<SearchView>(R.id.searchView)!!.setOnQueryTextListener(queryTextChangeListener)
    }

    private fun setupSearchView() {
        requireView().findViewById<SearchView>(R.id.searchView)!!.setOnQueryTextListener(queryTextChangeListener)
        requireView().findViewById<SearchView>(R.id.searchView)!!.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus && requireView().findViewById<SearchView>(R.id.searchView) != null) {
                // Regaining focus resends the current text as an autocomplete query; empty text
                // sends nothing.
                handleAutocompleteQuery(requireView().findViewById<SearchView>(R.id.searchView)!!.query.toString())
            }
            setSearchViewFocus(hasFocus)
        }
        // After recreation the saved text is routed through onQueryTextSubmit again; otherwise it
        // is only put back into the box.
        searchViewText?.let {
            if (submitSavedQuery) requireView().findViewById<SearchView>(R.id.searchView)!!.setQuery(it, true) else setSearchViewQuery(it)
        }
        submitSavedQuery = false
    }

    private fun showAutocompleteResultsFragment(query: String) {
        requireView().findViewById<FrameLayout>(R.id.fragmentContainer).isVisible = true
        // Only the first autocomplete query creates the results fragment with its text; while one
        // is already shown, later queries leave it in place.
        val currentAutocompleteFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer) as? AutocompleteResultsFragment
        if (currentAutocompleteFragment == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, AutocompleteResultsFragment.newInstance(query))
                .commit()
        }
    }

    private fun showRecentSearchesFragment() {
        requireView().findViewById<FrameLayout>(R.id.fragmentContainer).isVisible = true
        // Replaces the child every time, even when recent searches are already shown.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, RecentSearchesFragment.newInstance())
            .commit()
    }

    private fun showSearchResultsFragment(type: SearchResultsType, gtmDescription:String = "") {

        requireView().findViewById<FrameLayout>(R.id.fragmentContainer).isVisible = true

        // Reads the current child's "resultType" argument; a child without arguments yields null,
        // which never equals the requested type.
        val currentTypeOfResults = childFragmentManager
            .findFragmentById(R.id.fragmentContainer)
            ?.arguments
            ?.get("resultType")
        // Equal types skip both tracking and replacement, so the same results are not reopened.
        if (type != currentTypeOfResults ) {
            // The search term comes from the box's text, not from the type, and is used both for
            // tracking and for the new fragment.
            val searchTerm = requireView().findViewById<SearchView>(R.id.searchView).query.toString()
            viewModel.trackSearchResultsOpened(searchTerm)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, SearchResultsFragment.newInstance(type,getGtmIdFromArg(),searchTerm,gtmDescription,args.swimlaneData))
                .commit()
        }
    }

    override fun onStart() {
        // Runs on every start, reattaching both listeners before the keyboard check.
        setupSearchView()
        // The keyboard is shown only when the args ask for it and the box holds no text.
        if (args.showKeyboard && searchViewText.isNullOrEmpty()) {
            requireView().findViewById<SearchView>(R.id.searchView).showKeyboardDelayed()
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // With saved text, the child fragment is left to setupSearchView and the query observer.
        if (searchViewText.isNullOrEmpty()) {
            // Recent searches show when resultsType is null or is a Query; any other type opens
            // results directly with an empty gtmDescription.
            if (args.resultsType == null || !isNotQueryType()) {
                showRecentSearchesFragment()
            } else {
                showSearchResultsFragment(args.resultsType!!)
            }
        }
    }

    private fun isNotQueryType() = args.resultsType !is SearchResultsType.Query

    override fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setupWithNavController(findNavController())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Retrying does nothing on this screen.
     */
    override fun onRetryClicked() = Unit
}
