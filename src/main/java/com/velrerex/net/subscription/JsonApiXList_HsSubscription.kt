/*
 * Decodes a JSON:API list document of subscriptions and exposes its resource objects converted to
 * HsSubscription values, each resolved against the document's included resources.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

@Serializable
@SerialName("subscriptions")
class JsonApiXList_HsSubscription(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,

    override val links: Link? = null,
    override val meta: SubscriptionMeta? = null,
    override val data: List<ResourceObject_HsSubscription>,
) : JsonApiResourceList<HsSubscription> {

    /**
     * Transient, so it is never read from or written to JSON; it is built once at construction,
     * after data and included are set, and each item receives the same included list (null when
     * absent).
     */
    @Transient
    override val original: List<HsSubscription> = data.map { it.original(included) }
}
