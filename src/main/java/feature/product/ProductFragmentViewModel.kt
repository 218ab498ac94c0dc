/*
 * Loads one product and a tag-based list of related products for a product details screen, and
 * exposes them as a Result through LiveData. It also sends tracking events for the screen. Loading
 * starts in the constructor, where the two sources are combined into one ProductFragmentData. A
 * retry subject drives that chain, so retry() repeats the same load through switchMap. The
 * tracking methods each build one event and send it from a coroutine in viewModelScope.
 */
package feature.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel
import ixsavia.callbacks.IxsaviaCallbacks
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ProductOpenedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.LoadedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ViewAllEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductGtmArgs
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.nordavo.repository.model.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import discovery.DiscoveryRepository
import home.featureflags.HomeFeatureFlags
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher
import ixsavia.network.IxsaviaRepository
import synetor.tracking.SynetorTracker
import app.ixsavia.ui.SwimlaneUtils
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import tracing.FirebaseTrace

class ProductFragmentViewModel @AssistedInject constructor(
    private val discoveryRepository: DiscoveryRepository,
    ixsaviaRepository: IxsaviaRepository,
    @Assisted("productId") val productId: String,
    compositeDisposable: CompositeDisposable,
    private val tracker: SynetorTracker,
    private val flags: HomeFeatureFlags,
    private val listener: IxsaviaCallbacks,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, listener, ioDispatcher) {

    /**
     * Lets the caller supply productId at creation while Dagger provides the other constructor
     * arguments.
     */
    @AssistedFactory
    interface ViewModelFactory{
        fun create(@Assisted("productId") productId: String): ProductFragmentViewModel
    }

    /**
     * Starts at 1 and is changed only through updatePosition.
     */
    var position = 1

    private val mutableResult = MutableLiveData<Result<ProductFragmentData>>()
    val result: LiveData<Result<ProductFragmentData>> get() = mutableResult

    /**
     * Each item pushed here starts a fresh load. It is created empty, so the first load comes from
     * startWithItem below.
     */
    private val retrySubject = BehaviorSubject.create<Any>()

    init {
        // This uses value rather than postValue, so construction must happen on the main thread.
        // Observers see Loading before any data arrives.
        mutableResult.value = Result.Loading()

        val productObs = fetchProduct(discoveryRepository).toObservable()
        // Products of the PDP tag, without the product being shown
        val popularProductsObs = discoveryRepository.getProductsForTags("custom_product_pdp")
            .toObservable()
            .map {
                excludeProduct(productId, it)
            }

        // combineLatest emits only once both sources have produced an item, so a result needs both
        // the product and the tag list. A failure in either source fails the combined stream.
        val combined: Observable<ProductFragmentData> = Observables
            .combineLatest(productObs, popularProductsObs)
            .map { toProductDetails(it) }
            .observeOn(Schedulers.newThread())
            .doOnError {
                // Posts an Error that keeps the data of the current result, so content already
                // shown can still be reached.
                handleError(it)
            }


        // When retry() pushes an item, switchMap drops any load still in flight and subscribes to
        // combined again.
        compositeDisposable += retrySubject.startWithItem(Unit)
            .switchMap {
                combined.map<Result<ProductFragmentData>> { Result.Success(it) }
                    .onErrorReturn { Result.Error(it) }
            }
            .subscribeBy(
                onError = { mutableResult.postValue(Result.Error(it)) },
                onNext = {
                    mutableResult.postValue(it)
                }
            )
    }

    private fun excludeProduct(searchId: String, productsWithTag: ProductsWithTag) : ProductsWithTag {
        // Removes every entry whose id equals searchId and keeps the other fields. For ids [a, b,
        // a] and searchId a, the list becomes [b].
        return productsWithTag.copy(products = productsWithTag.products.filter { it.id != searchId })
    }

    private fun toProductDetails(it: Pair<Product, ProductsWithTag>) :  ProductFragmentData {
        val product = it.first
        val tag = it.second
        return ProductFragmentData(product, tag)
    }

    private fun handleError(e: Throwable) {
        // Reads the value last delivered on the main thread. A value that has been posted but not
        // yet delivered is not seen here.
        val data = mutableResult.value?.data
        mutableResult.postValue(Result.Error(e, data))
    }

    fun onSwimlaneEvent(tag: String, isSwimlaneTap: Boolean) {
        // Using viewModelScope ties the tracking coroutine to the lifetime of this ViewModel.
        launch(viewModelScope) {
           val event = SwimlaneEvent(
                Screen.PRODUCT_DETAILS.screenName,
                ScreenType.PRODUCT_DETAILS.type,
                SwimlaneUtils.swimlaneNameForTag(tag, ":")
            )

            if (isSwimlaneTap) {
                tracker.trackSwimlane(event)
            } else {
                tracker.trackSwimlaneScroll(event)
            }
        }
    }

    fun onViewAllClicked(
        name: String,
        menuCategoryNumber: String,
        shopCategoryList: List<String>,
        shopCategorySelected: String,
        gtmId: String
    ) {
        launch(viewModelScope) {
            val event = ViewAllEvent(
                screenName = Screen.PRODUCT_DETAILS.screenName,
                screenType = ScreenType.PRODUCT_DETAILS.type,
                category = name,
                categoryId = gtmId,
                menuCategoryNumber = menuCategoryNumber,
                shopCategoryList = shopCategoryList,
                shopCategorySelected = shopCategorySelected
            )
            tracker.trackViewAll(event)
        }
    }

    fun onProductChoiceOpened(product: Product, gtm: ProductGtmArgs) {
        launch(viewModelScope) {
            val event = ProductOpenedEvent(
                screenName = gtm.screenName.screenName,
                screenType = gtm.screenType.type,
                eventOrigin = gtm.eventOrigin,
                gtmId = gtm.gtmId,
                productDetails = product,
                shopSponsoring = SwimlaneUtils.isPromotedFor(
                    product,
                    gtm.shopSponsoringPlacement
                ),
                shopSponsoringPlacement = gtm.shopSponsoringPlacement,
                nmrAdId = product.tracking.nmrAdId,
                productIndex = gtm.productIndex,
                searchTerm = gtm.searchTerm,
                swimlaneInfo = gtm.swimlaneInfo,
                searchRequestId = product.searchRequestId
            )
            tracker.trackProductOpened(event)
        }
    }

    private fun fetchProduct(
        discoveryRepo: DiscoveryRepository
    ): Single<Product> {
        return discoveryRepo.getProduct(productId)
    }

    fun trackScreenView() {
        launch(viewModelScope) {
            tracker.trackLoaded(
                LoadedEvent(emptyList(), Screen.PRODUCT_DETAILS.screenName, ScreenType.PRODUCT_DETAILS.type)
            )
        }
    }

    fun isPrimaryFlagEnabled(): Boolean {
        // Primary reads the subscription flag, secondary the brands flag and tertiary the ratings
        // flag. Each call reads the flag again.
        return flags.isSubscriptionEnabled()
    }

    fun isSecondaryFlagEnabled(): Boolean {
        return flags.isBrandsEnabled()
    }

    fun isTertiaryFlagEnabled(): Boolean {
        return flags.isRatingsVisible()
    }

    /** Keeps the product's cart quantity, which the cart events of this screen report. */
    fun updatePosition(cartCount: Int) {
        position = cartCount
    }

    /** Starts the load trace of the screen this product page opens; the host app reports it. */
    fun startTrace(entryPoint: ProductEntryPoint, entryPointType: ProductEntryPointType) {
        // Runs on the calling thread, unlike the tracking methods. The trace is named after the
        // entry point type, with the product details screen name as fromKey and the entry point
        // value as toKey.
        listener.startFirebaseTrace(
            FirebaseTrace(traceName = entryPointType.value, fromKey = Screen.PRODUCT_DETAILS.screenName, toKey = entryPoint.value)
        )
    }

    fun retry() {
        // Does not set Loading again, so the previous result stays until the new load posts.
        retrySubject.onNext(Unit)
    }
}
