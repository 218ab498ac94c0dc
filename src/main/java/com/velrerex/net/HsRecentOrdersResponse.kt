/*
 * Models the recent-orders JSON, whose order list sits at data.attributes.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsRecentOrdersResponse(
    val data: HsRecentOrdersAttributes,
) {

    /**
     * The serial name maps the attributes key onto orders.
     */
    @Serializable
    class HsRecentOrdersAttributes(
        @SerialName("attributes")
        val orders: List<HsHomeOrderRecent.HsHomeOrder>,
    )
}
