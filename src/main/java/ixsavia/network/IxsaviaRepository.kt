/*
 * Supplies vendor, categories, banners, campaigns, cart data and a ratio value as RxJava Singles,
 * most of them chained from one shared vendorSingle. Per endpoint, flags from
 * superGraphEndpointsState pick the v1 QcIxsaviaApi or the unversioned IxsaviaApi. Categories
 * switch between ObviFenApi and the aggregator, and banners may also go through the aggregator
 * when the carousel flag is on. Requests carry the configured language code and global entity id,
 * and the ratio Single is fixed in init from a feature flag and the vendor branch id.
 */
package ixsavia.network

import app.auth3.TokenAuthenticator
import app.config.ConfigurationParameters
import app.ixsavia.mapper.toBannersResponse
import app.ixsavia.ui.ProductMapper
import com.velrerex.ixsavia.data.ixsavia.model.AbandonedCartResponse
import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.data.ixsavia.model.CartProduct
import com.velrerex.ixsavia.data.ixsavia.model.CartRequest
import com.velrerex.ixsavia.data.ixsavia.model.CartResponse
import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.SubCategory
import com.velrerex.ixsavia.model.TargetAudienceType
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.aggregator.DhBannerRequest
import com.velrerex.net.aggregator.DhBannerResponse
import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import com.velrerex.net.aggregator.categories.DhCategoryChild
import com.velrerex.net.aggregator.categories.DhCategoryItem
import com.velrerex.net.aggregator.categories.DhImageUrl
import com.velrerex.net.obvifen.ObviFenApi
import home.featureflags.HomeFeatureFlags
import io.reactivex.Single

