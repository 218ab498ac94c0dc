/*
 * Builds a serializable JSON:API relationships object,
 * "Relationships_item_replacement_suggestion", from a ReplacementSuggestionsResponse, turning its
 * products into "product" identifiers keyed by id().
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_item_replacement_suggestion")
data class Relationships_ReplacementSuggestionsResponse(val products:ManyRelationshipMember?= null) : Relationships {

    companion object{
        fun fromOriginalObject(originalObject: ReplacementSuggestionsResponse): Relationships_ReplacementSuggestionsResponse {
            // A null products stays null, while an empty list still yields a member with no
            // identifiers.
            return Relationships_ReplacementSuggestionsResponse(products = originalObject.products?.map { product ->  ResourceIdentifier("product", product.id() ) }?.let { ManyRelationshipMember(it) } )

        }

    }

    /**
     * Not serialized; holds the member's links under "products", or null when there is no member.
     */
    @Transient
    override val links: Map<String, Link?> = mapOf("products" to products?.links)
}
