package com.velrerex.vendor

import jg.c_2

/**
 * Every field has a default, so this can be built with no arguments. Missing strings are empty and
 * theme is null.
 */
data class Campaign(
        @c_2("id")
        val id: Int = 0,
        @c_2("name")
        val name: String = "",
        @c_2("name_en")
        val nameEN: String = "",
        @c_2("badge")
        val badge: String = "",
        @c_2("filter_icon")
        val fillerIcon: String = "",
        @c_2("filter_text_color")
        val fillerTextColor: String = "",
        @c_2("filter_color")
        val fillerColor: String = "",
        @c_2("share_icon")
        val shareIcon: String = "",
        @c_2("share_message")
        val shareMessage: String = "",
        @c_2("deep_link")
        val deepLink: String = "",
        @c_2("vertical_banner")
        val verticalBanner: String = "",
        @c_2("theme")
        val theme: Theme? = null
)
