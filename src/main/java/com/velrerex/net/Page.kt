/*
 * A serializable page of items, with its page number and total count.
 */
package com.velrerex.net

import java.io.Serializable

open class Page<T>(val items: List<T>, val paginationData: PaginationData): Serializable {
    class PaginationData(val page: Int, val total: Int): Serializable
}
