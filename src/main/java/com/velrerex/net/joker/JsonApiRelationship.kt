/*
 * Relationship whose data must be one resource identifier object; missing or null data fails
 * decoding.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable

@Serializable
class JsonApiRelationship(
    val data: JsonApiResourceIdentifier,
)
