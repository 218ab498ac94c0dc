package app.search3

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import com.velrerex.ixsavia.model.Product
import paging.config.d_2

class SearchResultsDataSourceFactory(
    private val networkRequest: (size: Int, offset: Int) -> Single<Pair<List<Product>, Int>>,
    private val compositeDisposable: CompositeDisposable,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : d_2.b_2<Int, Product>() {


    val sourceLiveData = MutableLiveData<SearchResultsDataSource>()

    /**
     * Each call builds a fresh source and publishes it, so sourceLiveData always holds the latest
     * source.
     */
    override fun a(): d_2<Int, Product> {
        val source = SearchResultsDataSource(networkRequest, compositeDisposable, trackSearchResultsLoaded)
        sourceLiveData.postValue(source)
        return source
    }

}
