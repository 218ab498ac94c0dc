/*
 * Serializable image entry holding a required url and a nullable size.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

@Serializable
class DhImageUrl(
    val size: DhSize?,
    val url: String,
)
