package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

/**
 * items has no default, so the key must be present; an empty list decodes.
 */
@Serializable
class DhProductItems(val items: List<DhProductItem>)
