/*
 * Reads a JSON:API list document tagged "user_offers", then builds original by passing each data
 * entry the included resources.
 */
package com.velrerex.net.offers

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Suppress("RedundantVisibilityModifier", "SpellCheckingInspection")
@Serializable
@SerialName(value = "user_offers")
class JsonApiXList_HsUserOfferResponse public constructor(
    public val included: List<Resource<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    public override val links: Link? = null,
    public override val meta: Meta? = null,
    public override val data: List<ResourceObject_HsUserOfferResponse>,
) : JsonApiResourceList<HsUserOfferResponse> {
    /**
     * Transient keeps original out of encoding; it is computed from data at construction, so an
     * empty data list yields an empty original.
     */
    @Transient
    public override val original: List<HsUserOfferResponse> = data.map { it.original(included) }
}
