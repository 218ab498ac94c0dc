/*
 * Holds an optional text query, required paging, and an optional location, module, filters and
 * global-search flag.
 */
package com.velrerex.vendor

/**
 * sortingKey and localId default to null and the expedition type to delivery; the other fields
 * must be passed, though most accept null.
 */
data class ListVendorsRequest(
        // query
        val query: String?,

        // paging
        val limit: Int,
        val page: Int,

        // geo-location
        val location: GeographicLocation?,

        val useGlobalSearch: Boolean?,

        // menu(module)
        val homeModuleId: Int?,

        // filter
        val filters: List<VendorFilter>?,

        // sort
        val sortingKey: String? = null,

        val localId: Int? = null,

        val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
)
