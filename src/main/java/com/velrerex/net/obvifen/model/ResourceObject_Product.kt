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
     * is the resource id, filled in by the converter; externalId is the vendor's own id.
     */
    override fun original(included: List<Resource<*>>?) = Product(
        externalId = attributes?.externalId,
        imageUrl = attributes?.imageUrl,
        name = attributes?.name,
        quantity = attributes?.quantity,
        sku = attributes?.sku,
        unitPrice = attributes?.unitPrice,
        custom = attributes?.custom,
        suggestions = attributes?.suggestions,
        suggestionId = attributes?.suggestionId,

    )
}