class IxsaviaRepository(
    private val configParams: ConfigurationParameters,
    private val ixsaviaApi: IxsaviaApi,
    private val qcIxsaviaApi: QcIxsaviaApi,
    private val ixsaviaFlags: HomeFeatureFlags,
    private val apiAggregator: DhAggregatorApi,
    private val obviFenApi: ObviFenApi,
    private val authenticator: TokenAuthenticator
) {
    /**
     * Captured at construction. Each fetch method reads one of its per-endpoint booleans at call
     * time to choose the versioned or unversioned API.
     */
    private val superGraphEndpointsState = ixsaviaFlags.getSuperGraphEndpointsState()
    private val globalEntityId = configParams.djiniGlobalEntityId

    var orderId: Int? = null

    /**
     * Resolved once, when the repository is built. A configured vendor is wrapped as is; otherwise
     * a lookup by vendorCode is prepared, and if vendorCode is also null, the !! throws during
     * construction.
     */
    val vendorSingle: Single<Vendor> =
        if (configParams.vendor != null) {
            Single.just<Vendor>(configParams.vendor)
        } else {
            ixsaviaApi.getVendor(configParams.vendorCode!!, globalEntityId)
        }

    /**
     * Reads only configParams.vendor, so this stays null when the vendor came from the vendorCode
     * lookup, even after vendorSingle succeeds.
     */
    val vendorId: String?
        get() = configParams.vendor?.vendorId

    /**
     * Builds a new chain on each access: fetch the vendor's category tree, map it to Category
     * objects, then drop categories that have no subcategories.
     */
    val categories: Single<List<Category>>
        get() = this.vendorSingle
            .flatMap(this::fetchCategoriesForVendor)
            .map(this::mapCategories)
            .map(this::filterNonEmptyCategories)


    fun getCart(id: String): Single<CartResponse> {
        return vendorSingle.flatMap { vendor ->
            getCartForVendor(id, vendor)
        }
    }

    /**
     * Both branches receive identical arguments; only getCampaignsEnabled decides which endpoint
     * is called.
     */
    private fun fetchCampaigns(productId: String, vendorId: String): Single<List<Campaign>> {
        return if (superGraphEndpointsState.getCampaignsEnabled)
            qcIxsaviaApi.getCampaigns(productId, vendorId, configParams.languageCode, globalEntityId)
        else
            ixsaviaApi.getCampaigns(productId, vendorId, configParams.languageCode, globalEntityId)
    }

    private fun fetchCampaignsForVendor(vendor: Vendor): Single<List<Campaign>> {
        val productId = ""
        return fetchCampaigns(productId, vendor.vendorId)
    }

    /**
     * autoAdd comes from whether the vertical banner is visible for the configured vertical type.
     * postCart and the abandoned-cart request compute it the same way.
     */
    private fun getCartForVendor(id: String, vendor: Vendor): Single<CartResponse> {
        return if(superGraphEndpointsState.getCartEnabled)
            qcIxsaviaApi.getCart(
                id,
                configParams.languageCode,
                globalEntityId,
                ixsaviaFlags.isVerticalBannerVisible(configParams.verticalInfo.verticalType)
            )
        else
            ixsaviaApi.getCart(
                id,
                configParams.languageCode,
                globalEntityId,
                ixsaviaFlags.isVerticalBannerVisible(configParams.verticalInfo.verticalType)
            )
    }

    /**
     * Picks ObviFenApi or the aggregator by getCategoriesEnabled. The third argument, from
     * ProductMapper.isSyneTor, is the same either way.
     */
    private fun fetchCategoriesForVendor(vendor: Vendor): Single<DhCategoriesResponse> {
        return if(superGraphEndpointsState.getCategoriesEnabled)
            obviFenApi.categories(
                globalEntityId,
                vendor.vendorId,
                ProductMapper.isSyneTor(configParams.verticalInfo.verticalType)
            )
        else
            apiAggregator.categories(
                globalEntityId,
                vendor.vendorId,
                ProductMapper.isSyneTor(configParams.verticalInfo.verticalType)
            )
    }

    /**
     * Each item becomes one Category with a name localized to the configured language and a
     * single-entry image list. Its children become SubCategory objects, in their original order.
     */
    private fun mapCategories(response: DhCategoriesResponse): List<Category> {
        return response.items.map { categoryItem ->
            Category(
                getLocalizedName(configParams.languageCode, categoryItem),
                categoryItem.id,
                listOf(toImageUrl(categoryItem.imageUrls)),
                categoryItem.children.map { subCategory ->
                    toSubCategory(subCategory)
                }
            )
        }
    }

    /**
     * For example, three items with 2, 0 and 5 children leave two categories.
     */
    private fun filterNonEmptyCategories(categories: List<Category>): List<Category> {
        return categories.filter { it.subcategories.isNotEmpty() }
    }

    private fun getLocalizedName(
        locale: String,
        categoryItem: DhCategoryItem
    ): String {
        // Takes the first entry whose locale equals the language code exactly. With locale "de"
        // and names for "en" and "de", the "de" value wins; with no match, the item's default name
        // is used.
        return categoryItem.names.find { it.locale == locale }?.value ?: categoryItem.name
    }

    /**
     * Only the first URL is used. An empty list still yields one ImageUrl, so every Category gets
     * exactly one image entry.
     */
    private fun toImageUrl(imageUrls: List<DhImageUrl>): ImageUrl {
        return if (imageUrls.isEmpty()) ImageUrl("")
        else ImageUrl(imageUrls.first().url)
    }

    private fun toSubCategory(subCategory: DhCategoryChild): SubCategory {
        return SubCategory(
            subCategory.name,
            subCategory.id,
            subCategory.totalProductsCount
        )
    }

    /**
     * Assigned in the init block below. hPlusMov hands out this same instance on every access.
     */
    private val hPlusMovSingle: Single<Float>

    /**
     * The error is not inspected, so a failed request emits the flag's default ratio instead of an
     * error.
     */
    private fun fallbackHPlusMov(error: Throwable): Float {
        return ixsaviaFlags.getDefaultRatio()
    }

    private fun postCartForVendor(
        id: String,
        cartItems: List<Product>,
        vendor: Vendor
    ): Single<CartResponse> {
        // The CartRequest is built the same way for both endpoints; postCartEnabled only selects
        // v1 or unversioned.
        return if(superGraphEndpointsState.postCartEnabled)
            qcIxsaviaApi.updateCart(
                id,
                buildCartRequest(cartItems, vendor),
                configParams.languageCode,
                globalEntityId,
                ixsaviaFlags.isVerticalBannerVisible(configParams.verticalInfo.verticalType)
            )
        else
            ixsaviaApi.updateCart(
                id,
                buildCartRequest(cartItems, vendor),
                configParams.languageCode,
                globalEntityId,
                ixsaviaFlags.isVerticalBannerVisible(configParams.verticalInfo.verticalType)
            )
    }

    fun postCart(id: String, cartItems: List<Product>): Single<CartResponse> {
        return vendorSingle.flatMap { vendor ->
            postCartForVendor(id, cartItems, vendor)
        }
    }

    fun getAbandonedCart(orderId: Int?): Single<AbandonedCartResponse> {
        return vendorSingle.flatMap { vendor ->
            fetchAbandonedCartForVendor(orderId, vendor)
        }
    }

    /**
     * Unlike the other cart calls, this one has no flag choice: it always uses QcIxsaviaApi, and
     * the request is built inside authenticator.authenticate.
     */
    private fun fetchAbandonedCartForVendor(orderId: Int?, vendor: Vendor): Single<AbandonedCartResponse> {
        return authenticator.authenticate {
            qcIxsaviaApi.getAbandonedCart(
                configParams.languageCode,
                globalEntityId,
                ixsaviaFlags.isVerticalBannerVisible(configParams.verticalInfo.verticalType),
                configParams.gtmDetails.chainId,
                vendorID = vendor.vendorId,
                orderId = orderId
            )
        }
    }


    /**
     * Each product contributes its id and cartCount, in list order. minimumOrderValue is read from
     * configParams.vendor, so it is null when the vendor was looked up by code.
     */
    private fun buildCartRequest(cartItems: List<Product>, vendor: Vendor): CartRequest {
        val items = cartItems.map { product ->
            CartProduct(product.id, product.cartCount)
        }

        return CartRequest(
            items,
            vendor.vendorId,
            TargetAudienceType.ALL,
            globalEntityId,
            configParams.vendor?.minimumOrderValue,
            0f
        )
    }


    /**
     * onErrorReturn comes last, so any failure in the vendor lookup, the fetch or the sort ends as
     * two empty lists rather than an error.
     */
    val banners: Single<BannersResponse>
        get() = vendorSingle
            .flatMap { vendor ->
                fetchBanners(vendor)
            }
            .map(::sortBanners)
            .onErrorReturn(::emptyBanners)

    /**
     * The order of checks matters: the v1 flag wins even when the carousel flag is on. Only with
     * v1 off does the carousel flag route through the aggregator, whose response is converted to
     * BannersResponse; otherwise the unversioned endpoint is used.
     */
    private fun fetchBanners(vendor: Vendor): Single<BannersResponse> {
        return if (superGraphEndpointsState.getBannersEnabled)
            qcIxsaviaApi.getBanners(vendor.vendorId, configParams.languageCode, globalEntityId)
        else if(ixsaviaFlags.isCarouselEnabled()) {
            val request = DhBannerRequest(
                vendor.vendorId, configParams.languageCode, globalEntityId
            )
            return apiAggregator
                .banners(request)
                .map { response: DhBannerResponse -> toBannersResponse(response) }
        } else
            ixsaviaApi.getBanners(vendor.vendorId, configParams.languageCode, globalEntityId)
    }

    private fun toBannersResponse(response: DhBannerResponse): BannersResponse {
        return response.toBannersResponse()
    }

    /**
     * Hero banners and regular banners are sorted separately by ascending position; for example,
     * positions 3, 1, 2 become 1, 2, 3. sortedBy is stable, so banners with equal positions keep
     * their fetched order.
     */
    private fun sortBanners(response: BannersResponse): BannersResponse {
        return BannersResponse(
            response.heroBanners.sortedBy { it.position },
            response.banners.sortedBy { it.position }
        )
    }

    private fun emptyBanners(error: Throwable): BannersResponse {
        return BannersResponse(emptyList(), emptyList())
    }

    val campaigns: Single<List<Campaign>>
        get() = vendorSingle.flatMap { vendor -> fetchCampaignsForVendor(vendor) }

    val hPlusMov: Single<Float>
        get() = hPlusMovSingle

    init {
        // Falls back to the flag's default ratio when there is no numeric vendor branch id or the request fails
        hPlusMovSingle = if (ixsaviaFlags.isHPlusMovEnabled) {
          // For example, vendorBranchId "42" parses, so the request goes out with 42 plus the
          // configured vertical name and location. "abc" or a null vendor gives the default ratio
          // without any request.
          if(configParams.vendor?.vendorBranchId?.toIntOrNull() != null) {
              obviFenApi
                  .getHPlusMov(
                      configParams.verticalInfo.verticalName,
                      configParams.vendor!!.vendorBranchId!!.toInt(),
                      configParams.location.latitude,
                      configParams.location.longitude
                  ).onErrorReturn { error: Throwable -> this@IxsaviaRepository.fallbackHPlusMov(error) }
          } else {
              Single.just(ixsaviaFlags.getDefaultRatio())
          }
        } else {
            Single.just(ixsaviaFlags.getDefaultRatio())
        }
    }
}
