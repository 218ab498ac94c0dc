/*
 * Converts a deserialized "item_replacement_suggestion" resource object into a
 * ReplacementSuggestionsResponse, copying attributes and resolving products from the included
 * resources.
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@SerialName("ResourceObject_item_replacement_suggestion")
class ResourceObject_ReplacementSuggestionsResponse(
    override val type: String = "item_replacement_suggestion",
    override val id: String = "0",
    override val attributes: Attributes_ReplacementSuggestionsResponse? = null,
    override val relationships: Relationships_ReplacementSuggestionsResponse? = null,
    override val links: Link? = null,
) : Resource<ReplacementSuggestionsResponse> {

    /**
     * Unlike the order mapping, no attribute is required, so every field may come back null;
     * products keeps the included list's order and is null when included is null.
     */
    override fun original(included: List<Resource<*>>?) = ReplacementSuggestionsResponse(
        products = included?.filter { it -> relationships?.products?.data?.contains(ResourceIdentifier(it.type, it.id)) == true }
            ?.map {
                (it.original(included) as Product).also { model ->
                    (model as? Identifiable)?.id = it.id
                }
            },
        suggestionId = attributes?.suggestionId,
        expiresAt = attributes?.expiresAt,
        vendorId = attributes?.vendorId,
        vendorLogoUrl = attributes?.vendorLogoUrl,
        vendorName = attributes?.vendorName,
        warningAt = attributes?.warningAt,
    )
}
