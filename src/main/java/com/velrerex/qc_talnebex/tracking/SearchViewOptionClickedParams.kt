/*
 * Inputs for a search view-option click; screenName, screenType and moduleType are required and
 * the rest are optional.
 */
package com.velrerex.qc_talnebex.tracking

data class SearchViewOptionClickedParams(
    val searchTerm: String? = null,
    val screenName: String,
    val screenType: String,
    val homeModuleSlug: String? = null,
    val eventOrigin: String? = null,
    val moduleType: String
)
