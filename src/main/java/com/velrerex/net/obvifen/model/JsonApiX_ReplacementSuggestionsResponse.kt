/*
 * Decodes a JSON:API document whose data member is mandatory, with included, errors, links and
 * LabelMeta meta defaulting to null. Once constructed, original holds the
 * ReplacementSuggestionsResponse that data builds from the included list, which may be null.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Resource as e_2

/**
 * Polymorphic encoding and decoding identify this class by the serial name
 * "item_replacement_suggestion", not by its Kotlin class name.
 */
@Serializable
@SerialName("item_replacement_suggestion")
class JsonApiX_ReplacementSuggestionsResponse(
    @SerialName("included")
    val included: List<@Polymorphic e_2<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    override val links: @Polymorphic jsonapi.Link? = null,
    @SerialName("meta")
    override val meta: LabelMeta? = null,
    @SerialName("data")
    override val data: ResourceObject_ReplacementSuggestionsResponse,
) : b_2<ReplacementSuggestionsResponse> {
    // Built from the resource object and the included resources; never serialized.
    @Transient
    override val original: ReplacementSuggestionsResponse =
        data.original(included)
}
