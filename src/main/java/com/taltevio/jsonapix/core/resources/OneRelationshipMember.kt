package com.taltevio.jsonapix.core.resources

import jsonapi.Link
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal class OneRelationshipMember(
    val data: ResourceIdentifier,
    @Contextual val links: Link? = null,
)
