/*
 * Same shape as the loyalty-discount list, but tagged "loyalty_customer_rp", with generic
 * jsonapi.Meta and reward-point entries; original is derived from data at construction.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList as c_2
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

@SerialName("loyalty_customer_rp")
@Serializable
class JsonApiXList_HsUserRewardPoints(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsUserRewardPoints>
) : c_2<HsUserRewardPoints> {

    /**
     * Each entry receives the same included list, which is null when the payload omits it, because
     * its default is null.
     */
    @Transient
    override val original = data.map {
        it.original(included)
    }
}
