/*
 * Java-serializable result tree: SwimlaneItems holds swimlanes, each swimlane holds products,
 * optional tracking and required metadata, and PageInfo carries the paging fields.
 */
package com.velrerex.net.ixsavia

import java.io.Serializable

class IxsaviaSwimlaneResult(
    val swimlaneItems: SwimlaneItems,
    val requestId: String,
    val pageInfo: PageInfo
) : Serializable {

    class PageInfo(val last: Boolean, val pageNumber: Int) : Serializable
    class SwimlaneItems(val swimlanes: List<Swimlane> = emptyList()) : Serializable
    /**
     * headline is the only mutable field here and falls back to "UNKNOWN" when not supplied.
     */
    class Swimlane(
        var headline: String = "UNKNOWN",
        val id: String,
        val type: String,
        val products: List<Product> = emptyList(),
        val tracking: SwimlaneTracking? = null,
        val metadata: SwimlaneMeta
    ) : Serializable

    /**
     * Both ids default to empty strings, not null.
     */
    class SwimlaneTracking(
        val trackingId: String = "",
        val requestId: String = ""
    ) : Serializable

    class SwimlaneMeta(
        val categoryId: String = "",
        val tag: String = ""
    ) : Serializable
}
