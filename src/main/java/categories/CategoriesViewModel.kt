package categories

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryClickedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryDetailsEvent
import discovery.DiscoveryRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ixsavia.callbacks.IxsaviaCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import synetor.tracking.SynetorTracker
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.PageType
import com.velrerex.ixsavia.model.Category
import resource.Resource

/**
 * The grocery categories overview: loads the vendor's category tree and reports the shown
 * categories to the tracker once the screen names them.
 */
class CategoriesViewModel(
    private val discoveryRepo: DiscoveryRepository,
    compositeDisposable: CompositeDisposable,
    private val tracker: SynetorTracker,
    listener: IxsaviaCallbacks,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, listener, ioDispatcher) {

    private var categoryNames: List<String> = emptyList()

    /** The categories of the default page with at least one subcategory. */
    fun getCategories(): Single<List<Category>> = discoveryRepo.getCategories(PageType.default_page)

    /** The names of the categories the overview shows, in order; tracked as the screen's category list. */
    fun setCategoryNames(names: List<String>) {
        categoryNames = names
        launch(viewModelScope) {
            tracker.trackCategoryDetails(
                CategoryDetailsEvent(
                    gtmId = "categories",
                    name = Screen.CATEGORIES.screenName,
                    shopCategoryList = names,
                    screenName = Screen.CATEGORIES.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type
                )
            )
        }
    }

    fun getCategoryNames(): List<String> = categoryNames

    private val categoriesState = MutableLiveData<Resource<List<Category>>>()
    private var loading = false

    /**
     * The categories of the tabbed categories screen. A load starts on the first call and on any
     * later call without data; while one runs (until [finishLoading]) no second one starts.
     */
    fun categories(): LiveData<Resource<List<Category>>> {
        if (categoriesState.value !is Resource.Success) loadCategories()
        return categoriesState
    }

    private fun loadCategories() {
        if (loading) return
        loading = true
        categoriesState.value = Resource.Loading()
        compositeDisposable3.add(
            getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { categoriesState.value = Resource.Success(it) },
                    { categoriesState.value = Resource.Error(it) }
                )
        )
    }

    /** Ends the current load, so that [retry] or the next [categories] call may load again. */
    fun finishLoading() {
        loading = false
    }

    fun retry() {
        finishLoading()
        loadCategories()
    }

    /** Tracks the click on the tab of [category] at [position] among [shopCategoryList]. */
    fun onCategorySelected(category: Category, position: Int, shopCategoryList: List<String>, gtmId: String) {
        launch(viewModelScope) {
            tracker.trackCategoryClick(
                CategoryClickedEvent(
                    gtmId = gtmId,
                    name = category.name,
                    categoryPosition = position,
                    shopCategoryList = shopCategoryList,
                    screenName = Screen.CATEGORIES.screenName,
                    screenType = ScreenType.PRODUCT_LIST.type
                )
            )
        }
    }

    /** The category names, in order, as the tracking events list them. */
    fun trackingCategories(categories: List<Category>): List<String> = categories.map { it.name }

    /**
     * The category with id [categoryId], else the one holding a subcategory with that id, else the
     * first one. Throws NoSuchElementException for an empty list.
     */
    fun findCategory(categories: List<Category>, categoryId: String): Category =
        categories.firstOrNull { it.id == categoryId }
            ?: categories.firstOrNull { category -> category.subcategories.any { it.id == categoryId } }
            ?: categories.first()

    /** The gtm id the screen was opened with, which prefixes the gtm ids of its pages. */
    fun selectedSubcategoryId(arguments: Bundle?): String? = arguments?.getString("gtmId")
}
