/*
 * Deserializes a nested response whose levels and fields are all nullable, then maps its data
 * payload to an OrderStatus with label text from meta and the logo URL from attributes.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import replacements.OrderStatus

@Serializable
data class SubmitReplacementsResponse(
    val data: ResponseData?,
) {
    @Serializable
    data class ResponseData(
        val attributes: Attributes?,
        val meta: Meta?,
    ) {
        @Serializable
        data class Attributes(
            @SerialName("vendor_logo_url")
            val vendorLogoUrl: String?,
        )

        @Serializable
        data class Meta(
            val label: Label?,
        ) {
            @Serializable
            data class Label(
                val body: String?,
                val cta: String?,
                val header: String?,
            )
        }
    }
}

/**
 * Any missing level or field becomes an empty string, so OrderStatus always gets four non-null
 * strings; for example, a null meta leaves text, cta and title empty.
 */
fun SubmitReplacementsResponse.ResponseData.toDomain(): OrderStatus =
    OrderStatus(
        text = meta?.label?.body.orEmpty(),
        cta = meta?.label?.cta.orEmpty(),
        title = meta?.label?.header.orEmpty(),
        vendorLogoUrl = attributes?.vendorLogoUrl.orEmpty(),
    )
