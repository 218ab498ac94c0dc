/*
 * Describes the JSON shape of a recent-orders response: a list under "orders", each order holding
 * a nested vendor object. kotlinx.serialization maps the snake_case keys onto these properties
 * through @SerialName.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsHomeOrderRecent(
    @SerialName("orders") val homeOrders: List<HsHomeOrder>
) {
    /**
     * Decoding fails if id, status, theme_type or vendor is missing; the other fields default to
     * null when absent.
     */
    @Serializable
    class HsHomeOrder(
        val id: Int,
        val status: String,
        @SerialName("theme_type") val themeType: String,
        @SerialName("vendor") val homeVendor: HsHomeVendor,
        val state: String? = null,
        @SerialName("state_description") val stateDescription: String? = null,
        @SerialName("current_step_index") val currentStepIndex: Int? = null,
        @SerialName("total_steps") val totalSteps: Int? = null,
        @SerialName("created_at") val createdAt: Long? = null,
    ) {
        /**
         * chain_name must be present, while chain_logo may be left out.
         */
        @Serializable
        class HsHomeVendor(
            @SerialName("chain_logo") val chainLogo: String? = null,
            @SerialName("chain_name") val chainName: String
        )
    }
}
