/*
 * Serializable titled group of Filter entries, tagged with one VendorFilter.Type and a
 * multiSelection flag.
 */
package com.velrerex.vendor

import java.io.Serializable

class FilterGroup(
        val title: String,
        val type: VendorFilter.Type,
        val multiSelection: Boolean,
        val filters: List<Filter>
): Serializable {

    /**
     * As a data class, two filters are equal when id, name and both URLs match; pictureUrl may be
     * null.
     */
    data class Filter(
            val id: Int,
            val name: String,
            val iconUrl: String,
            val pictureUrl: String?
    ): Serializable
}
