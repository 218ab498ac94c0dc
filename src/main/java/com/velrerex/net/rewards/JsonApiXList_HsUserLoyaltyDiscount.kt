/*
 * Deserializes a JSON list payload tagged "loyalty_discount", keeping the data entries, optional
 * included resources, errors, links and loyalty-discount meta, and builds original from the
 * entries.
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

@Serializable
@SerialName("loyalty_discount")
class JsonApiXList_HsUserLoyaltyDiscount(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links : b_2? = null,
    override val meta : HsLoyaltyDiscountMeta? = null,
    override val data: List<ResourceObject_HsUserLoyaltyDiscount>
) : c_2<HsUserLoyaltyDiscount> {

    /**
     * Not serialized; it is filled once at construction by passing the shared included list to
     * each entry, so an empty data list gives an empty result.
     */
    @Transient
    override val original = data.map {
        it.original(included)
    }
}
