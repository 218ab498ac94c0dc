/*
 * Serializable JSON:API list document that turns its required data entries into HsReorder models,
 * passing the optional included list to each entry even when it is null.
 */
package com.velrerex.net.orders.reorder

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList as c_2
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("reorderOrders")
class JsonApiXList_HsReorder(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual b_2? = null,
    override val meta: @Contextual jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsReorder>
) : c_2<HsReorder> {

    // Models built from the data, resolved against the included resources
    @Transient
    override val original: List<HsReorder> = data.map { it.original(included) }

}
