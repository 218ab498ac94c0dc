/*
 * Loads search results page by page for Paging through an injected function that takes a size and
 * an offset and returns products plus a total count. Each successful load hands the products to
 * the Paging callback and publishes a page through searchResults. Non-empty pages are also passed
 * to the tracking callback. A failed load posts an error and queues a closure that repeats the
 * same request, and retryPendingRequests runs those closures. Every subscription is added to the
 * shared CompositeDisposable.
 */
package app.search3

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import app.common.Result
import com.velrerex.ixsavia.model.Product
import androidx.paging.PositionalDataSource

class SearchResultsDataSource(
    private val networkRequest: (size: Int, offset: Int) -> Single<Pair<List<Product>, Int>>,
    private val compositeDisposable: CompositeDisposable,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : PositionalDataSource<Product>() {
    /**
     * Each entry re-runs one failed load with its original params and callback, and entries pile
     * up until retryPendingRequests drains them.
     */
    private var pendingRetries = mutableListOf<() -> Unit>()
    val searchResults = MutableLiveData<Result<SearchResultsPage>>()

    /**
     * Set by loadInitial so that loadRange can recognise a response equal to the first page.
     */
    private var currentProducts: List<Product> = listOf()

    /**
     * Initial load of params.pageSize items starting at position params.requestedStartPosition; only this path posts Loading.
     */
    override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<Product>) {
        // The requested start position is both the network offset and the position reported to
        // Paging; for example, pageSize 20 at position 0 calls networkRequest(20, 0) and reports
        // the results at position 0.
        val startPosition = params.requestedStartPosition
        networkRequest(params.pageSize, startPosition)
            .doOnSubscribe { searchResults.postValue(Result.Loading()) }
            .subscribeBy({
                postError(it)
                pendingRetries.add { loadInitial(params, callback) }
            }, { (products, totalCount) ->
                currentProducts = products
                callback.onResult(products, startPosition)
                searchResults.postValue(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .addTo(compositeDisposable)
    }

    override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<Product>) {
        networkRequest(params.loadSize, params.startPosition)
            .subscribeBy({
                postError(it)
                pendingRetries.add { loadRange(params, callback) }
            }, { (products, totalCount) ->
                // skip a range identical to the initially loaded products
                if (currentProducts == products) return@subscribeBy
                callback.onResult(products)
                searchResults.postValue(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .addTo(compositeDisposable)
    }

    fun retryPendingRequests() {
        // A fresh list is swapped in before the retries run, so a retry that fails again is queued
        // in the new list and not in the one being iterated.
        val retries = pendingRetries
        pendingRetries = mutableListOf()
        retries.forEach { it() }
    }

    private fun postError(error: Throwable) {
        searchResults.postValue(Result.Error(error))
    }

}
