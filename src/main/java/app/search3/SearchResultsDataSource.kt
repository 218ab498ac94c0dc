package app.search3

import androidx.lifecycle.l0_2
import app.common.Result
import app.disposable.b_2
import com.velrerex.ixsavia.model.Product
import paging.config.n_2
import x61.b
import x61.h
import z51.w_2

class SearchResultsDataSource(
    private val networkRequest: (size: Int, offset: Int) -> w_2<Pair<List<Product>, Int>>,
    private val compositeDisposable: b_2,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : n_2<Product>() {
    /**
     * Each failed request is kept as a closure that repeats it with its original params and
     * callback.
     */
    private var pendingRetries = mutableListOf<() -> Unit>()
    val searchResults = l0_2<Result<SearchResultsPage>>()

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
            .o { searchResults.m(Result.Loading()) }
            .h({
                postError(it)
                // The retry is queued rather than run here; retryPendingRequests replays it.
                pendingRetries.add { m(params, callback) }
            }, { (products, totalCount) ->
                currentProducts = products
                callback.a(products, startPosition)
                searchResults.m(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .b(compositeDisposable)
    }

    override fun n(params: n_2.g_2, callback: n_2.e_2<Product>) {
        networkRequest(params.b, params.a)
            .h({
                postError(it)
                pendingRetries.add { n(params, callback) }
            }, { (products, totalCount) ->
                // skip a range identical to the initially loaded products
                if (currentProducts == products) return@h
                callback.a(products)
                searchResults.m(Result.Success(SearchResultsPage(totalCount, products)))
                if (products.isNotEmpty()) {// empty results are not tracked here
                    trackSearchResultsLoaded(SearchResultsPage(totalCount, products))
                }
            })
            .b(compositeDisposable)
    }

    fun retryPendingRequests() {
        // The list is swapped before replaying, so a retry that fails again is queued into the new
        // list instead of the one being iterated.
        val retries = pendingRetries
        pendingRetries = mutableListOf()
        retries.forEach { it() }
    }

    private fun postError(error: Throwable) {
        searchResults.m(Result.Error(error))
    }

}
