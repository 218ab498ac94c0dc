/*
 * Maps a JSON:API order_item resource, decoded with kotlinx.serialization, into an Item domain
 * object through original. Relationships are transient and never read, and links use a contextual
 * serializer that must be registered in the serializers module.
 */
package com.velrerex.net.obvifen.model

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.requireArgument
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Defaults let a payload omit type, id and attributes; when attributes is absent, original passes
 * null for every Item field.
 */
@Serializable
@SerialName("ResourceObject_order_item")
class ResourceObject_Item(
    override val type: String = "order_item",
    override val id: String = "0",
    override val attributes: Attributes_Item? = null,
    @Transient override val relationships: Relationships? = null, @Contextual override val links: Link? = null
) : Resource<Item> {

    /**
     * Every field except modification goes through requireArgument; included is not consulted.
     */
    override fun original(included: List<Resource<*>>?) = Item(
        modification = attributes?.modification,
        name = requireArgument(attributes?.name, "name"),
        price = requireArgument(attributes?.price, "price"),
        productId = requireArgument(attributes?.productId, "productId"),
        qty = requireArgument(attributes?.qty, "qty"),
        total = requireArgument(attributes?.total, "total")

    )
}
