/*
 * Builds a nested body with data.type and data.attributes.amount for kotlinx serialization.
 */
package com.velrerex.net.rider.zendatec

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
        class Attributes(
            val amount: Double
        )
    }

}
