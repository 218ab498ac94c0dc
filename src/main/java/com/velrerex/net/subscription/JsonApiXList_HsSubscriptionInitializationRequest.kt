/*
 * Holds a decoded JSON:API list document for subscription initialization requests. Only data must
 * be present, while included, errors, links and meta fall back to null. Each resource object is
 * converted to its model with the same included list.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import g30.c_2
import k30.b_2
import k30.e_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("subscription")
class JsonApiXList_HsSubscriptionInitializationRequest(
    @SerialName("included")
    val included: List<e_2<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    override val links: b_2? = null,
    @SerialName("meta")
    override val meta: k30.c_2? = null,
    @SerialName("data")
    override val data: List<ResourceObject_HsSubscriptionInitializationRequest>,
) : c_2<HsSubscriptionInitializationRequest> {
    // Models rebuilt from the resource objects, resolved against the included resources
    @Transient
    override val `original`: List<HsSubscriptionInitializationRequest> =
        data.map { it.original(included) }
}
