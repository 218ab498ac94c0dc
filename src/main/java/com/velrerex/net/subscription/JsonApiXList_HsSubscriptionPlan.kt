/*
 * Wraps a deserialized JSON:API plans list document, typing meta as PlanMeta, and maps each data
 * entry to an HsSubscriptionPlan using the shared included list.
 */
package com.velrerex.net.subscription

import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SerialName("plans")
@Serializable
class JsonApiXList_HsSubscriptionPlan(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: PlanMeta? = null,
    override val data: List<ResourceObject_HsSubscriptionPlan>,
) : JsonApiResourceList<HsSubscriptionPlan> {
    /**
     * Computed eagerly at construction and never serialized; included is passed positionally here
     * and may be null when the document has none.
     */
    @Transient
    override val original: List<HsSubscriptionPlan> = data.map {
        it.original(included)
    }
}
