/*
 * Makes a new SearchResultsDataSource each time Paging asks for one. It publishes the newest
 * source so observers can reach its searchResults and retryPendingRequests. Every source shares
 * this factory's network function, CompositeDisposable and tracking callback.
 */
package app.search3

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import com.velrerex.ixsavia.model.Product
import androidx.paging.DataSource

class SearchResultsDataSourceFactory(
    private val networkRequest: (size: Int, offset: Int) -> Single<Pair<List<Product>, Int>>,
    private val compositeDisposable: CompositeDisposable,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : DataSource.Factory<Int, Product>() {


    /**
     * Holds the most recently created source, which is replaced on each create call.
     */
    val sourceLiveData = MutableLiveData<SearchResultsDataSource>()

    override fun create(): DataSource<Int, Product> {
        val source = SearchResultsDataSource(networkRequest, compositeDisposable, trackSearchResultsLoaded)
        // postValue is used because Paging may call create off the main thread.
        sourceLiveData.postValue(source)
        return source
    }

}
