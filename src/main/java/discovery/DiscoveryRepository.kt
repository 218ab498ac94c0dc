/*
 * Loads discovery data for the current vendor (category trees, swimlanes, product pages by
 * category or tag, search results, autocomplete suggestions and single product details) as RxJava
 * Singles. Feature flags choose which backend API serves each request. Most calls start from one
 * cached FeedEndpointRequest built from the vendor and configuration, then copy it with the fields
 * that call needs. Results that carry products pass through applyPrices and then
 * applyPromotionsOrCampaigns, which change the Product objects in place before the value reaches
 * the subscriber. The class also holds two pieces of mutable state for callers: the id of the last
 * search response and a reorder product list set from outside.
 */
package discovery

import app.discovery.LegacyProductApi
import app.discovery.ProductApi
import app.discovery.PromotedProductMerger
import app.product.dao.ProductDao
import com.velrerex.ixsavia.data.discovery.model.ComponentItem
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.ComponentTypes
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.FieldsTypes
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.PageType
import com.velrerex.ixsavia.data.discovery.model.Location
import com.velrerex.ixsavia.data.discovery.model.MultiListComponentItem
import com.velrerex.ixsavia.data.discovery.model.MultiListFeedEndpointResponse
import com.velrerex.ixsavia.data.discovery.model.Point
import com.velrerex.ixsavia.data.discovery.model.ProductsComponentItem
import com.velrerex.ixsavia.data.discovery.model.ProductsFeedEndpointResponse
import com.velrerex.ixsavia.data.discovery.model.v4.models.VendorV4
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.ProductSearchRequest
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.SearchVerticalType
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.ProductSearchResponse
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.CampaignTrigger
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.extensions.mapActivePromotionsToCampaigns
import com.velrerex.net.AutocompleteSearch
import com.velrerex.net.DhApi
import com.velrerex.net.ProductAutocomplete
import com.velrerex.net.ixsavia.IxsaviaSwimlane
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.obvifen.ObviFenApi
import app.config.ConfigurationParameters
import ixsavia.network.IxsaviaRepository
import home.featureflags.HomeFeatureFlags
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ixsavia.mapper.ProductsFeedData
import app.ixsavia.mapper.SwimlaneData
import app.ixsavia.mapper.toProductSearch
import app.ixsavia.mapper.toProductSearchResponse
import app.ixsavia.mapper.toSwimlaneResults
import search.searchVerticalTypes
import vertical.VerticalTypes
import vertical.swimlaneComponentTypes

/**
 * cartDao is only read, in getProduct, to answer from local storage before any network call; the
 * four API clients are chosen per request by flags.
 */
