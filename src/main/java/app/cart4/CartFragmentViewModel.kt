/*
 * Builds the cart screen state by merging several reactive sources: a cart stream, swimlane
 * products, the vendor, basket fees, the hPlusMov value and, when enabled, order-modification
 * options. The cart stream re-validates on every quantity change. Quantity changes enter through
 * quantityChangeRelay and are applied by the cart controller. Each validation then syncs local
 * products with the cart repository, merges the response into the products and builds a
 * CartSummary. Combined results reach the UI through viewState as Resource Loading, Success or
 * Error, together with promotion and campaign events and analytics calls. refreshRelay drives
 * retries after errors, and reloadRelay reloads basket fees after returning from checkout.
 */
package app.cart4

import com.velrerex.ixsavia.feature.cart.CartSummary
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import checkout.replacement.BasketDeliveryInfo
import ixsavia.callbacks.IxsaviaCallbacks
import com.velrerex.ixsavia.data.ixsavia.model.CartResponse
import com.velrerex.ixsavia.feature.cart.CartViewModelItemsNotSynchronizedException
import com.velrerex.ixsavia.feature.cart.CartViewModelMaximumQuantityReachedException
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CartViewEvent
import com.velrerex.ixsavia.feature.tracking.data.events.TorlaVioEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ViewAllEvent
import com.velrerex.ixsavia.model.ExitPointData
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.Option
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.ixsavia.model.PromotionEvent
import com.velrerex.ixsavia.model.PromotionType
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.common.view.ProductQuantityChangeListener
import com.velrerex.ixsavia.model.extensions.campaignProgress
import com.velrerex.ixsavia.model.extensions.isNewQuantityAllowed
import com.velrerex.ixsavia.model.isFreeItemCampaign
import com.velrerex.ixsavia.model.toSwimlaneData
import common.IxsaviaViewModelActions
import optional.Optional
import resource.Resource
import optional.toOptional
import discovery.getSwimlaneProducts
import home.featureflags.HomeFeatureFlags
import kotlinx.coroutines.CoroutineDispatcher
import synetor.tracking.SynetorTracker
import app.ixsavia.ui.SponsoringFeatureChecker
import app.ixsavia.ui.SwimlaneUtils

/**
 * Implements ProductQuantityChangeListener so product rows can push quantity changes straight into
 * the cart stream. All reactive subscriptions are created in init and held in the
 * compositeDisposable handed to BaseViewModel.
 */
