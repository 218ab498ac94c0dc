/*
 * Loads search results page by page and reports search and navigation events for a product-list
 * screen. A SearchResultsType chooses the data source (text search, tag, category or a fixed
 * product list). It also sets the searchTerm and screen values that the tracking events carry.
 * SearchResultsDataSourceFactory issues the chosen request with a limit and offset and feeds
 * LivePagedListBuilder for products, while loadState follows the current source. Tracking calls
 * each run through launch on viewModelScope, whereas retry and the trace methods act at once on
 * the data source and the callbacks listener.
 */
package app.search3

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchResultsEvent
import com.velrerex.ixsavia.model.Product

import base.BaseViewModel
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.data.events.LoadedEvent
import ixsavia.callbacks.IxsaviaCallbacks
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import tracing.FirebaseTrace
import discovery.DiscoveryRepository
import kotlinx.coroutines.CoroutineDispatcher
import synetor.tracking.SynetorTracker


class SearchResultsViewModel(
    private val discoveryRepo: DiscoveryRepository,
    private val type: SearchResultsType,
    private val searchType: String,
    compositeDisposable: CompositeDisposable,
    private val tracker: SynetorTracker,
    private val listener: IxsaviaCallbacks,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, listener, ioDispatcher) {

    /**
     * Maps each result type to a page request that returns products together with the total count;
     * the Products type makes no repository call and answers every request with its whole list and
     * its size.
     */
    private val dataSourceFactory = SearchResultsDataSourceFactory(
        networkRequest = { limit, offset ->
            when (type) {
                is SearchResultsType.Query -> fetchProductsPage(
                    type, limit, offset
                )
                is SearchResultsType.Tag -> discoveryRepo.getProductsForTag(
                    type.tag,
                    limit,
                    offset
                )
                is SearchResultsType.Category -> discoveryRepo.getCategoryProducts(
                    type.categoryId,
                    limit,
                    offset
                )
                is SearchResultsType.Products -> Single.just(
                    Pair(
                        type.products,
                        type.products.size
                    )
                )
            }
        },
        compositeDisposable = compositeDisposable,
        trackSearchResultsLoaded = {
            if (it.totalCount > 0 && type is SearchResultsType.Query) {
                // Only text searches that found something are reported here: a search with
                // totalCount 0 is not, and tag, category and product lists never are.
                onSearchResultsLoaded(searchTerm, it, searchType)
            }
        }
    )
    /**
     * Pages hold 20 products and placeholders are disabled, so the list contains only products
     * that have actually loaded.
     */
    val products: LiveData<PagedList<Product>> = LivePagedListBuilder(
        dataSourceFactory, PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    /**
     * switchMap follows whichever source sourceLiveData emitted last, so when a new source is
     * emitted, load state switches to that source's searchResults.
     */
    val loadState = dataSourceFactory.sourceLiveData.switchMap { it.searchResults }

    /**
     * Creation contract that takes only the result type and search type.
     */
    interface Factory {
        fun create(
            type: SearchResultsType,
            searchType: String
        ): SearchResultsViewModel
    }

    /**
     * The label sent as searchTerm in events: the query, tag, category name or swimlane title,
     * depending on the type.
     */
    val searchTerm: String
        get() = when (type) {
            is SearchResultsType.Query -> type.query
            is SearchResultsType.Tag -> type.tag
            is SearchResultsType.Category -> type.categoryName
            is SearchResultsType.Products -> type.swimlaneTitle
        }

    /**
     * A tag opened without a swimlane title counts as a banner, and one with a title counts as a
     * swimlane.
     */
    val screen: Screen
        get() = when (type) {
            is SearchResultsType.Query -> Screen.SEARCH_RESULT
            is SearchResultsType.Tag -> if (type.swimlaneTitle == null) Screen.BANNER else Screen.SWIMLANES
            is SearchResultsType.Category -> Screen.CATEGORIES
            is SearchResultsType.Products -> Screen.SWIMLANES
        }

    /**
     * Products become a bracketed, comma-separated list of ids, so ids a and b give [a,b]; the
     * search request id is read from the repository inside the coroutine, not at call time.
     */
    fun onSearchResultsLoaded(
        searchTerm: String,
        loadResult: SearchResultsPage,
        searchType: String
    ) {
        launch(viewModelScope) {
            tracker.trackSearchResults(
                SearchResultsEvent(
                    screenName = screen.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type,
                    searchTerm = searchTerm,
                    productSkuList = loadResult.products.joinToString(
                        separator = ",",
                        prefix = "[",
                        postfix = "]",
                        transform = { it.id }),
                    itemsNumber = loadResult.totalCount,
                    eventOrigin = searchType,
                    searchRequestId = discoveryRepo.getSearchId()
                )
            )
        }
    }

    fun trackProductImpressionEvent(event: ProductImpressionEvent) {
        launch(viewModelScope) {
            tracker.trackProductImpression(event)
        }
    }

    private fun fetchProductsPage(
        searchQuery: SearchResultsType.Query,
        limit: Int,
        offset: Int
    ): Single<Pair<List<Product>, Int>> {
        return discoveryRepo.searchProductsPage(
            searchQuery.query,
            limit,
            offset
        )
    }

    /**
     * Always reports the search-result screen with an empty product list, whatever the result
     * type.
     */
    fun trackScreenView() {
        launch(viewModelScope) {
            tracker.trackLoaded(
                LoadedEvent(emptyList(), Screen.SEARCH_RESULT.screenName, ScreenType.PRODUCT_LIST.type)
            )
        }
    }

    fun onNoResultsFound() {
        // Reports the current searchTerm as a submitted search, under the screen chosen for this
        // type.
        launch(viewModelScope) {
            tracker.trackSearchSubmitted(
                SearchEvent(
                    screenName = screen.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type,
                    searchTerm = searchTerm,
                )
            )
        }
    }

    fun retry() {
        // Expects the factory to have created a data source already; before that, value is null
        // and !! throws.
        dataSourceFactory.sourceLiveData.value!!.retryPendingRequests()
    }

    fun onSearchClicked(query: String) {
        // Sends the newly entered query, not the searchTerm of the results currently shown.
        launch(viewModelScope) {
            tracker.trackSearchStarted(
                SearchEvent(
                    screenName = screen.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type,
                    searchTerm = query,
                )
            )
        }
    }

    /**
     * Starts the load trace of the screen these results open (a product page); the host app
     * reports it.
     */
    fun startTrace(entryPoint: ProductEntryPoint, entryPointType: ProductEntryPointType) {
        // The trace is named after the entry point type and runs from this screen to the entry
        // point.
        listener.startFirebaseTrace(
            FirebaseTrace(traceName = entryPointType.value, fromKey = screen.screenName, toKey = entryPoint.value)
        )
    }

    /**
     * Ends the load trace that opening a category from home started; results of other types were
     * opened without one, so nothing is ended for them.
     */
    fun stopTrace() {
        if (type !is SearchResultsType.Category) return
        // Name and keys are fixed to the category case with the main screen as origin, regardless
        // of this instance's screen value.
        listener.endFirebaseTrace(
            FirebaseTrace(
                traceName = ProductEntryPointType.CATEGORY.value,
                fromKey = Screen.MAIN.screenName,
                toKey = ProductEntryPoint.CATEGORY.value
            )
        )
    }

    companion object

}
