package com.velrerex.net.subscription

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currency, frequency, price, title and title_en have no defaults, so decoding fails without them;
 * other fields fall back to null, selected to false.
 */
@Serializable
@TypeMarker(type = "plans")
data class HsSubscriptionPlan(
    val content: HsSubscriptionPlanContent? = null,
    @SerialName("content_en")
    val contentEnglish: HsSubscriptionPlanContent? = null,
    val currency: String,
    @SerialName("duration_days")
    val durationDays: Int? = null,
    val frequency: String,
    val price: String,
    @SerialName("original_price")
    val originalPrice: String? = null,
    val tier: Int? = null,
    val title: String,
    @SerialName("title_en")
    val titleEnglish: String,
    val selected: Boolean? = false,
) : Identifiable()
