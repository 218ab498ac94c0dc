package app.search3

import androidx.lifecycle.l0_2
import app.disposable.b_2
import com.velrerex.ixsavia.model.Product
import paging.config.d_2
import z51.w_2

class SearchResultsDataSourceFactory(
    private val networkRequest: (size: Int, offset: Int) -> w_2<Pair<List<Product>, Int>>,
    private val compositeDisposable: b_2,
    private val trackSearchResultsLoaded: (SearchResultsPage) -> Unit
) : d_2.b_2<Int, Product>() {


    val sourceLiveData = l0_2<SearchResultsDataSource>()

    /**
     * Each call builds a fresh source and publishes it, so sourceLiveData always holds the latest
     * source.
     */
    override fun a(): d_2<Int, Product> {
        val source = SearchResultsDataSource(networkRequest, compositeDisposable, trackSearchResultsLoaded)
        sourceLiveData.m(source)
        return source
    }

}
