/*
 * Serializable height and width pair; the property names double as JSON keys.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

@Serializable
class DhSize(val height: Float, val width: Float)
