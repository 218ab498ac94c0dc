/*
 * Serializable body carrying a search query and an optional home module id under snake_case JSON
 * keys.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPostRecentSearchBody(
    @SerialName("home_module_id") val homeModuleId: Int?,
    @SerialName("search_query") val searchQuery: String,
)
