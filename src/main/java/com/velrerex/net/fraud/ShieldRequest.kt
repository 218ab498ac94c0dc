/*
 * Body for the Shield endpoint, encoded as {"data":{"id":...,"type":...,"attributes":{...}}}, with
 * attributes embedded as a JSON object rather than a string.
 */
package com.velrerex.net.fraud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ShieldRequest(
    @SerialName("data") val data: Data
) {
    @Serializable
    data class Data(
        @SerialName("id") val id: String,
        @SerialName("type") val type: String,
        @SerialName("attributes") val attributes: JsonObject
    )
}
