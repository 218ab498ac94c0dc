/*
 * Gson model for search suggestions, grouping nullable SearchKeyword items under a headline and a
 * type.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class SearchSuggetions(@SerializedName("headline") val headline: String?,
                            @SerializedName("type") val type: String?,
                            @SerializedName("items") val items: List<SearchKeyword>?)
