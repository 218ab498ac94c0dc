/*
 * Builds the store home's screen state by loading vendor, banners, basket fees, offers,
 * categories, swimlanes or a products feed, a minimum-order figure and rewards in parallel on the
 * IO scheduler. It merges their latest values into one StoreViewData and posts it to viewState.
 * Each failing source posts an error to viewState and then waits on a shared retry subject.
 * refresh() emits on that subject, so every waiting source reloads at once. The header flag, read
 * once at construction, decides which set of sources is merged. Besides loading, the view model
 * shapes category grid items, sends tracking events from coroutines, assembles voucher fragment
 * parameters and exposes navigation requests as LiveData.
 */
package home

import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.ConfigurationParameters
import discovery.DiscoveryRepository
import app.ixsavia.mapper.ProductsFeedData
import app.ixsavia.mapper.SwimlaneData
import app.ixsavia.ui.SwimlaneUtils
import app.offers.VendorOffers
import optional.Optional
import resource.Resource
import io.reactivex.rxjava3.subjects.PublishSubject
import checkout.replacement.BasketDeliveryInfo
import categories.CategoryV2Item
import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.data.discovery.model.ComponentItem
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.SynetorDetails
import com.velrerex.ixsavia.feature.tracking.data.events.BannerEvent
import com.velrerex.ixsavia.feature.tracking.data.events.DpsDialogEvent
import com.velrerex.ixsavia.feature.tracking.data.events.LoadedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ViewAllEvent
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.CategoryTreeType
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.GTMDetails
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VoucherSLParams
import com.velrerex.ixsavia.model.VoucherSwimlaneType
import com.velrerex.ixsavia.model.toSwimlaneData
import com.velrerex.net.Offer
import synetor.tracking.SynetorTracker
import ixsavia.callbacks.IxsaviaCallbacks
import ixsavia.network.IxsaviaRepository
import discount.UserApplicableDiscount
import home.featureflags.HomeFeatureFlags
import home.navigation.ScreenSection
import home.navigation.ScreenTab
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import rewards2.RewardsRepository
import app.ixsavia.tracking.ProductEntryPoint
import app.ixsavia.tracking.ProductEntryPointType
import tracing.FirebaseTrace

/**
 * Construction alone starts all loading, because init builds and subscribes the combined stream.
 * The Rx subscription is added to the compositeDisposable handed to BaseViewModel, so disposing
 * that container stops the load.
 */
