/*
 * Deserializes one page of a paged JSON response: the item list of type T with its pagination
 * counts, plus optional banners, shipping context, brand and search metadata.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPage<out T>(
    @SerialName("pagination") val paginationData: PaginationData,
    val data: List<T>,
    val metadata: Metadata? = null,
    @SerialName("compact_banner") val campaignCompactBanner: String? = null,
    @SerialName("collection_header_banner") val collectionHeaderBanner: String? = null,
    val context: HsContext? = null,
    val brand: HsBrand? = null
) {
    /**
     * total and total_count have no defaults, so under default Json settings their keys must be
     * present, though either may be null.
     */
    @Serializable
    class PaginationData(val limit: Int, val page: Int, val total: Int?, @SerialName("total_count") val totalCont: Int?)

    @Serializable
    class HsContext(@SerialName("shipping_type") val shippingType: String? = null)

    @Serializable
    class Metadata(
        @SerialName("global_search_service") val globalSearchService: GlobalSearchService? = null,
         @SerialName("ranking_request_id")val rankingRequestId: String? = null
    ) {
        @Serializable
        class GlobalSearchService(@SerialName("request_id")val requestId: String? = null)
    }
}
