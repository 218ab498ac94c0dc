package categories

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryDetailsEvent
import discovery.DiscoveryRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ixsavia.callbacks.IxsaviaCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import synetor.tracking.SynetorTracker
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.PageType
import com.velrerex.ixsavia.model.Category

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
}
