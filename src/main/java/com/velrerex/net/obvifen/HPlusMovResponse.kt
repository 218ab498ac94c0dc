/*
 * Deserializes a nested kotlinx.serialization JSON payload down to one float, which the extension
 * property below reads through data and then attributes.
 */
package com.velrerex.net.obvifen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HPlusMovResponse(
    val data: ResponseData,
) {
    @Serializable
    data class ResponseData(
        val type: String,
        val id: String,
        val attributes: Attributes,
    ) {
        @Serializable
        data class Attributes(
            @SerialName("hplus_mov")
            val hPlusMov: Float,
        )
    }
}

/**
 * No null checks are needed here because every level of the nesting is non-nullable.
 */
val HPlusMovResponse.hPlusMov: Float get() = data.attributes.hPlusMov
