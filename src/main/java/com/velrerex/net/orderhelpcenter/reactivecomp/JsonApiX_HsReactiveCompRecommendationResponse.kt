/*
 * Decodes a JSON:API document whose data is a single recommendation resource object, with optional
 * included, errors, links and meta. The model exposed through JsonApiResource2 is built once, when
 * the object is created, by calling original(included) on data.
 */
package com.velrerex.net.orderhelpcenter.reactivecomp

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

/**
 * Data has no default, so decoding fails when it is missing; errors are kept but play no part in
 * building original.
 */
@Serializable
@SerialName("reactive_comp_recommendation")
class JsonApiX_HsReactiveCompRecommendationResponse(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: ResourceObject_HsReactiveCompRecommendationResponse,
) : JsonApiResource2<HsReactiveCompRecommendationResponse> {
    // Model rebuilt from the resource object together with the included resources
    @Transient
    override val original: HsReactiveCompRecommendationResponse = data.original(included)
}
