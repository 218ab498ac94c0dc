/*
 * Gson-serialized body of a vendor list request: optional pagination, location and search query,
 * plus a required list of FiltersRequest entries.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName

/**
 * Only filters is non-nullable, and the last four parameters default to null.
 */
data class VendorListRequest(

        @SerializedName("pagination") val pagination: Pagination?,

        @SerializedName("location") val location: GeographicLocation?,

        @SerializedName("search_query") val query: String? = null,

        @SerializedName("filters") val filters: List<FiltersRequest>,

        @SerializedName("use_global_search_service") val useGlobalSearch: Boolean? = null,

        @SerializedName("home_module_id") val homeModuleId: Int? = null,

        @SerializedName("global_search_config") val globalSearchConfig: String? = null

)
