/*
 * Paging state of a response: whether this page is the last one, and its number.
 */
package com.velrerex.net.swimlanes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhPageInfo(
    @SerialName("last") val last: Boolean,
    @SerialName("page_number") val pageNumber: Int
)
