/*
 * Models a JSON:API list response of stc_users resources, holding data, included resources,
 * errors, links and meta. On construction, each data entry is resolved against the included list
 * into an HsSTCPayUser, and the result is exposed as original through JsonApiResourceList.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

/**
 * data has no default, so decoding a payload without it throws; included may be null and is passed
 * as is to each original call.
 */
@SerialName("stc_users")
@Serializable
class JsonApiXList_HsSTCPayUser(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsSTCPayUser>
): app.resources.JsonApiResourceList<HsSTCPayUser> {
    // Built from data and included on construction; not part of the serialized form.
    @Transient
    override val original: List<HsSTCPayUser>
        = data.map { it.original(included) }
}
