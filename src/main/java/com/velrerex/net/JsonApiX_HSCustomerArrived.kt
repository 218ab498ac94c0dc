/*
 * Models a JSON:API document tagged curbside_pickup. It holds one required primary resource and
 * optional included, errors, links and meta.
 */
package com.velrerex.net

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("curbside_pickup")
class JsonApiX_HSCustomerArrived(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: yo0.b_2? = null,
    override val meta: c_2? = null,
    override val data: ResourceObject_HSCustomerArrived,
) : b_2<HSCustomerArrived> {
    /**
     * This value is not serialized. It is built from data and included at construction, so
     * decoding recomputes it.
     */
    @Transient
    override val original = data.original(included)
}
