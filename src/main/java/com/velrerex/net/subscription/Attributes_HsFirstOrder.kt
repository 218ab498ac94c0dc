/*
 * Holds a campaign subscription's display text, in default and English variants, along with
 * banner, dates, campaign id and vendor icon list as a kotlinx-serializable value implementing
 * Attributes. The companion factory builds it from an HsFirstOrder by copying matching fields.
 */
package com.velrerex.net.subscription

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding still works when keys are absent.
 * Each property maps to the snake_case JSON key in its SerialName, and the class serial name
 * replaces the Kotlin class name wherever one is reported, such as a polymorphic type
 * discriminator.
 */
@Serializable
@SerialName("Attributes_campaign_subscriptions")
data class Attributes_HsFirstOrder(

    @SerialName("action_button_text")
    val actionButtonText: String? = null,

    @SerialName("action_button_text_en")
    val actionButtonTextEn: String? = null,

    @SerialName("banner")
    val banner: String? = null,

    @SerialName("campaign_id")
    val campaignId: Int? = null,

    @SerialName("description")
    val description: String? = null,

    @SerialName("description_en")
    val descriptionEn: String? = null,

    @SerialName("end_date")
    val endDate: String? = null,

    @SerialName("footer_description")
    val footerDescription: String? = null,

    @SerialName("footer_description_en")
    val footerDescriptionEn: String? = null,

    @SerialName("footer_title")
    val footerTitle: String? = null,

    @SerialName("footer_title_en")
    val footerTitleEn: String? = null,

    @SerialName("icons_title")
    val iconsTitle: String? = null,

    @SerialName("icons_title_en")
    val iconsTitleEn: String? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("title_en")
    val titleEn: String? = null,

    @SerialName("vendors_icons")
    val vendorsIcons: List<String>? = null

):Attributes{
    companion object{
        /**
         * Copies each of the sixteen fields one to one, passing nulls through unchanged.
         */
        fun fromOriginalObject(originalObject: HsFirstOrder) : Attributes_HsFirstOrder {

            // Arguments are positional, so their order must match the constructor's. Because many
            // parameters share the String? type, swapping two would still compile but put text in
            // the wrong field.
            return Attributes_HsFirstOrder(
                originalObject.actionButtonText,
                originalObject.actionButtonTextEn,
                originalObject.banner,
                originalObject.campaignId,
                originalObject.description,
                originalObject.descriptionEn,
                originalObject.endDate,
                originalObject.footerDescription,
                originalObject.footerDescriptionEn,
                originalObject.footerTitle,
                originalObject.footerTitleEn,
                originalObject.iconsTitle,
                originalObject.iconsTitleEn,
                originalObject.title,
                originalObject.titleEn,
                originalObject.vendorsIcons,
            )
        }
    }
}
