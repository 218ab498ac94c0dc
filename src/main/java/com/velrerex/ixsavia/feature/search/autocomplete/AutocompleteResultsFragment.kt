/*
 * Shows autocomplete suggestions and recent searches for a query inside a parent search screen.
 * The view model is built from the query in the arguments. Its results feed a list adapter, and
 * the parent SearchViewModel's query stream pushes each new autocomplete query into it. Clicks and
 * empty results go back to the parent view model, which handles query submission. initRecyclerView
 * must run before any Success result reaches setAutocompleteList, because the adapter is lateinit.
 */
package com.velrerex.ixsavia.feature.search.autocomplete

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.tracking.Screen
import app.di10.ComponentProvider
import errors.ErrorView
import resource.Resource
import search4.SearchViewModel
import autocomplete3.AutocompleteResultsAdapter
import autocomplete3.AutocompleteResultsAdapter.AutocompleteEntry
import autocomplete3.AutocompleteResultsFragmentArgs
import autocomplete3.AutocompleteResultsFragmentViewModel
import autocomplete3.AutocompleteResultsFragmentViewModel.AutocompleteResults

class AutocompleteResultsFragment : BaseFragment() {

  companion object {

    /**
     * Packs the query into the argument bundle so navArgs can read it back as args.searchQuery.
     */
    fun newInstance(searchQuery: String) =
      AutocompleteResultsFragment().apply {
        arguments = AutocompleteResultsFragmentArgs(searchQuery).toBundle()
      }
  }

  private lateinit var autocompleteListAdapter: AutocompleteResultsAdapter

  override val contentViewId: Int = R.layout.ixsavia_fragment_autocomplete_results
  override val trackingScreen: Screen = Screen.SEARCH_RESULT

  private val args by navArgs<AutocompleteResultsFragmentArgs>()

  // The view model is created for the search query passed in the arguments.
  private val viewModel by viewModels<AutocompleteResultsFragmentViewModel> {
    // The factory ignores modelClass and casts whatever the component builds, so it is only valid
    // for AutocompleteResultsFragmentViewModel.
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val componentProvider = ComponentProvider.getComponent()
        @Suppress("UNCHECKED_CAST")
        return componentProvider.autocompleteViewModelFactory().createViewModel(args.searchQuery) as T
      }
    }
  }
  /**
   * Scoped to the parent fragment, so this fragment shares the parent's instance;
   * requireParentFragment throws if there is no parent fragment.
   */
  private val parentViewModel by viewModels<SearchViewModel>(
    ownerProducer = { requireParentFragment() }
  )

  /**
   * Looked up on every access; usable only while the view exists, since requireView throws
   * otherwise.
   */
  private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
  private val progressBar: View get() = requireView().findViewById(R.id.progressBar)

  override fun getErrorView(): ErrorView = requireView().findViewById<View>(R.id.errorView) as ErrorView

  override fun onRetryClicked() {}

  /**
   * The final false marks these rows as suggestions rather than recent searches.
   */
  private fun getAutocompleteList(data: AutocompleteResults) =
    data.autocompleteList.map { AutocompleteEntry(it, data.query, false) }

  private fun getRecentSearchesList(data: AutocompleteResults) =
    data.recentSearches.map { AutocompleteEntry(it, data.query, true) }

  private fun handleEmptySuggestionList(results: AutocompleteResults) {
    // With the flag on, the list holds one row echoing the query, marked as a no-result search.
    // The parent receives the real query; otherwise it receives an empty string.
    if (ComponentProvider.getComponent().flags.showNoResultEntry()) {
      autocompleteListAdapter.submitList(
        listOf(AutocompleteEntry(query = results.query, title = results.query, isNoResultSearch = true))
      )
      parentViewModel.onAutocompleteQuery(results.query)
    } else {
      parentViewModel.onAutocompleteQuery("")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeData()
    initRecyclerView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun initRecyclerView() {
    autocompleteListAdapter = AutocompleteResultsAdapter(this::onResultClicked)

    with(recyclerView) {
      visibility = View.VISIBLE
      layoutManager = LinearLayoutManager(context)
      adapter = autocompleteListAdapter
      isNestedScrollingEnabled = false
    }
  }

  private fun observeData() {
    // The progress bar shows only while loading. Success replaces the list, and any other state
    // leaves it unchanged.
    viewModel.getResults().observeHandleErrors { result ->
      progressBar.isVisible = result is Resource.Loading
      if (result is Resource.Success) {
        setAutocompleteList(result.data)
      } else {
        progressBar.isGone = true
      }
    }

    parentViewModel.searchQuery.observe(viewLifecycleOwner) { searchQuery ->
      if (searchQuery.isAutocomplete) {
        viewModel.updateQuery(searchQuery.query)
      }
    }
  }

  fun onResultClicked(entry: AutocompleteEntry) {
    // Recent is tested first, so an entry flagged as both recent and no-result is tracked as
    // recent.
    val eventCategory = when {
      entry.isRecentSearch -> "categorySearchNav__recent_searches"
      entry.isNoResultSearch -> "categorySearchNav__manual"
      else -> "categorySearchNav__autocomplete"
    }
    parentViewModel.onQuerySubmitted(entry.title, eventCategory)

    // Only real suggestions are reported to the view model; recent and manual entries are not.
    if (!entry.isRecentSearch && !entry.isNoResultSearch) {
      viewModel.onSearchSuggestionsClicked(entry.title)
    }
  }

  private fun setAutocompleteList(results: AutocompleteResults) {
    // Recent searches come first. For example, 2 recent searches and 3 suggestions give 5 rows,
    // with the 2 recent ones on top.
    val searches = getRecentSearchesList(results) + getAutocompleteList(results)
    // The list is empty only when both source lists are empty.
    if (searches.isEmpty()) {
      handleEmptySuggestionList(results)
    } else {
      autocompleteListAdapter.submitList(searches)
    }
  }
}
