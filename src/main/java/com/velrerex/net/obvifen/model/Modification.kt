/*
 * Serializable model of a modification: its type strings and, optionally, the original item's
 * name, price, quantity and total.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Serializable

@Serializable
data class Modification(
    val type: List<String>,
    val original: Original? = null,
) {
    @Serializable
    data class Original(
        val name: String,
        val price: Double,
        val qty: Double,
        val total: Double,
    )
}
