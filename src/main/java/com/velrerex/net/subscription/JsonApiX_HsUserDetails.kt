/*
 * Wraps a JSON:API document whose primary data is a user-details resource object and exposes an
 * HsUserDetails derived from that object and the included resources.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import app.resources.JsonApiResource2
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only data is required when decoding, while included, errors, links and meta default to null when
 * absent.
 */
@Serializable
@SerialName("user_details")
class JsonApiX_HsUserDetails(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsUserDetails,
) : JsonApiResource2<HsUserDetails> {
    @Transient
    override val original: HsUserDetails = data.original(included)
}
