/*
 * Serializable holder of three required strings, each keyed by its property name.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

@Serializable
class DhAttribute(
    val id: String,
    val name: String,
    val type: String,
)
