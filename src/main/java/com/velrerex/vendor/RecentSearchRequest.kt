/*
 * Gson request body pairing a home module id with the search query, both nullable.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName


data class RecentSearchRequest(
    @SerializedName("home_module_id")
    val homeModuleId: Int?,
    @SerializedName("search_query")
    val searchQuery: String?
)
