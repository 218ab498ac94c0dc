package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList as c_2
import jsonapi.Link as b_2
import jsonapi.Resource as e_2

/**
 * This is basically a wrapper class to be able to use collections classes which are
 * serializable with Kotlin serializationm lib
 */
@Serializable
@SerialName("item_replacement_suggestion")
class JsonApiXList_ReplacementSuggestionsResponse(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: b_2? = null,
    override val meta: LabelMeta? = null,
    override val data: List<ResourceObject_ReplacementSuggestionsResponse>
) : c_2<ReplacementSuggestionsResponse> {

    /**
     * Transient, so it is neither written to nor read from JSON. It is built once at construction
     * by mapping each data entry with included, which is passed through even when null.
     */
    @Transient
    override val original: List<ReplacementSuggestionsResponse> = data.map { it.original(included) }
}
