/*
 * Holds a category id and tag; absent JSON fields decode as empty strings.
 */
package com.velrerex.net.swimlanes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DhSwimlaneMeta(
    @SerialName("category_id")
    val categoryId: String = "",
    val tag: String = ""
)
