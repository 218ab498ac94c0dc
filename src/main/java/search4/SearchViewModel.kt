/*
 * Holds the search screen's state. Text from autocomplete and submit calls goes into a subject,
 * and after debouncing, trimming and dropping repeats, the latest query reaches observers through
 * the searchQuery LiveData on the main thread. Separately, searchAndSaveRecent stores a
 * recent-search entry stamped with the current time, and trackSearchResultsOpened sends a search
 * event to the SDK tracker. Rx subscriptions are added to the CompositeDisposable that is also
 * passed to the base class.
 */
package search4

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ixsavia.IxsaviaSdk
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.SearchEvent
import app.di10.ComponentProvider
import app.search2.RecentSearchDataSource
import base.BaseViewModel as TransactionEntryPointConfig
import com.velrerex.ixsavia.data.search.RecentSearch
import java.util.concurrent.TimeUnit

class SearchViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
    private val searchDao: RecentSearchDataSource,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) : TransactionEntryPointConfig(compositeDisposable, ioDispatcher = ioDispatcher) {

    /**
     * Both ids are read once at construction; if either is empty, searchAndSaveRecent does
     * nothing.
     */
    private val customerId: String = ComponentProvider.getComponent().configurationParameters.customerInfo.customerId
    private val chainId: String = ComponentProvider.getComponent().configurationParameters.gtmDetails.chainId

    private val _searchQuery = MutableLiveData<SearchQuery>()
    val searchQuery: LiveData<SearchQuery>
        get() = _searchQuery
    private val searchQuerySubject: PublishSubject<SearchQuery> = PublishSubject.create()

    init {
        // Debounce emits only the last query of a burst with gaps under 500 ms. After trimming,
        // distinctUntilChanged compares whole SearchQuery values, so "shoes " after "shoes" is
        // dropped. The same text sent first as autocomplete and then as a submit is emitted twice,
        // because isAutocomplete differs.
        val disposable = searchQuerySubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .map(::trimQuery)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::postSearchQuery)

        compositeDisposable.add(disposable)
    }

    private fun trimQuery(query: SearchQuery) =
        query.copy(query = query.query.trim())

    private fun postSearchQuery(query: SearchQuery) {
        _searchQuery.value = query
    }

    /**
     * The date is always replaced with the current time, whether the entry came from the lookup or
     * from the fallback.
     */
    private fun saveRecentSearch(recentSearch: RecentSearch): io.reactivex.rxjava3.core.CompletableSource =
        searchDao.saveRecentSearch(recentSearch.copy(date = System.currentTimeMillis()))

    fun searchAndSaveRecent(query: String) {
        if (customerId.isNotEmpty() && chainId.isNotEmpty()) {
            // A query without a stored entry (the lookup fails) falls back to a new one before saving
            val disposable = searchDao
                .getRecentSearch(query, customerId, chainId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { RecentSearch(0, query, customerId, chainId, System.currentTimeMillis()) }
                .flatMapCompletable(::saveRecentSearch)
                .subscribeBy(
                    { Timber.e(it, "Cannot save recent search item.") },
                    { Timber.d("Recent search item saved.") }
                )

            compositeDisposable.add(disposable)
        }
    }

    fun onAutocompleteQuery(query: String) {
        // Flagged as autocomplete, which keeps it distinct from a submit of the same text.
        searchQuerySubject.onNext(SearchQuery(query, true))
    }

    fun onQuerySubmitted(
        query: String,
        gtmDescription: String = "categorySearchNav__manual"
    ) {
        searchQuerySubject.onNext(SearchQuery(query, false, gtmDescription))
    }

    /** Tracks that the search screen opened the results for [searchTerm]. */
    fun trackSearchResultsOpened(searchTerm: String) {
        launch(viewModelScope) {
            IxsaviaSdk.getTracker().trackSearch(
                SearchEvent(
                    screenName = Screen.SEARCH_RESULT.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type,
                    searchTerm = searchTerm
                )
            )
        }
    }

    /**
     * The value emitted through searchQuery. Equality over all three fields decides what
     * distinctUntilChanged drops, and gtmDescription has the same default as in onQuerySubmitted.
     */
    data class SearchQuery(
        val query: String,
        val isAutocomplete: Boolean,
        val gtmDescription: String = "categorySearchNav__manual"
    )
}
