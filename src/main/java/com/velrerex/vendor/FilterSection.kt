/*
 * Gson-mapped group of Filter entries tagged with one FilterType, plus a title, an icon URL and
 * the multi_selection flag.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import com.velrerex.hs_core.data.constants.FilterType

/**
 * Only type lacks a default, so it must always be supplied.
 */
data class FilterSection(
    @SerializedName("title")
        val title: String = "",
    @SerializedName("type")
        val type: FilterType,
    @SerializedName("icon_url")
        val iconUrl: String = "",
    @SerializedName("multi_selection")
        val multiSelection: Boolean = false,
    @SerializedName("filters")
        val filters: List<Filter> = emptyList()
)
