package com.velrerex.net.obvifen.model

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_product")
class ResourceObject_Product(
    override val type: String = "product",
    override val id: String = "0",
    override val attributes: Attributes_Product? = null,
    @Transient override val relationships: Relationships? = null, @Contextual override val links: Link? = null
) : Resource<Product> {

    /**
     * No field is checked here, so null attributes yield a Product with every field null. Its id
     * comes from externalId, not the resource id.
     */
    override fun original(included: List<Resource<*>>) = Product(
        id = attributes?.externalId,
        imageUrl = attributes?.imageUrl,
        name = attributes?.name,
        qty = attributes?.quantity,
        sku = attributes?.sku,
        price = attributes?.unitPrice,
        custom = attributes?.custom,
        suggestions = attributes?.suggestions,
        suggestionId = attributes?.suggestionId,

    )
}
