/*
 * Holds a serializable list document for user details, made of the required data plus optional
 * included resources, errors, links and meta.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * original has one entry per data element, in the same order, each got by calling
 * original(included) on it; included may be null, and empty data gives an empty list.
 */
@Serializable
@SerialName("user_details")
class JsonApiXList_HsUserDetails(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsUserDetails>
) : JsonApiResourceList<HsUserDetails> {
    // Built from data on construction, not part of the serialized form
    @Transient
    override val original: List<HsUserDetails> = data.map { it.original(included) }
}