internal class CartFragmentViewModel(
    private val cartHelper: CartComponents,
    private val dataSource: CartDataSource,
    private val listener: IxsaviaCallbacks,
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
    private val tracker: SynetorTracker,
    private val flags: HomeFeatureFlags,
    private val reOrderId: Int?,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel(compositeDisposable, listener, ioDispatcher), IxsaviaViewModelActions,
    ProductQuantityChangeListener {
    /**
     * Creates the view model for a given reOrderId. init writes that id to the cart repository's
     * orderId, and buildOverviewState uses it to decide the reorder flag.
     */
    interface ViewModelFactory {
        fun create(
            reOrderId: Int?
        ): CartFragmentViewModel
    }

    /**
     * Set to Loading in init and to Success only by onOverviewLoaded. Writes use postValue from
     * background threads, so getViewState().value may briefly show an older state.
     */
    private val viewState = MutableLiveData<Resource<CartFragmentData>>()
    /**
     * Fed by autoPromotionHandler, which runs only when the sponsoring feature is off and
     * auto-promotion is enabled for the vertical.
     */
    private val promotionEvents = MutableLiveData<Pair<Product, PromotionEvent>>()
    /**
     * Fed by postCampaignEvents and postCampaignRemoved, which are used only when
     * SponsoringFeatureChecker is enabled.
     */
    private val campaignProgressEvents = MutableLiveData<Pair<Product, PromotionEvent>>()
    /**
     * Set to true by openCheckout and back to false by clearLaunchingState.
     */
    private val launchingState = MutableLiveData<Boolean>(false)
    /**
     * Holds the last status reported by updateProductQuantity's callback. onValidationResult reads
     * it to choose the cart analytics event.
     */
    private val productStatus = MutableLiveData<ProductStatus>(ProductStatus.Idle)
    /**
     * Emitted by requestRetry. It resubscribes the failed hPlusMov load and the whole overview
     * chain, and repeats the overview after it completes.
     */
    private val refreshRelay: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /**
     * Emitted by reloadAfterNavigation to resubscribe the basket fee load after it has completed.
     */
    private val reloadRelay: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    /**
     * Replaced on every syncCart call with the latest local products keyed by id.
     */
    private val productsById = MutableLiveData<Map<String, Product>>()
    /**
     * A present value carries a product and its new quantity. Optional.None only triggers a fresh
     * validation without changing any quantity.
     */
    private val quantityChangeRelay: io.reactivex.rxjava3.subjects.PublishSubject<Optional<Pair<Product, Int>>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Set by the first quantity change. Until then onValidationResult returns early, so no add or
     * remove event is tracked.
     */
    private lateinit var cartEvent: CartEvent

    /**
     * Null means findSelectedOption falls back to the option flagged default.
     */
    private var selectedOptionIndex: Int? = null

    /**
     * Set by openCheckout and cleared by reloadAfterNavigation, so basket fees reload once per
     * checkout launch.
     */
    private var pendingNavigation = false

    /**
     * The event is stored before emitting because tracking happens later, once validation of this
     * change finishes on the io scheduler.
     */
    override fun onProductQuantityChanged(product: Product, cartCount: Int, cartEvent: CartEvent) {
        this.cartEvent = cartEvent
        quantityChangeRelay.onNext((product to cartCount).toOptional())
    }

    override fun onQuantityChanged(product: Product, quantity: Int, cartEvent: CartEvent) =
        onProductQuantityChanged(product, quantity, cartEvent)

    init {
        // Loading is posted before any source is subscribed, so the screen starts in a loading
        // state.
        viewState.value = Resource.Loading()

        // Written before any repository stream below is created, so every request sees the reorder
        // id.
        dataSource.cartRepository.orderId = reOrderId

        // errors are retried whenever a refresh is requested
        val hPlusMovObs = Single.fromPublisher(dataSource.cartRepository.hPlusMov.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .retryWhen { errors -> errors.flatMap { refreshRelay } }

        // Loaded once per subscription. It is fetched again only when the whole overview is
        // retried or repeated.
        val swimlaneProducts = dataSource.discoveryRepository.getSwimlaneProducts("custom_product_cart")
            .subscribeOn(Schedulers.io())
            .toObservable()

        // Observable.just(Unit) triggers the first validation. Each quantity change posts Loading,
        // and concatMapSingle applies changes one at a time in arrival order. switchMapSingle then
        // validates and drops any validation still running when a newer trigger arrives. An
        // exception from onQuantityChangedHandler ends this stream, which moves the overview into
        // its retry path.
        val cartObservable = io.reactivex.rxjava3.core.Observable.merge(
            Observable.just(Unit),
            quantityChangeRelay.observeOn(Schedulers.io())
                .doOnNext { viewState.postValue(Resource.Loading()) }
                .concatMapSingle { onQuantityChangedHandler(it) }
        )
            .switchMapSingle {
                // The error is posted here as a non-retryable Error. It then continues downstream,
                // where a retryable Error is posted next.
                getValidateCartSingle()
                    .doOnSuccess { onValidationResult(it) }
                    .doOnError { viewState.postValue(Resource.Error(it)) }
                    .map { toValidatedCart(it) }
            }

        // Loaded once per overview subscription.
        val vendor = Single.fromPublisher(dataSource.cartRepository.vendorSingle.toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()

        // repeatWhen resubscribes the completed fee load each time reloadRelay emits, which
        // produces new fees without restarting the other sources.
        val basketDeliveryFeeDetails = Single.fromPublisher(dataSource.basketRepository.loadBasketFees().toFlowable())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .repeatWhen { reloadRelay }

        val finalObservable: io.reactivex.rxjava3.core.Observable<CartFragmentData>

        // Without order modification, buildOverviewWithoutOrderOptions passes Optional.None, so
        // torlaVioDetails is null in the data.
        if (isTorlaVioEnabled()) {
            // Fetched on the io scheduler, once per overview subscription.
            val orderOptions = getTorlaVioOptions()
                .subscribeOn(Schedulers.io())
                .toObservable()

            // combineLatest emits only after all six sources have emitted at least once, so
            // Success waits for the slowest one. After that, any new cart validation or fee reload
            // rebuilds the whole CartFragmentData from the latest values of the others.
            finalObservable = io.reactivex.rxjava3.core.Observable.combineLatest(
                cartObservable, swimlaneProducts, vendor, basketDeliveryFeeDetails, orderOptions, hPlusMovObs
            ) { t1, t2, t3, t4, t5, t6 ->
                buildOverviewState(t1, t2, t3, t4, t5, t6)
            }
        } else {
            // This is the same combination without the options source. The stored data then has
            // null torlaVioDetails.
            finalObservable = io.reactivex.rxjava3.core.Observable.combineLatest(
                cartObservable, swimlaneProducts, vendor, basketDeliveryFeeDetails, hPlusMovObs
            ) { t1, t2, t3, t4, t5 ->
                buildOverviewWithoutOrderOptions(t1, t2, t3, t4, t5)
            }
        }

        // the whole overview is retried and repeated whenever a refresh is requested
        val overviewObservable = finalObservable
            .doOnError(io.reactivex.rxjava3.functions.Consumer<Throwable> { viewState.postValue(Resource.Error(it, isRetryable = true)) })
            .retryWhen { errors -> errors.flatMap { refreshRelay } }
            .repeatWhen { completions -> completions.flatMap { refreshRelay } }
            .observeOn(Schedulers.io())

        // Each combined value reaches onOverviewLoaded off the main thread, which is why every
        // state update inside it uses postValue.
        compositeDisposable.add(overviewObservable.subscribeBy(
                onError = { viewState.postValue(Resource.Error(it)) },
                onNext = ::onOverviewLoaded
            )
        )
    }

    /**
     * Whenever the controller reports loading has finished, a None is pushed, so the cart is
     * validated again against the controller's latest products.
     */
    fun observeCartLoading(): io.reactivex.rxjava3.core.Single<Boolean> {
        return cartHelper.cartController.isLoading()
            .doOnSuccess(::onLoadingChanged)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            quantityChangeRelay.onNext(Optional.None)
        }
    }

    /**
     * Pushes None, which posts Loading and runs one more validation without any quantity update.
     * autoPromotionHandler calls this after every auto-promotion event it posts.
     */
    fun resetQuantityChanges() {
        quantityChangeRelay.onNext(Optional.None)
    }

    /**
     * None resolves at once, so only validation runs. A quantity rejected by isNewQuantityAllowed
     * throws inside concatMapSingle and ends the cart stream. Under sponsoring, a quantity of 0
     * posts the campaign removal before the update starts. toSingleDefault makes concatMapSingle
     * wait until the update completes before the next change.
     */
    private fun onQuantityChangedHandler(change: Optional<Pair<Product, Int>>): io.reactivex.rxjava3.core.Single<Unit> {
        val productWithQuantity = change.toNullable()
        return if (productWithQuantity != null) {
            if (!productWithQuantity.first.isNewQuantityAllowed(productWithQuantity.second)) {
                throw CartViewModelMaximumQuantityReachedException()
            }
            cartHelper.cartController.getCartId()
            if (SponsoringFeatureChecker.isEnabled() && productWithQuantity.second == 0) {
                postCampaignRemoved(productWithQuantity.first)
            }
            cartHelper.cartController.updateProductQuantity(
                productWithQuantity.first,
                productWithQuantity.second
            ) { status ->
                productStatus.postValue(status)
            }.toSingleDefault(Unit)
        } else {
            Single.just(Unit)
        }
    }

    /**
     * The sponsoring campaign events take precedence, and auto-promotion is checked only when
     * sponsoring is off. Either kind of event is posted before the Success state.
     */
    private fun onOverviewLoaded(it: CartFragmentData) {
        if (SponsoringFeatureChecker.isEnabled()) {
            postCampaignEvents(it.cartProductsWithSummary.first)
        } else if (dataSource.featureConfig.isAutoPromotionEnabled(dataSource.config.verticalInfo.verticalType)) {
            autoPromotionHandler(it.cartProductsWithSummary)
        }

        viewState.postValue(Resource.Success(it))
    }

    /**
     * Passes Optional.None, so the built data always has null torlaVioDetails.
     */
    private fun buildOverviewWithoutOrderOptions(
        cartValidationResult: Pair<List<Product>, CartSummary?>,
        popularSwimlaneProducts: ProductsWithTag,
        vendor: Vendor,
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        hPlusMov: Float
    ) = buildOverviewState(
        cartValidationResult,
        popularSwimlaneProducts,
        vendor,
        basketDeliveryFeeDetails,
        Optional.None,
        hPlusMov
    )

    /**
     * The reorder flag is true only when reorder is enabled and reOrderId is non-null. For
     * example, a null reOrderId gives false even with the feature on.
     */
    private fun buildOverviewState(
        cartValidationResult: Pair<List<Product>, CartSummary?>,
        popularSwimlaneProducts: ProductsWithTag,
        vendor: Vendor,
        basketDeliveryFeeDetails: BasketDeliveryInfo,
        torlaVioOptions: Optional<TorlaVioDetails>,
        hPlusMov: Float
    ) = CartFragmentData(
        cartValidationResult,
        popularSwimlaneProducts,
        vendor,
        meetsMinimumOrderValue(cartValidationResult, vendor),
        torlaVioOptions.toNullable(),
        cartHelper.dpsController.buildCartData(
            cartValidationResult,
            vendor,
            basketDeliveryFeeDetails,
            hPlusMov
        ),
        dataSource.discoveryRepository.getReorderProductsWithTag(),
        cartHelper.cartListMapper,
        hPlusMov,
        dataSource.featureConfig.isReorderEnabled() && reOrderId != null
    )

    /**
     * A null summary counts as subtotal 0. For example, a subtotal of 9.5 against a minimum of 10
     * gives false. An empty cart passes only when the minimum is 0 or less.
     */
    private fun meetsMinimumOrderValue(
        cartProductsWithSummary: Pair<List<Product>, CartSummary?>,
        vendor: Vendor
    ) = (cartProductsWithSummary.second?.subtotal ?: 0F) >= vendor.minimumOrderValue

    /**
     * An index set through setSelectedOptionIndex wins over the default flag. Otherwise the first
     * option marked default is returned, or null when none is marked.
     */
    fun findSelectedOption(data: TorlaVioDetails?): Option? {
        if (data == null) return null

        return if (selectedOptionIndex != null) {
            data.options[selectedOptionIndex!!]
        } else data.options.find { it.default }
    }

    /**
     * Only stores the index. It takes effect the next time findSelectedOption reads the details.
     */
    fun setSelectedOptionIndex(position: Int) {
        selectedOptionIndex = position
    }

    /**
     * Returns true when the feature is off, no details are loaded, or an option resolves. It is
     * false only when details exist and neither a stored index nor a default gives an option.
     */
    fun isOptionSelectionValid(): Boolean {
        val details = getViewState().value?.data?.torlaVioDetails
        return !isTorlaVioEnabled() || details == null || findSelectedOption(details) != null
    }

    /**
     * Exit data is built from whatever data is present, but checkout runs only in the Success
     * state. Setting pendingNavigation lets reloadAfterNavigation refresh basket fees when the
     * screen returns.
     */
    fun openCheckout(activity: IxsaviaMainActivity) {
        val data = getViewState().value?.data?.let {
            buildExitPointData(it)
        }

        if (getViewState().value is Resource.Success) {
            launchingState.postValue(true)
            listener.onCheckoutCompleted(data, activity)
            pendingNavigation = true
        }
    }

    /**
     * Stores false, so shouldShowOnboarding returns false from now on.
     */
    fun markOnboardingShown() {
        dataSource.preferences.edit().putBoolean(ONBOARDING_MESSAGE_KEY, false).apply()
    }

    /**
     * Retrieves the onboarding message shown status from the datasource
     * and filters out if torlaVio is not enabled
     */
    fun shouldShowOnboarding(): Boolean {
        // The default of true means the message counts as unseen until markOnboardingShown runs.
        return isTorlaVioEnabled() && dataSource.preferences.getBoolean(
            ONBOARDING_MESSAGE_KEY,
            true
        )
    }

    /**
     * The None is pushed when the refresh subscribes, not when it finishes. Completion does
     * nothing here, and a failure is posted as an Error state.
     */
    fun requestCartRefresh() {
        disposables.add(cartHelper.cartController.refresh()
                .doOnSubscribe { quantityChangeRelay.onNext(Optional.None) }
                .subscribe({ }, { viewState.postValue(Resource.Error(it)) })
        )
    }

    /**
     * Acts only once after each openCheckout, because the flag is cleared right after the reload
     * is triggered.
     */
    fun reloadAfterNavigation() {
        if (pendingNavigation) {
            reloadRelay.onNext(Unit)
            pendingNavigation = false
        }
    }

    /**
     * The retry and repeat handlers subscribe to refreshRelay only after an error or completion,
     * so an emission before that has no effect.
     */
    fun requestRetry() {
        refreshRelay.onNext(Unit)
    }

    /**
     * Products without json are dropped from the exit data. Both the summary's cart id and the
     * controller's cart id are passed, and the H+ flag is false when there is no vendor.
     */
    private fun buildExitPointData(data: CartFragmentData): ExitPointData {
        val productJsons = data.cartProductsWithSummary.first.map { it.json }
        return ExitPointData(
            data.cartProductsWithSummary.second?.cartId,
            productJsons.filterNotNull(),
            cartHelper.cartController.getCartId(),
            dataSource.config.verticalInfo.verticalType,
            findSelectedOption(data.torlaVioDetails),
            dataSource.config.location,
            dataSource.config.gtmDetails,
            dataSource.featureConfig.getCartVariant(),
            dataSource.config.vendor?.isVendorHPlusEnabled ?: false
        )
    }

    /**
     * Tracking runs in viewModelScope, so it stops when the view model is cleared.
     */
    fun onViewAllClicked(
        swimlane: Swimlane,
        gtmId: String
    ) {
        launch(viewModelScope) {
            tracker.trackViewAll(
                ViewAllEvent(
                    Screen.CART.screenName,
                    ScreenType.CART.type,
                    swimlane.headline,
                    gtmId,
                    "",
                    listOf(""),
                    swimlane.headline,
                    swimlane.toSwimlaneData()
                )
            )
        }
    }

    /**
     * A swimlane without a tag is named from an empty string.
     */
    fun onSwimlaneLoaded(swimlane: Swimlane) {
        launch(viewModelScope) {
            val event = SwimlaneEvent(
                Screen.CART.screenName,
                ScreenType.CART.type,
                SwimlaneUtils.swimlaneNameForTag(swimlane.tag ?: "", ":")
            )

            tracker.trackSwimlane(event)
        }
    }

    /**
     * Tracks only in the Success state when an option resolves. itemCount sums cartCount; for
     * example, counts of 1 and 3 give 4. cartValue falls back to 0 without a summary.
     */
    fun onTorlaVioOptionEvent(confirmed: Boolean) {
        val state = getViewState().value
        if (state is Resource.Success) {
            val key = findSelectedOption(state.data.torlaVioDetails)?.key
            if (key != null) {
                val itemCount = state.data.cartProductsWithSummary.first.sumOf { it.cartCount }
                val cartValue = state.data.cartProductsWithSummary.second?.total ?: 0F

                launch(viewModelScope) {
                    if (confirmed) {
                        tracker.trackTorlaVioConfirmed(
                            TorlaVioEvent(Screen.CART.screenName, ScreenType.CART.type, itemCount, cartValue, key)
                        )
                    } else {
                        tracker.trackTorlaVio(
                            TorlaVioEvent(Screen.CART.screenName, ScreenType.CART.type, itemCount, cartValue, key)
                        )
                    }
                }
            }
        }
    }

    /**
     * The products map is published before any network call. Without an originating shop id, the
     * result is an empty list with a null response, which validateCartProducts turns into Empty.
     * Otherwise the cart is posted, the controller's sync status is updated on success or failure,
     * and the original products are paired with the response.
     */
    private fun syncCart(products: List<Product>): io.reactivex.rxjava3.core.Single<Pair<List<Product>, CartResponse?>> {
        productsById.postValue(products.associateBy { it.id })

        val originatingShopId = cartHelper.cartController.getOriginatingShopId()

        return if (originatingShopId == null) {

            Single.just(
                Pair<List<Product>, CartResponse?>(
                    emptyList(),
                    null
                )
            )

        } else {

            Single.fromPublisher(dataSource.cartRepository.postCart(
                originatingShopId,
                products
            ).toFlowable()).doOnSuccess {
                cartHelper.cartController.syncStatus.onSynced(it.items)
            }.doOnError {
                cartHelper.cartController.syncStatus.onSyncFailed()
            }.map {
                Pair<List<Product>, CartResponse?>(products, it)
            }
        }
    }

    fun isCartFeatureEnabled() = flags.isCartEnabled()

    /**
     * A Valid result reports its summary total, or 0 without a summary. An Empty result always
     * reports 0. Nothing is tracked when productStatus holds no value.
     */
    private fun onValidationResult(validation: CartValidationResult) {
        if (!::cartEvent.isInitialized) return

        if (validation is CartValidationResult.Valid) {
            val basketVal = productStatus.value
            if (basketVal != null) {
                trackAddOrRemoveProductEvent(
                    status = basketVal,
                    cartEvent = cartEvent,
                    cartValue = validation.value.second?.total ?: 0f
                )
            }
        } else {
            val basketVal = productStatus.value
            if (basketVal != null) {
                trackAddOrRemoveProductEvent(
                    status = basketVal,
                    cartEvent = cartEvent,
                    cartValue = 0f
                )
            }
        }
    }

    /**
     * Returns false while no data has been loaded.
     */
    fun isCheckoutReady(): Boolean = getViewState().value?.data?.isMinOrderValueReached ?: false

    /**
     * Requires the feature flag together with either the LocalShop vertical or the all-verticals
     * flag.
     */
    private fun isTorlaVioEnabled(): Boolean {
        return with(dataSource) {
            (config.verticalInfo.verticalType == LocalShop || featureConfig.isTorlaVioForAllVerticals()) &&
                featureConfig.isTorlaVioEnabled()
        }
    }

    /**
     * Posts only when the value is true, so observers get no repeated false.
     */
    fun clearLaunchingState() {
        if (launchingState.value == true) {
            launchingState.postValue(false)
        }
    }

    /**
     * A result is Valid only when a response exists and there are local products. If the
     * controller reports the two out of sync, the exception fails the validation Single. For
     * example, an empty local list with items in the response gives Empty.
     */
    private fun validateCartProducts(
        products: List<Product>,
        cart: CartResponse?
    ): CartValidationResult {
        if (cart != null && products.isNotEmpty()) {
            if (!cartHelper.cartController.isSynchronized(products, cart.items)) {
                throw CartViewModelItemsNotSynchronizedException()
            }
            return CartValidationResult.Valid(
                Pair(
                    mergeCartWithProducts(
                        products,
                        cart
                    ),
                    buildCartSummary(
                        cart
                    )
                )
            )
        }
        return CartValidationResult.Empty
    }

    /**
     * Empty becomes an empty list with a null summary, which meetsMinimumOrderValue treats as
     * subtotal 0.
     */
    private fun toValidatedCart(
        result: CartValidationResult
    ): Pair<List<Product>, CartSummary?> {
        return when (result) {
            is CartValidationResult.Valid -> result.value
            is CartValidationResult.Empty -> Pair(emptyList(), null)
        }
    }

    /**
     * firstOrError takes one snapshot of the products per call. It fails if the products stream
     * completes without emitting.
     */
    private fun getValidateCartSingle(): io.reactivex.rxjava3.core.Single<CartValidationResult> {
        return cartHelper.cartController.observeProducts()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMap { products -> syncCart(products) }
            .map { (products, response) -> validateCartProducts(products, response) }
    }

    /**
     * Runs apart from the main overview chain, and a success does not change viewState. The
     * callback runs only for a Valid result on the main thread, so an Empty cart does nothing.
     */
    fun validateCart(onSuccessAction: () -> Unit) {
        val validateCartSingle = getValidateCartSingle()
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(validateCartSingle.subscribeBy(
                onError = { viewState.postValue(Resource.Error(it)) },
                onSuccess = { result ->
                    if (result is CartValidationResult.Valid) {
                        if (SponsoringFeatureChecker.isEnabled()) {
                            postCampaignEvents(result.value.first)
                        } else if (dataSource.featureConfig.isAutoPromotionEnabled(dataSource.config.verticalInfo.verticalType)) {
                            autoPromotionHandler(result.value)
                        }
                        onSuccessAction()
                    }
                }
            )
        )
    }

    /**
     * The basket repository is used when useBasketTorlaVioOptions is set, and the listener request
     * otherwise.
     */
    private fun getTorlaVioOptions(): io.reactivex.rxjava3.core.Single<Optional<TorlaVioDetails>> {
        return if (dataSource.featureConfig.useBasketTorlaVioOptions()) {
            Single.fromPublisher(dataSource.basketRepository.loadModificationOptions().toFlowable())
        } else {
            fetchTorlaVioDetails()
        }
    }

    /**
     * A failed request becomes Optional.None, so it does not fail the combined overview. A missing
     * vendor sends empty strings for both ids.
     */
    private fun fetchTorlaVioDetails(): io.reactivex.rxjava3.core.Single<Optional<TorlaVioDetails>> {
        return with(dataSource.config) {
            listener.requestTorlaVioDetails(vendor?.vendorId ?: "", vendor?.vendorBranchId ?: "", customerInfo.customerId)
                .map { it.toOptional() }
                .onErrorReturn { Optional.None }
        }
    }

    /**
     * The stored event gets the current cart id, variant and value. Added maps to trackCart and
     * Removed to trackCartUpdate, while any other status tracks nothing.
     */
    private fun trackAddOrRemoveProductEvent(status: ProductStatus, cartEvent: CartEvent, cartValue: Float) {
        launch(viewModelScope) {
            val event = cartEvent.copy(
                cartId = cartHelper.cartController.getCartId(),
                cartExpirationDuration = dataSource.featureConfig.getCartVariant(),
                cartValue = cartValue
            )
            if (status is ProductStatus.Added) {
                tracker.trackCart(event.copy(productDetails = status.product))
            } else if (status is ProductStatus.Removed) {
                tracker.trackCartUpdate(event.copy(productDetails = status.product))
            }
        }
    }

    /**
     * Does nothing until data is loaded. Null screen arguments default to MAIN and SHOP_DETAILS.
     */
    fun onViewCreated(screen: Screen?, screenType: ScreenType?) {
        getViewState().value?.data?.cartProductsWithSummary?.let {

            val count = it.first.sumOf { p -> p.cartCount }

            val total = it.second?.total ?: 0.0f

            launch(viewModelScope) {
                tracker.trackCartView(
                    CartViewEvent(
                        screen?.screenName ?: Screen.MAIN.screenName,
                        screenType?.type ?: ScreenType.SHOP_DETAILS.type,
                        count,
                        total,
                        cartHelper.cartController.getOriginatingShopId() ?: "",
                        dataSource.featureConfig.getCartVariant()
                    )
                )
            }
        }
    }

    /**
     * The first product whose freeCount rose posts AUTO_ADD, for example freeCount 2 with
     * prevFreeCount 1. The first product whose freeCount fell posts AUTO_REMOVED. Both can fire in
     * one call, and each also triggers another validation through resetQuantityChanges.
     */
    fun autoPromotionHandler(
        cartProductsWithSummary: Pair<List<Product>, CartSummary?>
    ) {
        cartProductsWithSummary.first.firstOrNull { it.freeCount > it.prevFreeCount }?.let {
            resetQuantityChanges()
            promotionEvents.postValue(Pair(it, PromotionEvent(PromotionType.AUTO_ADD)))
        }

        cartProductsWithSummary.first.firstOrNull { it.freeCount < it.prevFreeCount }?.let {
            resetQuantityChanges()
            promotionEvents.postValue(Pair(it, PromotionEvent(PromotionType.AUTO_REMOVED)))
        }
    }

    /**
     * One event is posted per product whose campaign type is known. Several postValue calls made
     * before the main thread runs are delivered to observers as the last value only.
     */
    private fun postCampaignEvents(products: List<Product>) {
        for (product in products) {
            val campaignProgress = product.campaignProgress
            if (campaignProgress != null && campaignProgress.event.type != PromotionType.UNKNOWN) {
                campaignProgressEvents.postValue(Pair(product, campaignProgress.event))
            }
        }
    }

    /**
     * Posts only when the campaign already had completions. Free-item campaigns post AUTO_REMOVED
     * and others post DISCOUNT_REMOVED.
     */
    private fun postCampaignRemoved(product: Product) {
        val campaignProgress = product.campaignProgress
        if (campaignProgress != null && campaignProgress.completedCount > 0) {
            if (campaignProgress.campaign.isFreeItemCampaign) {
                campaignProgressEvents.postValue(Pair(product, PromotionEvent(PromotionType.AUTO_REMOVED)))
            } else {
                campaignProgressEvents.postValue(Pair(product, PromotionEvent(PromotionType.DISCOUNT_REMOVED)))
            }
        }
    }

    /**
     * The result follows the order of the response items. first throws NoSuchElementException if
     * an item has no local product with that id. prevFreeCount keeps the local freeCount so
     * autoPromotionHandler can detect changes. For example, a subtotal of 12 with a total of 10
     * keeps 12, while equal values leave subtotal null.
     */
    private fun mergeCartWithProducts(
        productsFromDb: List<Product>,
        cartResponse: CartResponse
    ): List<Product> {
        return cartResponse.items.map { cartProduct ->

            val product = productsFromDb.first { it.id == cartProduct.productId }

            product.copy(
                price = cartProduct.price,
                cartCount = cartProduct.quantity,
                freeCount = cartProduct.freeQuantity,
                prevFreeCount = product.freeCount,
                absoluteDiscount = cartProduct.absoluteDiscount,
                appliedCampaigns = cartProduct.appliedCampaigns
            ).also {
                it.total = cartProduct.total
                it.subtotal = if (cartProduct.subtotal != cartProduct.total) cartProduct.subtotal else null
                it.discountedPrice = cartProduct.discountedPrice
            }
        }
    }

    /**
     * The discount field adds the cart-level discount to the sum of item discounts; for example, 2
     * plus items 1 and 0.5 gives 3.5. The seventh argument is the total without delivery; for
     * example, 25 minus 3 gives 22.
     */
    private fun buildCartSummary(cartResponse: CartResponse): CartSummary {

        val productsDiscount = cartResponse.items.map { it.absoluteDiscount }.sum()

        return CartSummary(
            cartHelper.cartController.getCartId(),
            cartResponse.subtotal,
            cartResponse.deliveryFee,
            cartResponse.deliveryTotal,
            cartResponse.absoluteDiscount + productsDiscount,
            cartResponse.total,
            cartResponse.total - cartResponse.deliveryTotal,
            cartResponse.targetAudience,
            cartResponse.deliveryAbsoluteDiscount,
            cartResponse.absoluteDiscount,
            cartResponse.appliedCampaigns,
            cartResponse.json
        )
    }

    /**
     * Tracks the cart view with the CART screen and type instead of the defaults.
     */
    fun trackCartScreen() {
        onViewCreated(Screen.CART, ScreenType.CART)
    }

    fun getPromotionEvents(): LiveData<Pair<Product, PromotionEvent>> = promotionEvents

    fun getViewState(): LiveData<Resource<CartFragmentData>> = viewState

    fun getProductsById(): MutableLiveData<Map<String, Product>> = productsById

    fun getLaunchingState(): LiveData<Boolean> = launchingState

    fun getCampaignProgressEvents(): LiveData<Pair<Product, PromotionEvent>> = campaignProgressEvents

    companion object {
        /**
         * Preference key for the onboarding flag. True, or absent, means the message is still to
         * be shown.
         */
        private const val ONBOARDING_MESSAGE_KEY = "onBoardingMessageKey"
    }
}
