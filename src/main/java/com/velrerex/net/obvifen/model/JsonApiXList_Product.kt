/*
 * Reads a JSON:API product list and maps each data resource object, with the shared included
 * resources, to a plain Product exposed through c_2.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList as c_2
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("product")
class JsonApiXList_Product(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_Product>
) : c_2<Product> {
    @Transient
    override val original: List<Product> = data.map { it.original(included) }
}