class DsHomeViewModel(
    ixsaviaRepo: IxsaviaRepository,
    private val discoveryRepo: DiscoveryRepository,
    compositeDisposable: CompositeDisposable,
    hsRepo: VendorOffers,
    private val configurationParameters: ConfigurationParameters,
    private val flags: HomeFeatureFlags,
    private val tracker: SynetorTracker,
    private val listener: IxsaviaCallbacks,
    private val rewardsRepo: RewardsRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(
    compositeDisposable,
    listener,
    ioDispatcher
) {

    /**
     * Every source that goes through withRetry waits on this one shared instance after an
     * error, so all failed sources are requested again together when it emits.
     */
    private val retrySubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Holds the latest load result. Updates use postValue because the error callbacks run on IO
     * scheduler threads, not the main thread.
     */
    private val viewState = MutableLiveData<Resource<StoreViewData>>()
    private var gtmDetails: GTMDetails = configurationParameters.gtmDetails

    init {
        // Unlike the other retried sources, this one has no doOnError. A failure here posts
        // nothing to viewState; the source only parks until refresh().
        val hPlusMovObs = Single.fromPublisher(ixsaviaRepo.hPlusMov.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .withRetry()

        // Each source uses the same chain: subscribe on IO, report the error, then park in
        // withRetry. doOnError must stay before withRetry. Placed after it, the handler would
        // never see an error, because withRetry absorbs errors.
        val vendorObs = Single.fromPublisher(ixsaviaRepo.vendorSingle.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showVendorError)
            .withRetry()

        val bannersObs = Single.fromPublisher(ixsaviaRepo.banners.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showBannersError)
            .withRetry()

        val basketDeliveryFeeDetails = Single.fromPublisher(hsRepo.loadBasketFees().toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showBasketError)
            .withRetry()

        // The value is an Optional, so "no offer" still counts as an emission. combineLatest needs
        // one value from every source before it emits anything.
        val autoApplyOffer = Single.fromPublisher(hsRepo.loadOffers().toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showAutoApplyError)
            .withRetry()

        // The component types requested depend on landingComponentTypes(), which reads the
        // categories-swimlane flag for the current vertical once, here.
        val productsFeedDataObs = discoveryRepo.getSwimlanes(
            FeedEndpointRequest.PageType.landing_page,
            landingComponentTypes()
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showProductsError)
            .withRetry()

        val swimlaneDataObs = discoveryRepo.getSwimlaneProducts()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showSwimlaneError)
            .withRetry()

        // Categories from this source feed the screen only in the header branch of
        // combineToViewData. In the other branch they come from the products feed.
        val categories = Single.fromPublisher(ixsaviaRepo.categories.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .doOnError(::showCategoriesError)
            .withRetry()

        // Rewards is not wrapped in withRetry. userRewardsStream turns its errors into a default
        // discount, so it never holds back or fails the combined stream.
        val rewards = userRewardsStream()

        // combineLatest emits only after every merged source has emitted once. After that it emits
        // again whenever any source emits, for example when refresh reloads a parked source.
        // Values from sources that did not reload are reused. Per emission, trackVendor runs
        // first, then applyReorderProducts, then the subscriber, all on the main thread.
        val viewData = combineToViewData(
            vendorObs,
            bannersObs,
            categories,
            swimlaneDataObs,
            basketDeliveryFeeDetails,
            autoApplyOffer,
            productsFeedDataObs,
            hPlusMovObs,
            rewards
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::trackVendor)
            .doOnNext(::applyReorderProducts)

        // Source errors are absorbed by withRetry or onErrorReturn, so onError here sees only
        // failures raised later in the chain, such as in the builders or the doOnNext steps. Every
        // successful emission fires the loaded tracking again, including ones caused by refresh.
        viewData.subscribeBy(
            onError = { viewState.postValue(Resource.Error(it)) },
            onNext = {
                handleStoreLoadedEvent(it.categories)
                viewState.postValue(Resource.Success(it))
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Used when the header is visible. Categories come from their own source, while swimlanes and
     * reorder products come from the swimlane data. Banner background and logo URLs are read from
     * configuration on every build.
     */
    private fun buildViewData(
        vendor: Vendor,
        banners: BannersResponse,
        categories: List<Category>,
        swimlaneData: SwimlaneData,
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        autoApplyOffer: Optional<Offer>,
        hPlusMov: Float,
        userRewards: UserApplicableDiscount
    ): StoreViewData {
        return StoreViewData(
            banners,
            swimlaneData.swimlanes,
            categories,
            swimlaneData.reorderProducts,
            vendor,
            configurationParameters.bannerBackgroundUrl,
            configurationParameters.logoUrl,
            basketDeliveryFeeDetails,
            autoApplyOffer.value,
            hPlusMov,
            userRewards
        )
    }

    /**
     * Used when the header is hidden. Swimlanes, categories and reorder products all come from the
     * single products feed.
     */
    private fun buildProductsViewData(
        vendor: Vendor,
        banners: BannersResponse,
        productsFeedData: ProductsFeedData,
        basketDeliveryFees: BasketDeliveryInfo,
        autoApplyOffer: Optional<Offer>,
        hPlusMov: Float,
        userRewards: UserApplicableDiscount
    ): StoreViewData {
        return StoreViewData(
            banners,
            productsFeedData.swimlanes,
            productsFeedData.categories,
            productsFeedData.reorderProducts,
            vendor,
            configurationParameters.bannerBackgroundUrl,
            configurationParameters.logoUrl,
            basketDeliveryFees,
            autoApplyOffer.value,
            hPlusMov,
            userRewards
        )
    }

    /**
     * The number of grid cells held back from category tiles: 3 with the grid on, 1 otherwise.
     * buildGridItems subtracts it from the grid size.
     */
    private val columnBudget: Int
        get() = if (isGridEnabled()) 3 else 1

    /**
     * All seven error handlers post the same Error. Whichever source fails last wins, and the next
     * successful combined emission replaces the error with Success.
     */
    private fun showVendorError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showBannersError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showBasketError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showAutoApplyError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showProductsError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showSwimlaneError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    private fun showCategoriesError(error: Throwable) {
        viewState.postValue(Resource.Error(error))
    }

    /**
     * With the grid on, positions 0 and 1 get the HIGHLIGHTED span and position 2 onward gets
     * NORMAL. With the grid off, every position is NORMAL.
     */
    fun gridItemStyle(position: Int): Int {
        return if (isGridEnabled()) {
            (if (position < 2) CategoryViewType.HIGHLIGHTED else CategoryViewType.NORMAL).spanValue
        } else {
            CategoryViewType.NORMAL.spanValue
        }
    }

    // on error, request the source again when the retry subject emits instead of terminating the stream
    private fun <T : Any> Observable<T>.withRetry(): Observable<T> {
        // retryWhen resubscribes upstream each time the inner stream emits, which reruns the
        // source request. switchMap drops the wait from an earlier error when a newer one arrives.
        // retrySubject is a PublishSubject, so a refresh that happens before a failure is not
        // replayed: the source waits for the next refresh.
        return retryWhen { errors -> errors.switchMap { retrySubject } }
    }

    private fun buildGridItems(
        categories: List<Category>,
        columns: Int,
        rows: Int
    ): List<CategoryV2Item> {
        // Worked example, grid on, 4 columns, 2 rows: 8 - 3 = 5 tiles. Six categories fit the +1
        // allowance, so all six are shown. Seven categories become the first five plus a ViewAll
        // tile. With the grid off, the same grid allows 7 tiles. The +1 shows the last category
        // itself when a ViewAll tile would hide only one.
        val maxItemsOnGrid = (columns * rows) - columnBudget
        return if (categories.size <= maxItemsOnGrid + 1) {
            categories.map { CategoryV2Item.Normal(it) }
        } else {
            categories.subList(0, maxItemsOnGrid).map { CategoryV2Item.Normal(it) } + CategoryV2Item.ViewAll
        }
    }

    /**
     * Runs on every combined emission on the main thread. It hands the current reorder products to
     * the discovery repository, replacing whatever it held.
     */
    private fun applyReorderProducts(viewData: StoreViewData) {
        discoveryRepo.setReorderProducts(viewData.reorderProducts)
    }

    private fun combineToViewData(
        vendorObs: Observable<Vendor>,
        bannersObs: Observable<BannersResponse>,
        categories: Observable<List<Category>>,
        swimlaneDataObs: Observable<SwimlaneData>,
        basketDeliveryFeeDetails: Observable<BasketDeliveryInfo>,
        autoApplyOffer: Observable<Optional<Offer>>,
        productsFeedDataObs: Observable<ProductsFeedData>,
        hPlusMov: Observable<Float>,
        rewardsPoints: Observable<UserApplicableDiscount>
    ): Observable<StoreViewData> {
        // Runs once, from init. A later change of the header flag does not switch branches for
        // this view model.
        return if (flags.isHeaderVisible()) {
            // categories and swimlanes are loaded from separate streams
            Observables.combineLatest(
                vendorObs,
                bannersObs,
                categories,
                swimlaneDataObs,
                basketDeliveryFeeDetails,
                autoApplyOffer,
                hPlusMov,
                rewardsPoints,
                { vendor: Vendor, banners: BannersResponse, list: List<Category>, swimlaneData: SwimlaneData, basketDeliveryFeeDetails: BasketDeliveryInfo, autoApplyOffer: Optional<Offer>, hPlusMov: Float, rewardsPoints: UserApplicableDiscount ->
                    buildViewData(
                        vendor,
                        banners,
                        list,
                        swimlaneData,
                        basketDeliveryFeeDetails,
                        autoApplyOffer,
                        hPlusMov,
                        rewardsPoints
                    )
                }
            )

        } else {
            // the products feed supplies categories and swimlanes together
            Observables.combineLatest(
                vendorObs,
                bannersObs,
                productsFeedDataObs,
                basketDeliveryFeeDetails,
                autoApplyOffer,
                hPlusMov,
                rewardsPoints,
                { vendor: Vendor,
                  banners: BannersResponse,
                  productsFeedData: ProductsFeedData,
                  basketDeliveryFees: BasketDeliveryInfo,
                  autoApplyOffer: Optional<Offer>,
                  hPlusMov: Float,
                  rewards: UserApplicableDiscount ->
                    buildProductsViewData(
                        vendor,
                        banners,
                        productsFeedData,
                        basketDeliveryFees,
                        autoApplyOffer,
                        hPlusMov,
                        rewards
                    )
                }
            )
        }
    }

    /**
     * Called on each combined emission, so the tracker's details follow the latest vendor.
     */
    private fun trackVendor(viewData: StoreViewData) {
        trackSynetor(viewData.vendor)
    }

    private fun trackSynetor(vendor: Vendor) {
        // gtmDetails is read from configuration on each call, not from the gtmDetails field.
        val details = SynetorDetails(vendor, configurationParameters.verticalInfo, configurationParameters.gtmDetails)
        tracker.updateDetails(details)
    }

    private fun handleStoreLoadedEvent(categories: List<Category>) {
        // The tracking calls run in a coroutine started through the base class's launch helper,
        // outside the Rx chain that called this.
        launch(viewModelScope) {
            val verticalType = configurationParameters.verticalInfo.verticalType
            // SyneTor records both the loaded event and the loaded items. LocalShop records only
            // the items, and other vertical types record nothing.
            if (verticalType == SyneTor) {
                tracker.trackLoaded(LoadedEvent(categories))
                tracker.trackLoadedItems(LoadedEvent(categories))
            } else if (verticalType == LocalShop) {
                tracker.trackLoadedItems(LoadedEvent(categories))
            }
        }
    }

    /**
     * Starts the load trace of the screen home opens (product page, category or cart); the host
     * app reports it.
     */
    fun startTrace(entryPoint: ProductEntryPoint, entryPointType: ProductEntryPointType) {
        // The trace is named by the entry point type and goes from the main screen's name to the
        // entry point's value.
        listener.startFirebaseTrace(
            FirebaseTrace(traceName = entryPointType.value, fromKey = Screen.MAIN.screenName, toKey = entryPoint.value)
        )
    }

    /**
     * Ends the load trace the host app started when it opened the store's home (trace "screen" of
     * GroceriesHomeFragment); the host app reports it.
     */
    fun stopTrace() {
        listener.endFirebaseTrace(
            FirebaseTrace(traceName = "screen", fromKey = "GroceriesHomeFragment", toKey = "groceries-home")
        )
    }

    fun refresh() {
        // Only sources parked after an error resubscribe. Sources that succeeded are not reloaded;
        // combineLatest keeps their last values. If nothing is parked, this emission has no
        // effect.
        retrySubject.onNext(Unit)
    }

    /**
     * Shared by onBannerClicked and onBannerShown, so both report the same fields for a banner.
     */
    private fun buildBannerEvent(
        banner: Banner,
        bannerType: String,
        position: Int
    ): BannerEvent {
        // Every banner event is reported as sponsored with the BANNER placement. The gtm id has
        // the form "banner,<globalId>".
        return BannerEvent(
            position = position,
            id = banner.globalId,
            name = banner.name,
            gtmId = "banner,${banner.globalId}",
            type = bannerType,
            shopSponsoring = true,
            shopSponsoringPlacement = ShopSponsoringPlacement.BANNER,
            nmrAdId = banner.nmrAdId
        )
    }

    fun onBannerClicked(
        banner: Banner,
        bannerType: String,
        position: Int
    ) {
        launch(viewModelScope) {
            val event = buildBannerEvent(banner, bannerType, position)
            tracker.trackBannerClick(event)
        }
    }

    /**
     * Takes position before bannerType, the reverse of onBannerClicked. Both reorder the arguments
     * into buildBannerEvent's order.
     */
    fun onBannerShown(
        banner: Banner, position: Int, bannerType: String
    ) {
        launch(viewModelScope) {
            val event = buildBannerEvent(banner, bannerType, position)
            tracker.trackBannerDismiss(event)
        }
    }

    fun onDpsDialogShown() {
        launch(viewModelScope) {
            // The dialog label is fixed; nothing from the caller goes into the event.
            tracker.trackDpsDialog(DpsDialogEvent("reduced_delivery_fee|manual"))
        }
    }

    fun onSearchClicked() {
        launch(viewModelScope) {
            tracker.trackSearch(
                SearchEvent(
                    screenName = Screen.MAIN.screenName,
                    screenType = ScreenType.SHOP_DETAILS.type
                )
            )
        }
    }

    fun onSwimlaneEvent(swimlane: Swimlane, isView: Boolean) {
        launch(viewModelScope) {
            // The origin is the swimlane key joined with ":". A swimlane without tracking data
            // reports an empty request id.
            val event = SwimlaneEvent(
                screenName = Screen.MAIN.screenName,
                screenType = ScreenType.SHOP_DETAILS.type,
                eventOrigin = SwimlaneUtils.swimlaneKey(swimlane, ":"),
                swimlaneRequestId = swimlane.tracking?.requestId ?: "",
            )
            // isView true records a view; false records a scroll of the same swimlane.
            if (isView) {
                tracker.trackSwimlane(event)
            } else {
                tracker.trackSwimlaneScroll(event)
            }
        }
    }

    /**
     * The swimlane headline is reported as the category. shopCategoryNumber may be null and is
     * passed as categoryId unchanged.
     */
    fun onViewAllClicked(
        swimlane: Swimlane,
        shopCategoryNumber: String?,
        menuCategoryNumber: String,
        shopCategoryList: List<String>,
        shopCategorySelected: String
    ) {
        launch(viewModelScope) {
            tracker.trackViewAll(
                ViewAllEvent(
                    screenName = Screen.MAIN.screenName,
                    screenType = ScreenType.SHOP_DETAILS.type,
                    category = swimlane.headline,
                    categoryId = shopCategoryNumber,
                    menuCategoryNumber = menuCategoryNumber,
                    shopCategoryList = shopCategoryList,
                    shopCategorySelected = shopCategorySelected,
                    swimlaneInfo = swimlane.toSwimlaneData(),
                )
            )
        }
    }

    private fun landingComponentTypes(): List<ComponentItem.ComponentType> {
        // Exactly one component type is requested. Dynamic category lists are used when the
        // categories swimlane is visible for this vertical; otherwise tag filter lists are used.
        return if (flags.isCategoriesSwimlaneVisible(configurationParameters.verticalInfo.verticalType)) {
            listOf(ComponentItem.ComponentType.dynamic_categories_lists)
        } else {
            listOf(ComponentItem.ComponentType.tag_filter_lists)
        }
    }

    private fun parseVendorBranchId(config: ConfigurationParameters): Int {
        // The result falls back to 0 for a missing vendor, a null or empty id, or text that toInt
        // rejects. For example, "42" gives 42, while "12a" throws NumberFormatException, which
        // runCatching turns into 0.
        return runCatching {
            config.vendor?.vendorBranchId?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        }.getOrDefault(0)
    }

    /**
     * The featured flag drives columnBudget, gridItemStyle's highlighting and
     * isNewCategoriesDesign.
     */
    fun isGridEnabled(): Boolean {
        return flags.isFeaturedVisible()
    }

    /**
     * Only clears the stored search id in the discovery repository; nothing is reloaded here.
     */
    fun refreshDiscovery() {
        discoveryRepo.clearSearchId()
    }

    fun getCategoryTreeType(): CategoryTreeType {
        return flags.getCategoryTreeType()
    }

    fun isFeatureEnabled(): Boolean {
        return flags.isHomeEnabled()
    }

    /** The home lists its sections in one RecyclerView (HomeAdapter) in place of the scrolling layout. */
    val isHomeRecyclerViewEnabled: Boolean
        get() = isFeatureEnabled()

    /** The top categories are highlighted, as in the category grid. */
    val isNewCategoriesDesign: Boolean
        get() = isGridEnabled()

    fun openHomeScreen() {
        navigate(ScreenTab.HOME, ScreenSection.HOME)
    }

    /**
     * Holds only the latest request. Like any LiveData, it hands its current value to each new
     * observer.
     */
    private val navigation = MutableLiveData<Pair<ScreenTab, ScreenSection>>()

    /** The tab and section the screen is asked to open; the screen observes it and switches. */
    fun getNavigation(): LiveData<Pair<ScreenTab, ScreenSection>> = navigation

    private fun navigate(tab: ScreenTab, section: ScreenSection) {
        // Uses setValue rather than postValue, so it must be called on the main thread. Active
        // observers receive the pair immediately.
        navigation.value = Pair(tab, section)
    }

    /**
     * Exposed read-only. The first value appears only after every merged source has loaded or one
     * has failed.
     */
    fun getViewState(): LiveData<Resource<StoreViewData>> = viewState

    fun buildCategoryItems(
        categories: List<Category>,
        columns: Int,
        viewAll: Boolean = false
    ): List<CategoryV2Item> {
        // viewAll lists every category with no ViewAll tile. Otherwise the tree type picks 2 or 3
        // grid rows, and any other type gives an empty list, so no category grid. Example:
        // VARIATION_3_ROWS with 4 columns and the grid off allows 12 - 1 = 11 tiles.
        return if (viewAll) {
            categories.map { CategoryV2Item.Normal(it) }
        } else when (getCategoryTreeType()) {
            CategoryTreeType.VARIATION_2_ROWS -> buildGridItems(categories, columns, 2)
            CategoryTreeType.VARIATION_3_ROWS -> buildGridItems(categories, columns, 3)
            else -> emptyList()
        }
    }

    fun createVoucherFragment(): Fragment {
        // A missing vendor gives vendorId 0, an empty provider and isVendorHplus false.
        val vendorId = parseVendorBranchId(configurationParameters)
        // Fragment creation is left to the host callbacks; this method only assembles the
        // parameters. User subscription, currency and location always come from configuration.
        return listener.createVoucherFragment(
            VoucherSLParams(
                vendorId = vendorId,
                deliveryProvider = configurationParameters.vendor?.deliveryProvider ?: "",
                isVendorHplus = configurationParameters.vendor?.isVendorHPlusEnabled ?: false,
                isUserHplus = configurationParameters.customerInfo.hasHsPlusSubscription,
                currency = configurationParameters.currencySymbol,
                latitude = configurationParameters.location.latitude,
                longitude = configurationParameters.location.longitude,
            )
        )
    }

    fun userRewardsStream(): Observable<UserApplicableDiscount> {
        // With no vendor or no branch id, a default discount is emitted at once, so the combined
        // stream is not held back. An empty id is passed to the repository unchanged; unlike
        // parseVendorBranchId, it is not filtered here.
        val vendor = configurationParameters.vendor ?: return Observable.just(UserApplicableDiscount())
        val vendorBranchId = vendor.vendorBranchId ?: return Observable.just(UserApplicableDiscount())

        // On failure the stream emits the default discount and then completes. combineLatest keeps
        // that value, and refresh does not retry it.
        return Observable.fromPublisher(rewardsRepo.fetchApplicableDiscount(vendorBranchId).toFlowable())
            .onErrorReturn(::defaultRewards)
    }

    /**
     * The error is discarded; every failure maps to the same default discount.
     */
    private fun defaultRewards(error: Throwable): UserApplicableDiscount {
        return UserApplicableDiscount()
    }

    fun getVoucherSwimlaneType(): VoucherSwimlaneType {
        return flags.getVoucherSwimlaneType()
    }

    companion object
}
