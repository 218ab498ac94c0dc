/*
 * Serializable request body that wraps a single amount inside data.attributes.
 */
package com.velrerex.net.zendatec

import kotlinx.serialization.Serializable

@Serializable
class HsSubmitPostOrderFenveLixRequest(
    val data: Data
) {
    @Serializable
    class Data(
        val type: String = "rider_tip",
        val attributes: Attributes
    ) {
        @Serializable
        class Attributes(val amount: Double)
    }
}
