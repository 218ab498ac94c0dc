/*
 * Serializable returned and total counts, read from JSON keys of the same names.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhItemCount(
    @SerialName("returned")
    val returned: Int,
    @SerialName("total")
    val total: Int,
)
