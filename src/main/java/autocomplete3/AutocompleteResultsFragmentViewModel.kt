/*
 * Loads autocomplete suggestions and matching recent searches for a query and exposes them as
 * Resource states through getResults. Construction starts a search for the initial query, and
 * updateQuery starts a new one only when the text changes. Each search combines the repository's
 * autocomplete result with the recent-search source, posts Loading and then Success or Error, and
 * stores the response's request id in lastRequestId so both tracking methods tag their events with
 * the latest response.
 */
package autocomplete3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di10.ComponentProvider
import app.base.BaseViewModel
import discovery.DiscoveryRepository
import resource.Resource
import app.search2.RecentSearchDataSource
import com.velrerex.ixsavia.feature.tracking.data.events.SearchSuggestionsEvent
import synetor.tracking.SynetorTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher

class AutocompleteResultsFragmentViewModel(
    private var query: String,
    compositeDisposable: CompositeDisposable,
    private val discoveryRepo: DiscoveryRepository,
    private val searchDao: RecentSearchDataSource,
    val tracker: SynetorTracker,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, null, ioDispatcher) {

    /**
     * Customer and chain ids are read once, at construction, from the shared component and scope
     * the recent-search lookup.
     */
    private val customerId = ComponentProvider.component.configurationParameters.customerInfo.customerId
    private val chainId = ComponentProvider.component.configurationParameters.gtmDetails.chainId
    /**
     * Empty until the first autocomplete response arrives, so a click tracked before then sends an
     * empty request id.
     */
    private var lastRequestId: String = ""

    private val mutableResults = MutableLiveData<Resource<AutocompleteResults>>()

    /** The latest query's search; a new query disposes it, so an earlier answer can't replace the newer results. */
    private var searchDisposable: Disposable? = null

    /**
     * Both lists are reduced to plain strings, and query records the text that produced them.
     */
    class AutocompleteResults(
        val autocompleteList: List<String>,
        val recentSearches: List<String>,
        val query: String
    )

    /**
     * The first results are requested as soon as the view model is created.
     */
    init {
        searchAutocomplete(query)
    }

    private fun searchAutocomplete(query: String) {

        // postValue is used throughout because, with no observeOn, the Rx callbacks may run off
        // the main thread.
        mutableResults.postValue(Resource.Loading())

        val autocompleteObservable = discoveryRepo.autocomplete(
            query
        ).toObservable()

        val recentSearchesObservables = searchDao.getRecentSearchesFor(
            query, customerId,
            chainId
        ).toObservable()

        // Removing it from the CompositeDisposable also disposes the previous search.
        searchDisposable?.let { compositeDisposable3.remove(it) }
        // combineLatest emits only after both sources have emitted once. An error from either
        // source ends this subscription with a single Error state until the next query starts a
        // new one.
        searchDisposable = Observables.combineLatest(autocompleteObservable, recentSearchesObservables)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    mutableResults.postValue(Resource.Error(error = it))
                },
                onNext = {
                    val data = AutocompleteResults(
                        it.first.suggestions.map { it.value },
                        it.second.map { it.query },
                        query
                    )
                    if (lastRequestId != it.first.requestId) {
                        lastRequestId = it.first.requestId
                    }
                    if (data.autocompleteList.isNotEmpty()) {
                        // The second argument is the number of suggestions, passed as index; no
                        // event is sent when the list is empty.
                        onSearchSuggestionsLoaded(query, data.autocompleteList.size)
                    }
                    mutableResults.postValue(Resource.Success(data))
                }
            ).addTo(compositeDisposable3)
    }

    fun getResults(): LiveData<Resource<AutocompleteResults>> {
        return mutableResults
    }

    fun updateQuery(newQuery: String) {
        // Equal text is ignored, so repeated calls neither restart the request nor post Loading
        // again.
        if (query != newQuery) {
            query = newQuery
            searchAutocomplete(newQuery)
        }
    }

    fun onSearchSuggestionsClicked(query: String) {
        launch(viewModelScope) {
            // The request id is whatever the latest response stored, which need not belong to the
            // clicked query.
            tracker.trackSearchSuggestions(SearchSuggestionsEvent(searchTerm = query, requestId = lastRequestId))
        }
    }

    private fun onSearchSuggestionsLoaded(query: String, index: Int) {
        launch(viewModelScope) {
            tracker.trackSearchSuggestionSelected(
                SearchSuggestionsEvent(
                    searchTerm = query,
                    autocompleteSuggestions = index,
                    requestId = lastRequestId
                ))
        }
    }

    interface ViewModelFactory {
        fun createViewModel(query: String): AutocompleteResultsFragmentViewModel
    }
}
