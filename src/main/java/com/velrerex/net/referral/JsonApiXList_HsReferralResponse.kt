/*
 * Decodes a JSON:API list document tagged "referrals", with optional included resources, errors,
 * links and meta. Each data resource becomes an HsReferralResponse through its original call,
 * which is passed the included list.
 */
package com.velrerex.net.referral

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

/**
 * data has no default, so decoding fails without it; original keeps the order of data.
 */
@Serializable
@SerialName("referrals")
class JsonApiXList_HsReferralResponse(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsReferralResponse>
) : JsonApiResourceList<HsReferralResponse> {
    // Built from the data resources, not part of the serialized form
    @Transient
    override val original: List<HsReferralResponse> =
        data.map { it.original(included) }
}
