/*
 * Moshi model of a swimlane response. It holds a list of swimlanes, and each swimlane has an id, a
 * headline and a data block. That block holds items, and each item wraps a product under the
 * product_info key. Every field is nullable, so a missing key decodes to null instead of failing.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwimlaneResponse(
    @Json(name = "data") val data: List<Swimlane>?,
    @Json(name = "request_id") val requestId: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Swimlane(
        @Json(name = "id") val id: String?,
        @Json(name = "headline") val headline: String?,
        @Json(name = "data") val data: Data?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "items") val items: List<ProductInfo>?,
        ) {
            @JsonClass(generateAdapter = true)
            data class ProductInfo(
                @Json(name = "product_info") val product: Product?,
            )
        }
    }
}
