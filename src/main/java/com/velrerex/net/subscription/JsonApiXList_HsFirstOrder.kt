/*
 * Holds a JSON:API list document of ResourceObject_HsFirstOrder entries and exposes them as
 * HsFirstOrder values through JsonApiResourceList.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

@Serializable
@SerialName("campaign_subscriptions")
class JsonApiXList_HsFirstOrder(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsFirstOrder>,
) : JsonApiResourceList<HsFirstOrder> {
    /**
     * Kept out of serialization and computed once at construction by converting each data entry
     * with the shared included list, which may be null; empty data yields an empty list.
     */
    @Transient
    override val original: List<HsFirstOrder> = data.map { it.original(included = included) }
}
