/*
 * Extends a paged result of any item type with optional extras: a compact campaign banner, search
 * metadata, a shipping-type context and a brand. Every extra defaults to null, so callers may pass
 * only items and pagination.
 */
package com.velrerex.net

import com.velrerex.vendor.Brand
import java.io.Serializable

open class VendorsPage<T>(items: List<T>, paginationData: Page.PaginationData, val campaignCompactBanner: String? = null,
                          val metadata : Metadata?= null,
                          val context: Context? = null,
                          val brand: Brand? = null) : Page<T>(items, paginationData) {

    /**
     * When metadata is present, globalSearchService is required, though its request id may be
     * null.
     */
    class Metadata(val globalSearchService: GlobalSearchService,
                   val rankingRequestId: String? = null) : Serializable {

        class GlobalSearchService(val requestId: String?) : Serializable
    }

    class Context(val shippingType: String? = null) : Serializable
}
