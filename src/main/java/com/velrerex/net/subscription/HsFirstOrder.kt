package com.velrerex.net.subscription

import subscription.model.Campaign
import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * Every null becomes an empty string, an empty list or campaignId 0, so Campaign never gets null,
 * and absent values look the same as empty ones.
 */
fun HsFirstOrder.toDomain() =
    Campaign(
        banner = banner ?: "",
        title = title ?: "",
        titleEn = titleEn ?: "",
        description = description ?: "",
        descriptionEn = descriptionEn ?: "",
        iconsTitle = iconsTitle ?: "",
        iconsTitleEn = iconsTitleEn ?: "",
        vendorsIcons = vendorsIcons ?: listOf(),
        actionButtonText = actionButtonText ?: "",
        actionButtonTextEn = actionButtonTextEn ?: "",
        footerTitle = footerTitle ?: "",
        footerTitleEn = footerTitleEn ?: "",
        footerDescription = footerDescription ?: "",
        footerDescriptionEn = footerDescriptionEn ?: "",
        campaignId = campaignId ?: 0,
        endDate = endDate ?: ""
    )

/**
 * Every property defaults to null, so kotlinx.serialization accepts a payload that omits any key,
 * and callers must treat each field as possibly absent. Text fields come in pairs with a separate
 * _en key, and endDate stays an unparsed string.
 */
@TypeMarker(type = "campaign_subscriptions")
@Serializable
data class HsFirstOrder (
    @SerialName("banner")
    val banner: String? = null ,
    @SerialName("title")
    val title: String? = null,
    @SerialName("title_en")
    val titleEn: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("description_en")
    val descriptionEn: String? = null,
    @SerialName("icons_title")
    val iconsTitle: String? = null,
    @SerialName("icons_title_en")
    val iconsTitleEn: String? = null,
    @SerialName("vendors_icons")
    val vendorsIcons: List<String>? = null,
    @SerialName("action_button_text")
    val actionButtonText: String? = null,
    @SerialName("action_button_text_en")
    val actionButtonTextEn: String? = null,
    @SerialName("footer_title")
    val footerTitle: String? = null,
    @SerialName("footer_title_en")
    val footerTitleEn: String? = null,
    @SerialName("footer_description")
    val footerDescription: String? = null,
    @SerialName("footer_description_en")
    val footerDescriptionEn: String? = null,
    @SerialName("campaign_id")
    val campaignId: Int? = null,
    @SerialName("end_date")
    val endDate:String? = null
) : Identifiable()
