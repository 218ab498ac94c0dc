/*
 * Builds the product list for one top-level category, then pages in more products behind it. The
 * init chain fetches the parent's swimlanes once and turns them into headline, product and
 * load-more rows. It rebuilds those rows for each sort order given to setSortOrder. Each posted
 * list goes through onItemsLoaded, which takes the first load-more row, fetches that subcategory's
 * next page and posts the rebuilt list, until no load-more row is left.
 */
package subcategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel as TransactionEntryPointConfig
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryDetailsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.model.Swimlane
import discovery.DiscoveryRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import app.logging4.Logger
import app.ixsavia.IxsaviaSdk
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import tracing.FirebaseTrace
import resource.Resource
import synetor.tracking.SynetorTracker

class SubcategoriesViewModel(
	private val discoveryRepo: DiscoveryRepository,
	private val topLevelCategoryId: String,
	private val categoryName: String,
	private val categoryId: String?,
	private val order: SortOrder,
	compositeDisposable: CompositeDisposable,
	ioDispatcher: CoroutineDispatcher,
	private val tracker: SynetorTracker
) : TransactionEntryPointConfig(
	compositeDisposable = compositeDisposable,
	ioDispatcher = ioDispatcher,
) {

	/**
	 * Written with postValue, since page results arrive on an IO thread.
	 */
	private val itemsState = MutableLiveData<Resource<List<ListItem>>>()
	private val loadingState = MutableLiveData(false)
	private val loadMoreSubject = PublishSubject.create<Any>()
	private val sortOrderSubject = BehaviorSubject.create<SortOrder>()
	/**
	 * Holds only the latest page request; setting a new one disposes the previous one.
	 */
	private val pageRequest = SerialDisposable()

	val loading: LiveData<Boolean>
		get() = loadingState

	val items: LiveData<Resource<List<ListItem>>>
		get() = itemsState

	init {
		// Seeds the BehaviorSubject before the chain below subscribes to it, so the first swimlane
		// result is mapped with this order straight away.
		setSortOrder(order)

		// Each retry subscribes to the swimlane request again, so doOnSubscribe posts Loading
		// again. The flatMap keeps the fetched swimlanes and maps them again on every sort order.
		// A sort change therefore rebuilds the rows from the first page and restarts paging.
		val itemsRx = discoveryRepo.getParentCategorySwimlanes(
			topLevelCategoryId,
			FeedEndpointRequest.PageType.default_page
		)
			.toObservable()
			.doOnSubscribe { itemsState.postValue(Resource.Loading()) }
			.doOnError { itemsState.postValue(Resource.Error(it)) }
			// After an error, subscribe again once loadMore() is called
			.retryWhen { errors -> errors.flatMap { loadMoreSubject } }
			.flatMap { swimlanes -> sortOrderSubject.map { swimlanes.toListItems(sortOrder = it) } }
		// Only onNext is handled, because retryWhen waits for loadMore instead of passing a
		// request error on.
		compositeDisposable += itemsRx.subscribeBy(
			onNext = ::onItemsLoaded
		)
	}

	/**
	 * Convert to both Swimlane Headline and Products
	 */
	private fun List<Swimlane>.toListItems(sortOrder: SortOrder): List<ListItem> {
		// For each swimlane in order, emits its headline, then its products sorted by sortOrder,
		// then a load-more row if the page was full.
		val listItems = mutableListOf<ListItem>()
		for (swimlane in this) {
			// The !! throws when a swimlane has no category id.
			val categoryHeadline = CategoryHeadline(
				headline = swimlane.headline,
				categoryId = swimlane.categoryId!!
			)
			val products = swimlane.products.sortProducts(sortOrder)
				.map { product ->
					SubcategoryProductItem(
						categoryHeadline = categoryHeadline,
						topLevelCategoryId = topLevelCategoryId,
						product = product
					)
				}
			listItems.add(categoryHeadline)
			listItems.addAll(products)
			addLoadMoreItem(categoryHeadline, listItems, products)
		}
		return listItems
	}

	private fun addLoadMoreItem(
		headline: CategoryHeadline, allListItems: MutableList<ListItem>, productItems: List<SubcategoryProductItem>
	) {
		// A full page of 100 means more may exist, and 100 matches the page size requested in
		// loadProductsPage. A subcategory with 99 products gets no load-more row.
		if (productItems.size >= 100) {
			allListItems.add(LoadMoreItem(headline))
		}
	}

	private fun onItemsLoaded(items: List<ListItem>) {
		itemsState.postValue(Resource.Success(items))
		// Holds every LoadMoreItem in list order; the first one drives the next request.
		val loadMoreQueue = items.filterIsInstance<LoadMoreItem>()
		groupAndLoadProducts(items, loadMoreQueue)
	}

	private fun groupAndLoadProducts(items: List<ListItem>, loadMoreQueue: List<LoadMoreItem>) {
		val firstSubcategory = findFirstHeadline(items)
		if (firstSubcategory != null) {
			val subcategoryProductItems = items.filterIsInstance<SubcategoryProductItem>()
			// Only headlines with at least one product become keys, so lists rebuilt from this map
			// leave out headlines without products. groupBy keeps the order of first appearance.
			val subcategoryMap = subcategoryProductItems.groupBy { it.categoryHeadline }.toMutableMap()
			loadProductsPage(
				firstHeadline = firstSubcategory,
				subcategoryMap = subcategoryMap,
				loadMoreItems = if (loadMoreQueue.isNotEmpty()) {
					// The first queued item is the one loaded now. The rest are carried along so
					// their subcategories keep their load-more rows.
					loadMoreQueue.subList(fromIndex = 1, toIndex = loadMoreQueue.size)
				} else {
					emptyList()
				},
			)
		} else {
			// No load-more row is left, so paging is finished for every subcategory.
			loadingState.postValue(true)
		}
	}

	private fun loadProductsPage(
		firstHeadline: CategoryHeadline,
		subcategoryMap: MutableMap<CategoryHeadline, List<SubcategoryProductItem>>,
		loadMoreItems: List<LoadMoreItem>
	) {
		val subcategoryList = subcategoryMap[firstHeadline] ?: return
		val topLevelCategoryID = subcategoryList.last().topLevelCategoryId

		// Passes the loaded count as the offset and 100 as the limit. Example: with 100 loaded and
		// a totalCount of 250, the request starts at 100 and reaches 200, so the load-more row
		// stays. The next request starts at 200 and gets 50; 250 is not below 250, so the row is
		// dropped. On error, the loaded products stay, this subcategory loses its row, and the
		// next queued one is loaded.
		val nextItems = discoveryRepo.getCategoryProducts(
			firstHeadline.categoryId,
			100,
			subcategoryList.size
		)
			.subscribeOn(Schedulers.io())
			.subscribeBy(
				onError = { error ->
					Logger.logDebug("Failed to load products for subcategoryId=${firstHeadline.categoryId}, error: $error")
					subcategoryMap[firstHeadline] = subcategoryList
					onItemsLoaded(
						buildSubcategoryList(
							subcategoryMap = subcategoryMap,
							shouldLoadMore = false,
							sortOrder = sortOrderSubject.value,
							remainingProgress = loadMoreItems,
							currentHeadline = firstHeadline
						)
					)
				},
				onSuccess = { data ->
					val (products, totalCount) = data
					val productItems = products.map {
						// New products carry the same headline so they join the existing group;
						// the rebuilt list sorts the whole group again.
						SubcategoryProductItem(
							categoryHeadline = firstHeadline,
							topLevelCategoryId = topLevelCategoryID,
							product = it
						)
					}
					val newList = subcategoryList + productItems
					subcategoryMap[firstHeadline] = newList
					onItemsLoaded(
						buildSubcategoryList(
							subcategoryMap = subcategoryMap,
							shouldLoadMore = newList.size < totalCount,
							sortOrder = sortOrderSubject.value,
							remainingProgress = loadMoreItems,
							currentHeadline = firstHeadline
						)
					)
				}
			)

		// Disposing compositeDisposable cancels a pending page request, and so does the next chain's
		// first page after a sort order change.
		pageRequest.set(nextItems.addTo(compositeDisposable))
	}

	private fun findFirstHeadline(items: List<ListItem>): CategoryHeadline? {
		// Picks the headline of the first load-more row, which is the subcategory to page next.
		return items.firstNotNullOfOrNull { (it as? LoadMoreItem)?.categoryHeadline }
	}

	/**
	 * Retries loading the subcategories after an error.
	 */
	fun loadMore() {
		// Only observed while retryWhen waits after an error; at any other time the PublishSubject
		// has no subscriber and the call has no effect.
		loadMoreSubject.onNext(Unit)
	}

	fun setSortOrder(sortOrder: SortOrder) {
		// Each new order rebuilds the rows from the swimlanes first fetched, dropping the pages
		// loaded so far.
		sortOrderSubject.onNext(sortOrder)
	}

	fun trackCategoryDetails(shopCategoriesList: List<String>, gtmId: String) {
		launch(viewModelScope) {
			tracker.trackCategoryDetails(
				CategoryDetailsEvent(
					gtmId = gtmId,
					name = categoryName,
					shopCategoryList = shopCategoriesList,
					screenName = Screen.CATEGORIES.screenName,
					screenType = ScreenType.PRODUCT_LIST.type
				)
			)
		}
	}

	/** Starts the load trace of the product page a product of this category opens; the host app reports it. */
	fun startTrace(entryPoint: ProductEntryPoint, entryPointType: ProductEntryPointType) {
		// The trace is named after the entry point type and runs from the categories screen to the
		// entry point's value.
		IxsaviaSdk.getListener().startFirebaseTrace(
			FirebaseTrace(traceName = entryPointType.value, fromKey = Screen.CATEGORIES.screenName, toKey = entryPoint.value)
		)
	}

	fun trackProductImpression(event: ProductImpressionEvent) {
		launch(viewModelScope) { tracker.trackProductImpression(event) }
	}

	/**
	 * Each create call without a disposable gets its own new CompositeDisposable.
	 */
	interface SubcategoriesViewModelFactory {
		fun create(
			topLevelCategoryId: String,
			categoryName: String,
			categoryId: String?,
			order: SortOrder,
			compositeDisposable: CompositeDisposable = CompositeDisposable()
		): SubcategoriesViewModel
	}
}
