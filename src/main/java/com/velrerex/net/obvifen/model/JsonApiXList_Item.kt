/*
 * Wraps a JSON:API document that holds a list of order_item resources, keeping included resources,
 * errors, links and meta next to data, and exposes the plain Item list through original.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("order_item")
class JsonApiXList_Item(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_Item>
) : JsonApiResourceList<Item> {

    /**
     * This list is built from data when the object is constructed, passing included to each
     * element's original. Transient keeps it out of the JSON, and an empty data list yields an
     * empty list.
     */
    @Transient
    override val original: List<Item> = data.map { it.original(included) }

}
