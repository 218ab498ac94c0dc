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
@SerialName("themed_campaigns")
class JsonApiXList_ThemedSwimlaneResponse(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: b_2? = null,
    @Contextual override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_ThemedSwimlaneResponse>
) : c_2<ThemedSwimlaneResponse> {

    /**
     * Kept out of the serialized form and computed once when the object is built. It has one entry
     * per data element in the same order, so empty data gives an empty list.
     */
    @Transient
    override val original: List<ThemedSwimlaneResponse> = data.map { it.original(included) }
}
