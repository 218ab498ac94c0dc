package com.taltevio.jsonapix.core.resources

import jsonapi.Link
import kotlinx.serialization.Serializable

/**
 * A to-one relationship: the identifier of the related resource and the relationship's links.
 */
@Serializable
data class OneRelationshipMember(
    val data: ResourceIdentifier?,
    val links: Link? = null,
)
