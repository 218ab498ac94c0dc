/*
 * Decodes a JSON:API list document of plan banners, keeping the generic Meta type rather than a
 * subscription-specific one, and maps each resource object to an HsSubscriptionBanner using the
 * included resources.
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
@SerialName("plan_banner")
class JsonApiXList_HsSubscriptionBanner(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,

    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsSubscriptionBanner>,
) : JsonApiResourceList<HsSubscriptionBanner> {

    /**
     * Excluded from serialization and filled when the object is built, so the mapping runs once
     * per decoded document; an empty data array gives an empty list, and every item shares the
     * possibly null included list.
     */
    @Transient
    override val original: List<HsSubscriptionBanner> = data.map { it.original(included) }
}
