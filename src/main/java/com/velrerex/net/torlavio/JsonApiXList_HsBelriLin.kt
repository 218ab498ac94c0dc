/*
 * Wraps a decoded JSON:API document whose data is a list of resource objects, exposing them
 * converted into HsBelriLin values alongside the document's links, meta, errors and included
 * resources.
 */
package com.velrerex.net.torlavio

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import app.resources.JsonApiResourceList
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("order-modification-options")
class JsonApiXList_HsBelriLin(
    val included: List<@Polymorphic Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsBelriLin>,
): JsonApiResourceList<HsBelriLin> {

    /**
     * Marked transient, so it is neither read from nor written to JSON; built once at
     * construction, in the same order as data, passing the included list, which may be null.
     */
    @Transient
    override val original: List<HsBelriLin> =
        data.map { it.original(included) }

}
