package com.taltevio.jsonapix.core.resources

import jsonapi.Link
import kotlinx.serialization.Serializable

/**
 * A to-many relationship: the identifiers of the related resources and the relationship's links.
 */
@Serializable
data class ManyRelationshipMember(
    val data: List<ResourceIdentifier>,
    val links: Link? = null,
)