class DiscoveryRepository(
    private val configurationParameters: ConfigurationParameters,
    private val ixsaviaRepo: IxsaviaRepository,
    private val discoveryApi: ProductApi,
    private val qcDiscoveryApi: LegacyProductApi,
    private val flags: HomeFeatureFlags,
    private val dhApi: DhApi,
    private val cartDao: ProductDao,
    private val obviFenApi: ObviFenApi
) {

    /**
     * Empty until a search response arrives; searchProducts overwrites it on every response, and
     * clearSearchId resets it to empty.
     */
    private var searchId: String = ""
    /**
     * Replaced wholesale by setReorderProducts; getReorderProductsWithTag hands out a copy, so
     * callers cannot change this list through it.
     */
    private val reorderProducts = mutableListOf<Product>()
    /**
     * Used twice in search: withPageBuffer sizes the requested page, and mergeWithPromoted turns
     * the response into the products-and-count pair.
     */
    private val productSearchMapper = PromotedProductMerger(flags, configurationParameters)

    /**
     * The first subscription triggers the vendor lookup and builds the request; cache() then
     * replays that one result, or its error, to every later subscriber. Later calls therefore
     * reuse the vendor and configuration values captured at that moment.
     */
    private val baseFeedRequestObservable: Single<FeedEndpointRequest> = Single.fromPublisher(
        ixsaviaRepo.vendorSingle.map { vendor ->
            buildFeedRequest(vendor)
        }.toFlowable()
    ).cache()

    /**
     * Fetched once on first use and replayed afterwards; only read when active promotions are
     * disabled.
     */
    private val campaignsObservable: Single<List<Campaign>> = Single.fromPublisher(
        ixsaviaRepo.campaigns.toFlowable()
    ).cache()

    /**
     * Fetches every swimlane page in order, waits for all of them, and merges them into one
     * SwimlaneData. Prices and campaigns are applied to the swimlane products and the reorder
     * products together. Example: page 0 with 2 swimlanes and page 1 with 3 give one result with 5
     * swimlanes in page order.
     */
    fun getSwimlaneProducts(): Single<SwimlaneData> {
        return swimlanes()
            .toList()
            .map { mergeSwimlanes(it) }
            .applyPrices { it.swimlanes.flattenSwimlaneProducts() + it.reorderProducts }
            .applyPromotionsOrCampaigns { it.swimlanes.flattenSwimlaneProducts() + it.reorderProducts }
    }

    /**
     * Waits for the base request only to read mainVertical, app and customerId for the
     * autocomplete body.
     */
    fun autocomplete(query: String): Single<ProductAutocomplete> {
        return baseFeedRequestObservable
            .flatMap { autocompleteSearchRequest(query, it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Asks only for the category tree, with no components, then keeps only categories that have at
     * least one subcategory.
     */
    fun getCategories(pageType: PageType?): Single<List<Category>> {
        return baseFeedRequestObservable
            .map { req ->
                req.withCategoryTreeFields(pageType)
            }
            .flatMap(this::fetchFeedResponse)
            .subscribeOn(Schedulers.io())
            .map(this::extractCategories)
            .map(this::filterCategoriesWithSubcategories)
    }

    private fun filterCategoriesWithSubcategories(it: List<Category>): List<Category> {
        return it.filter { it.subcategories.isNotEmpty() }
    }

    private fun extractCategories(it: MultiListFeedEndpointResponse): List<Category> {
        // A response without a category tree gives no categories.
        return it.categories.orEmpty()
    }

    /**
     * Sends null as the second getFeed argument, unlike fetchFeedResponse2, which may send a
     * vendor branch id.
     */
    private fun fetchFeedResponse(it: FeedEndpointRequest): Single<MultiListFeedEndpointResponse> {
        return if (flags.getSuperGraphEndpointsState().postComponentsEnabled)
            qcDiscoveryApi.getFeed(it, null)
        else {
            discoveryApi.getFeed(it, null)
        }
    }

    /**
     * An empty component list means the response carries the category tree and no feed components.
     */
    private fun FeedEndpointRequest.withCategoryTreeFields(pageType: PageType?) = copy(
        fields = listOf(FieldsTypes.category_tree),
        requestedComponentTypes = listOf(),
        requestPageType = pageType
    )

    /**
     * The offset argument is passed unchanged as pageNumber, and limit goes through withPageBuffer
     * before it reaches the request.
     */
    fun searchProductsPage(query: String, limit: Int, offset: Int):
            Single<Pair<List<Product>, Int>> {
        return baseFeedRequestObservable
            .map { req ->
                req.buildSearchRequest(
                    numProducts = limit,
                    query = query,
                    pageNumber = offset
                )
            }
            .flatMap {
                searchProducts(it)
            }
    }

    /**
     * Clears before adding, so each call replaces the previous list instead of appending to it.
     */
    fun setReorderProducts(reorderProducts: List<Product>) {
        this.reorderProducts.clear()
        this.reorderProducts.addAll(reorderProducts)
    }

    fun getProduct(productId: String): Single<Product> {
        // defer moves the DAO read to subscription time, and the outer subscribeOn runs it on the
        // io scheduler.
        return Single.defer {
            val localProduct = cartDao.findProduct(productId)
            if (localProduct != null) {
                // A product found locally is returned as stored, without the price or campaign
                // steps the remote path applies.
                Single.just(localProduct)
            } else {
                baseFeedRequestObservable
                    .flatMap {
                        // Both branches send the same arguments; a null vendorId becomes an empty
                        // string.
                        if (flags.getSuperGraphEndpointsState().getProductEnabled) {
                            qcDiscoveryApi.getProductDetails(
                                productId,
                                it.mainVertical,
                                it.app,
                                it.vendorId.orEmpty(),
                                configurationParameters.languageCode
                            )
                        } else {
                            discoveryApi.getProductDetails(
                                productId,
                                it.mainVertical,
                                it.app,
                                it.vendorId.orEmpty(),
                                configurationParameters.languageCode
                            )
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .applyPrices { listOf(it.product) }
                    .applyPromotionsOrCampaigns { listOf(it.product) }
                    .map { it.product }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns the page's products paired with a total count chosen by resolveTotalCount.
     */
    fun getCategoryProducts(
        categoryId: String,
        limit: Int,
        offset: Int
    ): Single<Pair<List<Product>, Int>> {
        return baseFeedRequestObservable
            .map { it.withCategoryId(categoryId) }
            .flatMap { categoryProductsPage(it, limit, offset) }
    }

    fun getProductsForTag(
        productTag: String,
        limit: Int,
        offset: Int
    ): Single<Pair<List<Product>, Int>> {
        return baseFeedRequestObservable
            .map { req -> req.withProductTag(productTag) }
            .flatMap { productTagPage(it, limit, offset) }
    }

    /**
     * Snapshot of the current reorder list; the count always equals the list size and the tag is
     * the fixed string "reorder".
     */
    fun getReorderProductsWithTag(): ProductsWithTag {
        return ProductsWithTag(
            reorderProducts.toList(),
            reorderProducts.size,
            "reorder"
        )
    }

    /**
     * Keeps only dynamic_categories_lists components of the parent category feed, flattened into
     * one swimlane list.
     */
    fun getParentCategorySwimlanes(
        parentCategoryId: String,
        pageType: PageType?
    ): Single<List<Swimlane>> {
        return baseFeedRequestObservable
            .map { req -> req.buildParentCategoryRequest(parentCategoryId, pageType) }
            .flatMap(::fetchFeedForSwimlanes)
            .subscribeOn(Schedulers.io())
            .map { it.extractDynamicCategorySwimlanes() }
            .applyPrices { it.flattenSwimlaneProducts() }
            .applyPromotionsOrCampaigns { it.flattenSwimlaneProducts() }
    }

    private fun FeedEndpointRequest.buildParentCategoryRequest(
        parentCategoryId: String,
        pageType: PageType?
    ): FeedEndpointRequest {
        // Requests the feed field with only multi_list components, scoped to the parent category.
        return copy(
            categoryId = parentCategoryId,
            fields = listOf(FieldsTypes.feed),
            requestedComponentTypes = listOf(ComponentTypes.multi_list),
            requestPageType = pageType
        )
    }

    private fun MultiListFeedEndpointResponse.extractDynamicCategorySwimlanes(): List<Swimlane> {
        // Each kept item is cast to MultiListComponentItem, so an item of that component type with
        // another class would fail the Single with ClassCastException.
        return feed.items
            .filter { listOf(ComponentItem.ComponentType.dynamic_categories_lists).contains(it.component) }
            .map { (it as MultiListComponentItem).swimlanes }
            .flatten()
    }

    /**
     * swimlaneFilter decides which component types become swimlanes; the response must also
     * include categories, or parseSwimlaneResponse fails.
     */
    fun getSwimlanes(
        pageType: PageType?,
        swimlaneFilter: List<ComponentItem.ComponentType>
    ): Single<ProductsFeedData> {
        return baseFeedRequestObservable
            .map { req -> req.buildSwimlaneFeedRequest(pageType) }
            .flatMap { req -> fetchFeedForSwimlanes(req) }
            .subscribeOn(Schedulers.io())
            .map { r -> parseSwimlaneResponse(swimlaneFilter, r) }
            .applyPrices { it.swimlanes.flattenSwimlaneProducts() + it.reorderProducts }
            .applyPromotionsOrCampaigns { it.swimlanes.flattenSwimlaneProducts() + it.reorderProducts }
    }

    fun getProductsForTags(
        targetTag: String,
        fallbackTag: String = "campaign-offer"
    ): Single<ProductsWithTag> {
        // Both requests are lazy Singles, so building them here sends nothing; the return branch
        // decides which one is subscribed. Each asks for the first 10 products at offset 0.
        val targetProductsWithTag = getProductsForTag(targetTag, 10, 0)
            .map {
                ProductsWithTag(
                    it.first,
                    it.second,
                    targetTag
                )
            }
        val fallbackTagProductsWithTag = getProductsForTag(fallbackTag, 10, 0)
            .map {
                ProductsWithTag(
                    it.first,
                    it.second,
                    fallbackTag
                )
            }

        // A custom tag whose flag is off skips the target request entirely. Otherwise the target
        // tag is tried first, and the fallback is requested only when the target returns no
        // products. Example: target "x" with 0 products yields the fallback result tagged
        // "campaign-offer".
        return if (isCustomProductTag(targetTag)) {
            fallbackTagProductsWithTag
        } else {
            targetProductsWithTag.flatMap {
                preferNonEmptyProducts(fallbackTagProductsWithTag, it)
            }
        }
    }

    /**
     * True only when the tag is one of the two custom names and that name's flag is disabled; any
     * other tag gives false.
     */
    private fun isCustomProductTag(targetTag: String): Boolean {
        return (!flags.isCustomProductCartEnabled() && targetTag == "custom_product_cart")
                || (!flags.isCustomProductPdpEnabled() && targetTag == "custom_product_pdp")
    }

    /**
     * The fallback Single is subscribed only in the else branch, so a non-empty target result
     * costs no second request.
     */
    private fun preferNonEmptyProducts(
        popular: Single<ProductsWithTag>, it: ProductsWithTag
    ): Single<ProductsWithTag> = when {
        it.products.isNotEmpty() -> Single.just(it)
        else -> popular
    }

    private fun fetchFeedForSwimlanes(
        request: FeedEndpointRequest
    ): Single<MultiListFeedEndpointResponse> {
        return fetchFeedForCurrentVendor(request)
    }

    /**
     * Asks for both feed and category_tree because parseSwimlaneResponse throws when categories
     * are missing.
     */
    private fun FeedEndpointRequest.buildSwimlaneFeedRequest(pageType: PageType?) =
        copy(
            requestedComponentTypes = swimlaneComponentTypes(),
            fields = listOf(FieldsTypes.feed, FieldsTypes.category_tree),
            requestPageType = pageType
        )

    /**
     * Concatenates swimlane products in swimlane order; duplicates across swimlanes are kept.
     */
    private fun List<Swimlane>.flattenSwimlaneProducts() = this.map { it.products }.flatten()


    private fun swimlanes(): Observable<IxsaviaSwimlaneResult> {
        return getSwimlanePages(0)
    }

    /**
     * Requests one page, then swimlaneSingleFor emits it and, unless it is the last page,
     * concatenates the request for the next page. Example: pages 0, 1 and 2, with 2 marked last,
     * give three requests in sequence, emitted in page order.
     */
    private fun getSwimlanePages(fromPage: Int): Observable<IxsaviaSwimlaneResult> {
        return getSwimlaneRequest(fromPage)
            .toObservable()
            .concatMap { swimlaneSingleFor(it) }
    }

    // Keeps requesting the next page until the response marks the last one
    private fun swimlaneSingleFor(response: IxsaviaSwimlaneResult): Observable<IxsaviaSwimlaneResult> {
        return when {
            // The next page number comes from the response's own pageNumber plus one, not from
            // fromPage.
            response.pageInfo.last ->
                Observable.just(response)
            else ->
                Observable.just(response).concatWith(
                    getSwimlanePages(response.pageInfo.pageNumber + 1)
                )
        }
    }

    /**
     * Both branches send the same IxsaviaSwimlane. The flag only chooses which API receives it.
     */
    private fun getSwimlaneRequest(fromPage: Int): Single<IxsaviaSwimlaneResult> {
        // Subscribes to vendorSingle again for every page instead of using the cached base
        // request; fromPage is the last constructor argument.
        return Single.fromPublisher(ixsaviaRepo.vendorSingle.flatMap { vendor ->
            if (flags.getSuperGraphEndpointsState().getSwimlanesEnabled) {
                obviFenApi.synetorSwimlanes(
                    IxsaviaSwimlane(
                        getVerticalBranchTag(),
                        configurationParameters.languageCode,
                        configurationParameters.djiniGlobalEntityId,
                        vendor.vendorId,
                        configurationParameters.customerInfo.customerId,
                        currentVendorBranchId(),
                        fromPage
                    )
                )
            } else {
                dhApi.synetorSwimlanes(
                    IxsaviaSwimlane(
                        getVerticalBranchTag(),
                        configurationParameters.languageCode,
                        configurationParameters.djiniGlobalEntityId,
                        vendor.vendorId,
                        configurationParameters.customerInfo.customerId,
                        currentVendorBranchId(),
                        fromPage
                    )
                )
            }
        }.toFlowable())
    }

    /**
     * Dmart verticals use HYPERMART; every other vertical uses HOME.
     */
    private fun getVerticalBranchTag(): String = when {
        VerticalTypes.isDmart(configurationParameters.verticalInfo.verticalType) -> HYPERMART
        else -> HOME
    }

    /**
     * Keeps page order for both swimlanes and reorder products; an empty page list gives an empty
     * SwimlaneData.
     */
    private fun mergeSwimlanes(swimlaneResult: List<IxsaviaSwimlaneResult>): SwimlaneData {
        val swimlanes = mutableListOf<Swimlane>()
        val products = mutableListOf<Product>()
        swimlaneResult.forEach {
            val results = it.toSwimlaneResults()
            swimlanes.addAll(results.swimlanes)
            products.addAll(results.reorderProducts)
        }
        return SwimlaneData(swimlanes, products)
    }

    private fun parseSwimlaneResponse(
        filterComponents: List<ComponentItem.ComponentType>,
        response: MultiListFeedEndpointResponse
    ): ProductsFeedData {
        // Featured products come from every ProductsComponentItem in the feed, whatever the
        // filter.
        val featuredProducts = response.feed.items
            .filterIsInstance<ProductsComponentItem>()
            .map { it.products }
            .flatten()

        // Items whose component is in the filter are cast to MultiListComponentItem; a filter that
        // matches another item class makes the cast throw.
        val swimlanes = response.feed.items
            .filter { it.component in filterComponents }
            .map { (it as MultiListComponentItem).swimlanes }
            .flatten()

        // The exception is thrown inside map, so subscribers receive it as an error and no
        // ProductsFeedData is emitted.
        val categories = response.categories
            ?: throw IllegalArgumentException("categories list is null $response")
        return ProductsFeedData(
            categories.filter { it.subcategories.isNotEmpty() },
            swimlanes,
            featuredProducts
        )
    }

    /**
     * Overwrites each product's activeCampaigns. A campaign is kept when any of its product
     * triggers names the product's id, so a product with no match ends with an empty list.
     */
    private fun attachCampaigns(campaigns: List<Campaign>, products: List<Product>) {
        products.forEach { product ->
            product.activeCampaigns = campaigns
                .filter { campaign ->
                    hasProductTrigger(product, campaign.productTriggers)
                }
        }
    }

    /**
     * True as soon as one trigger's productId equals the product id; an empty trigger list gives
     * false.
     */
    private fun hasProductTrigger(product: Product, triggers: List<CampaignTrigger>): Boolean {
        return triggers.firstOrNull {
            it.productId == product.id
        } != null
    }

    /**
     * Example: price 8 and originalPrice 10 set unitPrice to 8 and previousPrice to 10. When the
     * two prices are equal, previousPrice keeps whatever value it had.
     */
    private fun updatePrices(products: List<Product>) {
        products.forEach { product ->
            product.unitPrice = product.price
            if (product.originalPrice != product.price) {
                product.previousPrice = product.originalPrice
            }
        }
    }

    /**
     * Null when the vertical does not use vendor branches or when no vendor is configured.
     */
    private fun currentVendorBranchId() = when {
        VerticalTypes.usesVendorBranch(configurationParameters.verticalInfo.verticalType) ->
            configurationParameters.vendor?.vendorBranchId
        else -> null
    }

    // Sets active campaigns on the products the emitted value carries, then passes the value on
    private fun <T : Any> Single<T>.applyPromotionsOrCampaigns(
        getProducts: (T) -> List<Product>
    ): Single<T> {
        return flatMap { value ->
            if (flags.isActivePromotionsEnabled()) {
                getProducts(value).forEach { product ->
                    product.activeCampaigns = product.mapActivePromotionsToCampaigns()
                }
                Single.just(value)
            } else {
                campaignsObservable
                    .map { campaigns ->
                        attachCampaigns(campaigns, getProducts(value))
                        value
                    }
            }
        }
    }

    // Fills unit and previous prices on the products the emitted value carries
    private fun <T : Any> Single<T>.applyPrices(
        getProducts: (T) -> List<Product>
    ): Single<T> {
        // Runs on whatever thread emits upstream and changes the products in place, so the emitted
        // value carries the new prices.
        return map {
            updatePrices(getProducts(it))
            return@map it
        }
    }

    private fun fetchFeedForCurrentVendor(
        ordersVendorReq: FeedEndpointRequest
    ): Single<MultiListFeedEndpointResponse> {
        // Same rule as currentVendorBranchId: a branch id only for verticals that use vendor
        // branches, otherwise null.
        val pastOrdersVendorId = if (VerticalTypes
                .usesVendorBranch(configurationParameters.verticalInfo.verticalType)
        ) {
            configurationParameters.vendor?.vendorBranchId
        } else {
            null
        }
        return fetchFeedResponse2(ordersVendorReq, pastOrdersVendorId)
    }

    private fun fetchFeedResponse2(
        request: FeedEndpointRequest,
        pastOrdersVendorId: String?
    ): Single<MultiListFeedEndpointResponse> {
        // The same flag as fetchFeedResponse chooses the API; only the second argument differs.
        return if (flags.getSuperGraphEndpointsState().postComponentsEnabled)
            qcDiscoveryApi.getFeed(request, pastOrdersVendorId)
        else {
            discoveryApi.getFeed(request, pastOrdersVendorId)
        }
    }

    companion object {
        /**
         * Vertical tag values sent in swimlane requests, chosen by getVerticalBranchTag.
         */
        const val HYPERMART = "hs-dmart"
        const val HOME = "hs-local-shops"
    }

    private fun autocompleteSearchRequest(searchQuery: String, req: FeedEndpointRequest)
            : Single<ProductAutocomplete> {
        // Both branches build the same AutocompleteSearch with the Variation1 config; the flag
        // only chooses the API. A missing vendor branch id is sent as an empty string.
        return Single.fromPublisher((if (flags.getSuperGraphEndpointsState().postAutoCompleteEnabled) {
            obviFenApi.autocompleteSearch(
                AutocompleteSearch(
                    searchQuery,
                    req.mainVertical,
                    req.app,
                    configurationParameters.vendor?.vendorBranchId.orEmpty(),
                    AutocompleteSearch.Config.Variation1,
                    req.customerId
                )
            )
        } else {
            dhApi.autocompleteSearch(
                AutocompleteSearch(
                    searchQuery,
                    req.mainVertical,
                    req.app,
                    configurationParameters.vendor?.vendorBranchId.orEmpty(),
                    AutocompleteSearch.Config.Variation1,
                    req.customerId
                )
            )
        }).toFlowable())
    }

    /**
     * After this call, getSearchId returns an empty string until the next search response arrives.
     */
    fun clearSearchId() {
        searchId = ""
    }

    fun getSearchId(): String {
        return searchId
    }

    /**
     * Called once, through the cached base request. Point takes longitude before latitude, and
     * both country and app take the country code.
     */
    private fun buildFeedRequest(
        vendor: Vendor
    ) = FeedEndpointRequest(
        platform = FeedEndpointRequest.Platform.android,
        vendorId = vendor.vendorId,
        language = configurationParameters.languageCode,
        country = configurationParameters.countryCode,
        customerId = configurationParameters.customerInfo.customerId,
        mainVertical = configurationParameters.brand,
        app = configurationParameters.countryCode,
        isDmart = VerticalTypes.isDmart(configurationParameters.verticalInfo.verticalType),
        userLocation = Location(
            Point(
                configurationParameters.location.longitude,
                configurationParameters.location.latitude
            )
        ),
        experimentKey = "dark_stores-config-1"
    )

    /**
     * searchId is overwritten before the merge on every response, so getSearchId reflects the most
     * recent search, including one whose later steps fail.
     */
    private fun searchProducts(searchReq: ProductSearchRequest): Single<Pair<List<Product>, Int>> {
        return getSearchRequest(searchReq)
            .subscribeOn(Schedulers.io())
            .map { searchRes ->
                searchId = searchRes.searchRequestId
                productSearchMapper.mergeWithPromoted(searchReq, searchRes)
            }
            .applyPrices { it.first }
            .applyPromotionsOrCampaigns { it.first }
    }

    private fun getSearchRequest(searchReq: ProductSearchRequest): Single<ProductSearchResponse> {
        // postSearchEnabled takes precedence over isDhApiSearchEnabled. The DH path converts the
        // request and maps the response back to ProductSearchResponse, so every branch yields the
        // same type.
        return when {
            flags.getSuperGraphEndpointsState().postSearchEnabled -> qcDiscoveryApi.searchProducts(searchReq)
            flags.isDhApiSearchEnabled() -> Single.fromPublisher(dhApi.productSearch(searchReq.toProductSearch())
                .map { it.toProductSearchResponse() }.toFlowable())
            else -> discoveryApi.searchProducts(searchReq)
        }
    }

    /**
     * vendorId must be non-null here; a null vendorId throws inside map, and the Single delivers
     * that as an error.
     */
    private fun FeedEndpointRequest.buildSearchRequest(
        query: String,
        numProducts: Int,
        pageNumber: Int
    ) = ProductSearchRequest(
        query,
        mainVertical,
        app,
        configurationParameters.languageCode,
        listOf(VendorV4(vendorId!!)),
        customerId,
        searchVariant(),
        productSearchMapper.withPageBuffer(numProducts),
        pageNumber,
        getAllowedVerticalTypes()
    )

    private fun getAllowedVerticalTypes(): List<SearchVerticalType> =
        searchVerticalTypes(configurationParameters)

    /**
     * With the search experiment off, the variant is the fixed string "Control".
     */
    private fun searchVariant(): String = when {
        flags.isSearchExperimentEnabled() -> flags.searchExperimentVariant()
        else -> "Control"
    }

    /**
     * Delegates unchanged; the category id is already on req through withCategoryId.
     */
    private fun categoryProductsPage(
        req: FeedEndpointRequest,
        pageSize: Int,
        pageNumber: Int
    ): Single<Pair<List<Product>, Int>> {
        return getProductsPage(req, pageSize, pageNumber)
    }

    private fun FeedEndpointRequest.withCategoryId(
        categoryId: String
    ) = copy(categoryId = categoryId)

    private fun FeedEndpointRequest.withProductTag(productTag: String) =
        copy(productTag = productTag)

    /**
     * Delegates unchanged; the tag is already on req through withProductTag.
     */
    private fun productTagPage(
        req: FeedEndpointRequest,
        pageSize: Int,
        pageNumber: Int
    ): Single<Pair<List<Product>, Int>> {
        return getProductsPage(req, pageSize, pageNumber)
    }

    /**
     * Only the first component is read. An empty component list gives no products.
     */
    private fun getProductsPage(
        req: FeedEndpointRequest,
        pageSize: Int,
        pageNumber: Int
    ): Single<Pair<List<Product>, Int>> {
        // Overrides paging and asks only for the products component with the feed field, whatever
        // the base request held.
        return req.copy(
            pageLimit = pageSize,
            pageOffset = pageNumber,
            requestedComponentTypes = listOf(ComponentTypes.products),
            fields = listOf(FieldsTypes.feed)
        ).let {
            if (flags.getSuperGraphEndpointsState().postComponentsEnabled)
                qcDiscoveryApi.getProductsFeed(it)
            else
                discoveryApi.getProductsFeed(it)
        }
            .subscribeOn(Schedulers.io())
            .map {
                // A response with no feed items gives an empty product list rather than an error.
                val products =
                    it.feed.items.firstOrNull()?.products ?: listOf()
                val numberOfProducts = resolveTotalCount(it, pageSize, products)
                val products2 =
                    it.feed.items.firstOrNull()?.products ?: listOf()
                Pair(products2, numberOfProducts)
            }
            .applyPrices { it.first }
            .applyPromotionsOrCampaigns { it.first }
    }

    /**
     * Example with pageSize 20: 7 products give a count of 7, a short page meaning nothing
     * follows. 20 products or 0 products give response.feed.count.
     */
    private fun resolveTotalCount(
        response: ProductsFeedEndpointResponse,
        pageSize: Int,
        products: List<Product>
    ) = if (products.isEmpty()) {
        response.feed.count
    } else if (products.size < pageSize) {
        products.size
    } else {
        response.feed.count
    }
}
