package app.search3

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import app.common.Result
import com.velrerex.ixsavia.model.Product
import paging.config.n_2

class SearchResultsDataSource(
    private val networkRequest: (size: Int, offset: Int) -> Single<Pair<List<Product>, Int>>,
    private val compositeDisposable: CompositeDisposable,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : n_2<Product>() {
    /**
     * Each failed request is kept as a closure that repeats it with its original params and
     * callback.
     */
    private var pendingRetries = mutableListOf<() -> Unit>()
    val searchResults = MutableLiveData<Result<SearchResultsPage>>()

    /**
     * Products from the initial load, which later ranges are compared against.
     */
    private var currentProducts: List<Product> = listOf()

    /**
     * Initial load of params.c items starting at position params.a; only this path posts Loading.
     */
    override fun m(params: n_2.d_2, callback: n_2.b_2<Product>) {
        val startPosition = params.a
        networkRequest(params.c, startPosition)
            .doOnSubscribe { searchResults.postValue(Result.Loading()) }
            .subscribeBy({
                postError(it)
                // The retry is queued rather than run here; retryPendingRequests replays it.
                pendingRetries.add { m(params, callback) }
            }, { (products, totalCount) ->
                currentProducts = products
                callback.a(products, startPosition)
                searchResults.postValue(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .addTo(compositeDisposable)
    }

    override fun n(params: n_2.g_2, callback: n_2.e_2<Product>) {
        networkRequest(params.b, params.a)
            .subscribeBy({
                postError(it)
                pendingRetries.add { n(params, callback) }
            }, { (products, totalCount) ->
                // skip a range identical to the initially loaded products
                if (currentProducts == products) return@subscribeBy
                callback.a(products)
                searchResults.postValue(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .addTo(compositeDisposable)
    }

    fun retryPendingRequests() {
        // The list is swapped before replaying, so a retry that fails again is queued into the new
        // list instead of the one being iterated.
        val retries = pendingRetries
        pendingRetries = mutableListOf()
        retries.forEach { it() }
    }

    private fun postError(error: Throwable) {
        searchResults.postValue(Result.Error(error))
    }

}
