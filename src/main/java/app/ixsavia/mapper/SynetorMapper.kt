/*
 * Converts network responses for banners, product search and swimlanes into the app's own models,
 * and turns app search requests into the network ProductSearch form. A network product first
 * passes through toProductV4, which fills in defaults for a missing original price and missing
 * image sizes. toProduct then builds the Product from that and attaches its Moshi JSON. Swimlane
 * results are split by type: past-orders swimlanes are flattened into one reorder list, and tag or
 * category swimlanes become Swimlane models. Whether category swimlanes are accepted depends on
 * the flags for the current vertical, read from ComponentProvider on every check.
 */
package app.ixsavia.mapper

import app.di10.ComponentProvider
import app.productattributes.getSkuValue
import app.productattributes.toProductCharacteristics
import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.velrerex.ixsavia.data.discovery.model.v4.models.AttributeV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.ImageUrlV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemCountV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.ProductV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.SizeV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.VendorV4
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.ProductSearchRequest
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.SearchVerticalType
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.ProductItems
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.ProductSearchResponse
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.Promoted
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.PromotedCount
import com.velrerex.ixsavia.model.Banner
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductJsonAdapter
import com.velrerex.ixsavia.model.ProductTracking
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.SwimlaneTracking
import com.velrerex.net.aggregator.DhBannerResponse
import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.ProductSearch
import com.velrerex.net.productsearch.ProductSearchResult
import com.squareup.moshi.Moshi

/**
 * Each constant maps onto the network constant of the same name. Because the when is used as an
 * expression over an enum, it must be exhaustive, so a new constant will not compile without a
 * branch here.
 */
fun SearchVerticalType.toSearchVerticalType(): ProductSearch.SearchVerticalType = when(this){
    SearchVerticalType.IXSAVIA -> ProductSearch.SearchVerticalType.IXSAVIA
    SearchVerticalType.RESTAURANTS -> ProductSearch.SearchVerticalType.RESTAURANTS
    SearchVerticalType.SHOP -> ProductSearch.SearchVerticalType.SHOP
    SearchVerticalType.UNKNOWN -> ProductSearch.SearchVerticalType.UNKNOWN
}

/**
 * Only the url of each image is kept; the size information is dropped.
 */
fun ProductV4.toImageUrls(): List<ImageUrl> = imageUrls.map {
    ImageUrl(url = it.url)
}

/**
 * Returns null for a product with no images instead of letting first() throw.
 */
fun ProductV4.firstImageUrl(): String? = if (imageUrls.isEmpty()) null else imageUrls.first().url

/**
 * Empty strings become null, so a Swimlane carries null rather than "" when the tag or category is
 * missing.
 */
private fun IxsaviaSwimlaneResult.SwimlaneMeta.nonEmptyCategoryId() = if (categoryId.isNotEmpty()) categoryId else null
private fun IxsaviaSwimlaneResult.SwimlaneMeta.nonEmptyTag() = if (tag.isNotEmpty()) tag else null

/**
 * The comparison is exact and case-sensitive, so a value such as "Past_Orders" does not match.
 */
private fun String.isPastOrdersType() = this == "past_orders"

/**
 * Reads the session's vertical on each call, so the result follows the vertical in use.
 * "category" is accepted only where the flags show category swimlanes for that vertical type;
 * "tag" always is.
 */
private fun String.isTagOrCategoryType(): Boolean {
    val verticalType = ComponentProvider.component.configurationParameters.verticalInfo.verticalType
    val supportsCategories = ComponentProvider.component.flags.isCategoriesSwimlaneVisible(verticalType)

    return if (supportsCategories) {
        this == "tag" || this == "category"
    } else {
        this == "tag"
    }
}


fun DhBannerResponse.Banner.toBanner(): Banner {
    return Banner(
        globalId = globalId,
        name = name,
        position = position,
        bannerUrl = bannerUrl,
        targetAudience = targetAudience,
        nmrAdId = nmrAdId
    )
}

fun DhBannerResponse.toBannersResponse(): BannersResponse {
    return BannersResponse(
        heroBanners = this.heroBanners.map { it.toBanner() },
        banners = this.banners.map { it.toBanner() },
    )
}

/**
 * The sku and characteristics both come from the same attributes list. A product with no images
 * gets a null imageUrl and an empty imageUrls list.
 */
