package com.velrerex.net.subscription

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import subscription.model.PromoCode

@Serializable
@TypeMarker(type = "appleCodes")
data class HsPromoCode(
    val code: String? = null,
    @SerialName("redemption_url")
    val codeUrl: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val description: String? = null,
) : Identifiable()

/**
 * Each null field becomes an empty string, so the domain object never holds null; values are
 * passed by position in PromoCode's order.
 */
fun HsPromoCode.toDomain(): PromoCode = PromoCode(
    code ?: "",
    codeUrl ?: "",
    title ?: "",
    icon ?: "",
    description ?: "",
)
