/*
 * Models the JSON:API document returned for a "referrals" request: optional included resources,
 * errors, links and meta around one required primary resource object. The domain model is built
 * from the primary object and the included list when the instance is constructed.
 */
package com.velrerex.net.referral

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * Because original is a property initializer, data.original(included) runs once, during
 * construction, after both constructor values are set.
 */
@Serializable
@SerialName("referrals")
class JsonApiX_HsReferralResponse(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: yo0.b_2? = null,
    @Contextual
    override val meta: c_2? = null,
    override val data: ResourceObject_HsReferralResponse,
) : uo0.b_2<HsReferralResponse> {
    // Model built from the resource object and the included resources; not serialized
    @Transient
    override val original: HsReferralResponse = data.original(included)
}