fun ProductV4.toProduct(): Product {
    val product =  Product(
        id = id,
        name = name,
        description = description,
        price = price,
        tags = tags,
        vendorId = vendorId,
        stockAmount = stockAmount,
        imageUrl = firstImageUrl(),
        characteristics = attributes.toProductCharacteristics(),
        sku = attributes.getSkuValue(),
        tracking = ProductTracking(),
        originalPrice = originalPrice,
        imageUrls = toImageUrls()
    )
    // The product is serialized only after every constructor field is set, so the JSON reflects
    // them. A new Moshi instance and adapter are built on every call.
    product.json = ProductJsonAdapter(Moshi.Builder().build()).toJson(product)
    return product
}

/**
 * Routing through ProductV4 makes the originalPrice and image-size defaults apply before the
 * Product is built.
 */
fun com.velrerex.net.ixsavia.Product.toProductModel(): Product = toProductV4().toProduct()

fun List<com.velrerex.net.ixsavia.Product>.toProductModels(): List<Product> = map {
    it.toProductModel()
}

/**
 * verticalTypes stays null when the request's list is null; otherwise each entry is mapped.
 * vendors is always mapped.
 */
fun ProductSearchRequest.toProductSearch(): ProductSearch = ProductSearch(
    query = query,
    brand = brand,
    countryCode = countryCode,
    languageCode = languageCode,
    vendors = vendors.map { it.toVendor() },
    customerId = customerId,
    config = config,
    limit = limit,
    offset = offset,
    verticalTypes = verticalTypes?.map { it.toSearchVerticalType() },
    debug = debug
)

/**
 * A null promoted block stays null in the response. The items and counts are copied from the
 * result.
 */
fun ProductSearchResult.toProductSearchResponse(): ProductSearchResponse = ProductSearchResponse(
    ProductItems(
        productResponse.items.map {
            ItemV4(
                id = it.id,
                productV4 = it.toProductV4FromItem(),
                nmrAdId = it.nmrAdId
            )
        }),
    ItemCountV4(
        returned = count.returned,
        total = count.total
    ),
    promoted?.toPromotedModel(),
    searchRequestId = requestId
)

/**
 * A missing originalPrice becomes 0f. A missing size, height or width becomes 0. SizeV4 takes its
 * values by position, height first and then width.
 */
fun com.velrerex.net.ixsavia.Product.toProductV4(): ProductV4 = ProductV4(
    id = id,
    name = name,
    description = description,
    price = price,
    originalPrice = originalPrice ?: 0f,
    tags = tags,
    vendorId = vendorId,
    stockAmount = stockAmount,
    imageUrls = imageUrls.map {
        ImageUrlV4(
            size = SizeV4(
                it.size?.height?.toInt() ?: 0,
                it.size?.width?.toInt() ?: 0
            ),
            url = it.url
        )
    },
    chainId = chainId,
    attributes = attributes.map {
        AttributeV4(name = it.name, type = it.type, id = it.id)
    }
)


fun ProductSearchResult.ProductItem.toProductV4FromItem(): ProductV4 = product.toProductV4()

/**
 * The promoted total falls back to 0 when itemCounts is null.
 */
fun ProductSearchResult.Promoted.toPromotedModel(): Promoted {
    return Promoted(
        products = ProductItems(
            products.items.map {
                ItemV4(
                    productV4 = it.toProductV4FromItem(),
                    nmrAdId = it.nmrAdId,
                    id = it.id
                )
            }
        ),
        itemCounts = PromotedCount(
            total = itemCounts?.total ?: 0
        )
    )
}

/**
 * Example: with swimlanes of type past_orders holding 3 products, then tag, then category, then
 * "banner", reorderProducts gets those 3 products. swimlanes gets the tag lane, plus the category
 * lane only when the flag allows it, and "banner" is dropped. Both lists keep the input order.
 */
fun IxsaviaSwimlaneResult.toSwimlaneResults(): SwimlaneData {

    val ordersSwimlane = swimlaneItems.swimlanes
        .filter { it.type.isPastOrdersType() }
        .map { it.products.toProductModels() }
        .flatten()

    val swimlanes = swimlaneItems.swimlanes
        .filter { it.type.isTagOrCategoryType() }
        .map {
            Swimlane(
                headline = it.headline,
                tag = it.metadata.nonEmptyTag(),
                categoryId = it.metadata.nonEmptyCategoryId(),
                products = it.products.toProductModels(),
                tracking = SwimlaneTracking(
                    trackingId = it.tracking?.trackingId ?: "",
                    requestId = it.tracking?.requestId ?: ""
                )
            )
        }

    return SwimlaneData(
        swimlanes = swimlanes,
        reorderProducts = ordersSwimlane
    )
}

/**
 * The id, score and status are copied field for field.
 */
fun VendorV4.toVendor(): ProductSearch.Vendor = ProductSearch.Vendor(
    id = id,
    score = score,
    status = status
)
