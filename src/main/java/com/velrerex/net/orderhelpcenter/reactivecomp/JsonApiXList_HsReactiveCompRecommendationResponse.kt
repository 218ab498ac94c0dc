/*
 * Decodes a JSON:API document whose data is a list of recommendation resource objects, with
 * optional included, errors, links and meta. Once the object is built, original holds each
 * resource object's original(included) result, in the same order as data.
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
import app.resources.JsonApiResourceList

/**
 * An empty data list gives an empty original list, and a null included is passed on unchanged.
 */
@Serializable
@SerialName("reactive_comp_recommendation")
class JsonApiXList_HsReactiveCompRecommendationResponse(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: List<ResourceObject_HsReactiveCompRecommendationResponse>,
) : JsonApiResourceList<HsReactiveCompRecommendationResponse> {
    // Models rebuilt from each resource object together with the included resources
    @Transient
    override val original: List<HsReactiveCompRecommendationResponse> = data.map { it.original(included) }
}
