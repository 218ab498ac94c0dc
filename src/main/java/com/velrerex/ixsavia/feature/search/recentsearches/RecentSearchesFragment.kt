/*
 * Shows recent search queries as a list under a clear-all header and lets a tapped query be
 * searched again. Data from the getRecentSearches stream of RecentSearchViewModel goes into
 * observeData, which sets the progress bar and, on success, rebuilds the header and then the list.
 * A tapped row passes its query to the SearchViewModel owned by the parent fragment, while
 * clear-all goes back to this fragment's own view model.
 */
package com.velrerex.ixsavia.feature.search.recentsearches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.data.search.RecentSearch
import com.velrerex.ixsavia.feature.tracking.Screen
import app.di10.ComponentProvider
import errors.ErrorView
import app.search.viewmodel.RecentSearchViewModel
import search4.SearchViewModel
import resource.Resource

class RecentSearchesFragment : BaseFragment() {
    companion object {
        fun newInstance() = RecentSearchesFragment()
    }

    override val contentViewId: Int = R.layout.ixsavia_fragment_recent_searches

    override val trackingScreen: Screen = Screen.SEARCH_RESULT

    // The view model instance is supplied by the dependency graph rather than the default factory.
    private val viewModel: RecentSearchViewModel by viewModels {
        // The factory ignores modelClass and returns the component's view model, so the unchecked
        // cast holds only while this factory is asked for RecentSearchViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ComponentProvider.component().recentSearchViewModel() as T
        }
    }

    /**
     * Each of these getters runs findViewById on every access through requireView, so they work
     * only between onViewCreated and onDestroyView.
     */
    private val clearAllButton: View get() = requireView().findViewById(R.id.clearAllButton)
    private val recentSearchTitle: View get() = requireView().findViewById(R.id.recentSearchTitle)
    private val clearAllIcon: View get() = requireView().findViewById(R.id.clearAllIcon)
    private val recentSearchClearAll: View get() = requireView().findViewById(R.id.recentSearchClearAll)
    private val recentSearchHolder: ViewGroup get() = requireView().findViewById(R.id.recentSearchHolder)
    private val progressBar: View get() = requireView().findViewById(R.id.progressBar)
    private val errorView: ErrorView @JvmName("findErrorView") get() = requireView().findViewById<View>(R.id.errorView) as ErrorView

    // Shared with the parent search screen.
    private val parentViewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun initRecentSearchHeader(recentSearches: List<RecentSearch>) {
        // An empty list hides all four header views, so clear-all is not offered when there is
        // nothing to clear.
        val isVisible = recentSearches.isNotEmpty()
        clearAllButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        recentSearchTitle.isVisible = isVisible
        clearAllIcon.isVisible = isVisible
        recentSearchClearAll.isVisible = isVisible

        // This runs on every Success, and each call replaces the previous click listener rather
        // than adding another.
        clearAllButton.setOnClickListener {
            viewModel.clearRecentSearches()
        }
    }

    private fun initRecentSearchList(recentSearches: List<RecentSearch>) {
        // Clearing first keeps repeated emissions from stacking duplicate rows; for example, two
        // successes with three items each still show three rows.
        recentSearchHolder.removeAllViews()
        recentSearches.forEachIndexed { index, recentSearch ->
            val searchView = LayoutInflater.from(context).inflate(
                    R.layout.ixsavia_item_recent_search, recentSearchHolder, false)

            searchView.findViewById<TextView>(R.id.titleText).text = recentSearch.query
            searchView.setOnClickListener {
                // The second argument is a fixed source label sent along with the query.
                parentViewModel.onQuerySubmitted(recentSearch.query, "categorySearchNav__recent_searches")
            }
            recentSearchHolder.addView(searchView)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because the result handlers reach views through requireView.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeData() {
        viewModel.getRecentSearches().observeHandleErrors { recentSearches ->
            progressBar.isVisible = recentSearches is Resource.Loading
            when (recentSearches) {
                is Resource.Success -> {
                    initRecentSearchHeader(recentSearches.data)
                    initRecentSearchList(recentSearches.data)
                }

                is Resource.Error -> progressBar.isVisible = false

                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Hands the base fragment the layout's error view.
     */
    override fun getErrorView(): ErrorView = errorView

    override fun onRetryClicked() {}

}
