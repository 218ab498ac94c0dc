package com.velrerex.vendor

import jg.c_2

/**
 * Either field may be null when a request is built.
 */
data class RecentSearchRequest(
    @c_2("home_module_id")
    val homeModuleId: Int?,
    @c_2("search_query")
    val searchQuery: String?
)
