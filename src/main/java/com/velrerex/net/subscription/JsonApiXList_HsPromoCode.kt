/*
 * Wraps a JSON:API list document of ResourceObject_HsPromoCode entries and presents them as
 * HsPromoCode values through JsonApiResourceList.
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
@SerialName("appleCodes")
class JsonApiXList_HsPromoCode(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsPromoCode>,
) : JsonApiResourceList<HsPromoCode> {
    /**
     * Not serialized; built eagerly when the object is created, with every entry converted against
     * the same included list, possibly null, so order matches data.
     */
    @Transient
    override val original: List<HsPromoCode> = data.map { it.original(included = included) }
}
