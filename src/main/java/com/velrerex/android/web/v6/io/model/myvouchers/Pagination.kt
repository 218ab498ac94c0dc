/*
 * Maps four paging counts from JSON. Two instances are equal only when all four counts match,
 * including the private currentPage and perPage.
 */
package com.velrerex.android.web.v6.io.model.myvouchers

import com.google.gson.annotations.SerializedName


class Pagination {

    @field:SerializedName("total_count")
    var totalCount :Int = 0
    /**
     * Private, so outside code cannot read it, yet it still takes part in equals, hashCode and
     * toString.
     */
    @field:SerializedName("current_page")
    private var currentPage :Int = 0
    @field:SerializedName("per_page")
    private var perPage:Int = 0
    @field:SerializedName("total_pages")
    var totalPages:Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pagination) return false

        if (totalCount != other.totalCount) return false
        if (currentPage != other.currentPage) return false
        if (perPage != other.perPage) return false
        if (totalPages != other.totalPages) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order. For example, totalCount 10, currentPage 1,
        // perPage 5 and totalPages 2 give 10, then 311, then 9646, then 299028.
        var result = totalCount
        result = 31 * result + currentPage
        result = 31 * result + perPage
        result = 31 * result + totalPages
        return result
    }

    override fun toString(): String {
        return "Pagination(totalCount=$totalCount, currentPage=$currentPage, perPage=$perPage, totalPages=$totalPages)"
    }
}
