package app.discovery

import app.config.ConfigurationParameters
import app.ixsavia.ui.ProductMapper
import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemV4
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.ProductSearchRequest
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.ProductSearchResponse
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.Promoted
import com.velrerex.ixsavia.model.Product
import home.featureflags.HomeFeatureFlags

/**
 * Merges promoted products into the regular paged product search results.
 *
 * The v4 search API may return a top-level `promoted` block alongside the regular
 * `productResponse` items. This merger:
 *
 * - Extracts promoted product IDs (and keeps them cached for responses without promoted items)
 * - Places promoted products before regular products
 * - Filters regular products to remove duplicates of promoted items
 * - Trims the merged list to the request limit minus [PAGE_BUFFER]
 * - Computes the corrected total product count
 * - Sets the response's search request id on every product
 */
class PromotedProductMerger(
    private val flags: HomeFeatureFlags,
    private val configurationParameters: ConfigurationParameters
) {
    /**
     * Set only when a response carries promoted items. Later pages without them reuse these ids,
     * so earlier promoted items don't reappear as regular ones.
     */
    private var cachedPromotedIds: List<String>? = null

    /**
     * Merges promoted products with regular search results.
     *
     * @param request the original search request — caller should use [withPageBuffer] on the limit
     * @param response the server response from the paged search API
     * @return the merged product list and the corrected total count
     */
    fun mergeWithPromoted(
        request: ProductSearchRequest,
        response: ProductSearchResponse
    ): Pair<List<Product>, Int> {
        val promoted = extractPromoted(response)
        val mergedProducts = mutableListOf<Product>()

        // A promoted block with no items counts as absent, so the cached ids still apply.
        if (promoted != null && promoted.products.items.isNotEmpty()) {
            val promotedIds = extractPromotedIds(promoted)
            cachedPromotedIds = extractPromotedIds(promoted)
            val promotedProducts = toPromotedProducts(promoted.products.items)
            val regularProducts = filterOutPromoted(response.productResponse.items, promotedIds)

            mergedProducts += promotedProducts
            mergedProducts += regularProducts
        } else {
            val promotedIds = cachedPromotedIds ?: emptyList()
            mergedProducts += filterOutPromoted(response.productResponse.items, promotedIds)
        }

        // Example: a limit of 23 (20 + PAGE_BUFFER) keeps at most 20 products. Promoted products
        // go first, so regular ones are dropped before them.
        val finalProducts = limitProducts(request.limit, mergedProducts).map {
            // Every product gets the response's id, including promoted ones, whatever id they
            // carried before.
            it.copy(searchRequestId = response.searchRequestId)
        }
        val totalCount = computeTotalCount(
            serverCount = response.count.total,
            finalProductsCount = finalProducts.size,
            pageLimit = request.limit ?: response.count.total
        )

        return finalProducts to totalCount
    }

    /**
     * Adds [PAGE_BUFFER] to the regular limit.
     */
    fun withPageBuffer(regularLimit: Int): Int = regularLimit + PAGE_BUFFER

    private fun limitProducts(limit: Int?, finalProducts: List<Product>): List<Product> {
        val regularLimit = limit ?: return finalProducts
        // With no limit, the whole merged list is returned. The floor of 0 keeps take from
        // receiving a negative count, which would throw.
        return finalProducts.take((regularLimit - PAGE_BUFFER).coerceAtLeast(0)).toList()
    }

    /**
     * Promoted items are used only when the vertical swimlane flag is on. Otherwise the cached ids
     * still filter regular items.
     */
    private fun extractPromoted(response: ProductSearchResponse): Promoted? = if (
        flags.isVerticalSwimlaneVisible(configurationParameters.verticalInfo.verticalType)
    ) {
        response.promoted
    } else {
        null
    }

    private fun extractPromotedIds(
        promoted: Promoted
    ): List<String> = promoted.products.items.map { it.productV4.id }

    private fun filterOutPromoted(
        itemsV4: List<ItemV4>,
        promotedIds: List<String>
    ): List<Product> = ProductMapper.mapToProducts(
        itemV4 = itemsV4.filter { it.id !in promotedIds },
        isPromoted = false
    )

    private fun toPromotedProducts(itemsV4: List<ItemV4>): List<Product> = ProductMapper.mapToProducts(
        itemV4 = itemsV4,
        isPromoted = true
    )

    /**
     * Trusts the local count when the server total is below it, or below the page size with
     * products present. Example: server 5, limit 23, final 7 gives 7. Server 100, final 20 gives
     * 100.
     */
    private fun computeTotalCount(
        serverCount: Int,
        finalProductsCount: Int,
        pageLimit: Int
    ): Int {
        return if (
            serverCount < finalProductsCount ||
            (serverCount < pageLimit && finalProductsCount > 0)
        ) {
            finalProductsCount
        } else {
            serverCount
        }
    }

    companion object {
        const val PAGE_BUFFER = 3
    }
}
