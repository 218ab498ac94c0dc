/*
 * Wraps a deserialized JSON:API list document of subscriptionDiscounts resources and maps each
 * data entry to an HsSubscriptionDiscount, handing every entry the same shared included list.
 */
package com.velrerex.net.subscription

import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@SerialName("subscriptionDiscounts")
@Serializable
class JsonApiXList_HsSubscriptionDiscount(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsSubscriptionDiscount>,
) : JsonApiResourceList<HsSubscriptionDiscount> {
    @Transient
    override val original: List<HsSubscriptionDiscount> = data.map {
        it.original(included = included)
    }
}
