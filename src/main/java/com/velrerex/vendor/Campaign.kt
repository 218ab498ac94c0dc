/*
 * Gson-mapped campaign description holding display names, badge, filter styling, share content, a
 * deep link, a vertical banner and an optional nested theme.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can then build
 * the object and leave any key missing from the JSON at its empty string, 0 or null.
 */
data class Campaign(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("name_en")
        val nameEN: String = "",
        @SerializedName("badge")
        val badge: String = "",
        @SerializedName("filter_icon")
        val fillerIcon: String = "",
        @SerializedName("filter_text_color")
        val fillerTextColor: String = "",
        @SerializedName("filter_color")
        val fillerColor: String = "",
        @SerializedName("share_icon")
        val shareIcon: String = "",
        @SerializedName("share_message")
        val shareMessage: String = "",
        @SerializedName("deep_link")
        val deepLink: String = "",
        @SerializedName("vertical_banner")
        val verticalBanner: String = "",
        @SerializedName("theme")
        val theme: Theme? = null
)
