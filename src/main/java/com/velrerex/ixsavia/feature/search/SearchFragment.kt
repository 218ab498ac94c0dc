/*
 * Search screen: a SearchView plus a child container that holds SearchResultsFragment. Each text
 * change is saved in searchViewText and sent to SearchViewModel.onAutocompleteQuery. The model's
 * searchQuery is observed from onCreate: a non-empty query replaces the child with results for
 * that query, and an empty one hides the container. On first display, navigation arguments can
 * open results directly. When the fragment is recreated, the saved text is put back into the
 * search view, which sends it through the listener again.
 */
package com.velrerex.ixsavia.feature.search

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.di10.ComponentProvider
import app.ui.util2.showKeyboardDelayed
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsFragment
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import fragment.state.serializableState
import search4.SearchFragmentArgs
import search4.SearchViewModel

class SearchFragment : BaseFragment() {

    override val contentViewId: Int = R.layout.ixsavia_fragment_search
    override val trackingScreen: Screen = Screen.SEARCH_RESULT
    private val args: SearchFragmentArgs by navArgs()
    private val viewModel by viewModels<SearchViewModel> { ViewModelFactory() }
    private var searchViewText: String? by serializableState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate with the fragment as owner, so callbacks can arrive while
        // a view exists and call requireView.
        viewModel.searchQuery.observeNonNull(this) {
            // An empty query only hides the container. The existing child fragment stays attached.
            if (it.query.isNotEmpty()) {
                showSearchResultsFragment(SearchResultsType.Query(it.query))
            } else {
                requireView().findViewById<FrameLayout>(R.id.fragmentContainer).visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        setupSearchView()

        if (args.showKeyboard) {
            val searchView = requireView().findViewById<SearchView>(R.id.searchView)
            searchView.showKeyboardDelayed()
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOrRestoreInitialViewState()
    }

    private fun setOrRestoreInitialViewState() {
        // Args-driven results are shown only when no child was restored and no typed text was
        // saved, so restored state is not overwritten.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null && searchViewText == null) {
            args.resultsType?.let {
                showSearchResultsFragment(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This runs on every onStart, so listeners are set again each time the fragment becomes
     * visible.
     */
    private fun setupSearchView() {
        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                searchViewText = newText
                // Returns true unless newText is null or onAutocompleteQuery yields null.
                return newText?.let {
                    viewModel.onAutocompleteQuery(it)
                } != null
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // The close button is hidden after submit. The focus listener below shows it again
                // when the field regains focus.
                closeButton.isEnabled = false
                closeButton.alpha = 0f
                // Hide keyboard / Clear focus.
                requireView().findViewById<SearchView>(R.id.searchView).clearFocus()
                return false
            }
        })
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            closeButton.isEnabled = hasFocus
            closeButton.alpha = if (hasFocus) 1f else 0f
        }
        // setQuery with submit set to true fires onQueryTextChange, which sends the text to the
        // model again, and then onQueryTextSubmit, which hides the close button and clears focus.
        searchViewText?.let {
            searchView.setQuery(it, true)
        }
    }

    private fun showSearchResultsFragment(searchResultsType: SearchResultsType) {
        val containerViewId = R.id.fragmentContainer
        requireView().findViewById<FrameLayout>(containerViewId).visibility = View.VISIBLE
        // For example, arguments that contain "gtmId" with a null value, or no arguments at all,
        // both give "search".
        val source: String = if (arguments != null && requireArguments().containsKey("gtmId")) {
            requireArguments().getString("gtmId") ?: "search"
        } else {
            "search"
        }
        // The term is read from the view at call time. For args-driven results on first display,
        // it is whatever text the view holds then.
        val searchTerm = requireView().findViewById<SearchView>(R.id.searchView).query.toString()
        viewModel.trackSearchResultsOpened(searchTerm)
        // replace keeps at most one results fragment in the container, so each new query swaps out
        // the previous one.
        childFragmentManager.commit {
            replace(containerViewId, SearchResultsFragment.newInstance(searchResultsType, source, searchTerm, swimlaneData = args.swimlaneData))
        }
    }

    override fun setupToolbar() {
        // Links the toolbar to the nav controller so its title and up button follow the navigation
        // graph.
        requireView().findViewById<Toolbar>(R.id.toolbar).setupWithNavController(findNavController())
    }

    override fun onRetryClicked() {
        // No retry action on this screen.
    }

    /**
     * Returns the component's SearchViewModel regardless of modelClass, scoped to this fragment
     * through viewModels.
     */
    class ViewModelFactory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = ComponentProvider.getComponent()
            @Suppress("UNCHECKED_CAST")
            return component.searchViewModel() as T
        }
    }
}
