/*
 * Serializable JSON:API list document, under the serial name reorderVendors, that turns each
 * required data entry into an HsReorderBranch model, passing it the optional included list even
 * when that list is null.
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
@SerialName("reorderVendors")
class JsonApiXList_HsReorderBranch(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual b_2? = null,
    override val meta: @Contextual jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsReorderBranch>
) : c_2<HsReorderBranch> {

    // Models built from the data, resolved against the included resources
    @Transient
    override val original: List<HsReorderBranch> = data.map { it.original(included) }

}
