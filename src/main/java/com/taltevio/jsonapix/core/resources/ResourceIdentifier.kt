package com.taltevio.jsonapix.core.resources

import kotlinx.serialization.Serializable

/**
 * The type and id that point at a resource from a relationship (JSON:API resource identifier).
 */
@Serializable
data class ResourceIdentifier(
    val type: String,
    val id: String = "0",
)
