/*
 * Holds a JSON:API document whose required primary data is one subscription resource object, plus
 * optional included resources, errors, links and meta. On construction, the included list is
 * passed to the data object to build the HsSubscription exposed as original.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import app.resources.JsonApiResource2 as JsonApiDocument
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serializes under the name "subscriptions" instead of the class name. Fields with null defaults
 * may be missing from the JSON, but data has no default and must be present.
 */
@SerialName("subscriptions")
@Serializable
class JsonApiX_HsSubscription(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: SubscriptionMeta? = null,
    override val data: ResourceObject_HsSubscription
) : JsonApiDocument<HsSubscription> {
    // Built from data and included; never written to or read from JSON.
    @Transient
    override val original: HsSubscription = data.original(included)
}
