/*
 * Holds one JSON:API resource of type "reactive_comp_recommendation" for kotlinx.serialization
 * decoding, and builds a HsReactiveCompRecommendationResponse from it through original. Defaults
 * let it be built with no arguments, and relationships, being Transient, are never read from or
 * written to JSON.
 */
package com.velrerex.net.orderhelpcenter.reactivecomp

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.jsonapi2.requireArgument

/**
 * The serial name is the value a polymorphic discriminator must carry to select this class.
 */
@Serializable
@SerialName("ResourceObject_reactive_comp_recommendation")
public class ResourceObject_HsReactiveCompRecommendationResponse(
    override val type: String = "reactive_comp_recommendation",
    override val id: String = "0",
    override val attributes: Attributes_HsReactiveCompRecommendationResponse? = null,
    @Transient override val relationships: jsonapi.Relationships? = null,
    @Contextual override val links: jsonapi.Link? = null,
) : jsonapi.Resource<HsReactiveCompRecommendationResponse> {
    /**
     * Null attributes reach requireArgument as null for both fields; the included list is not
     * used.
     */
    override fun original(included: List<jsonapi.Resource<*>>?): HsReactiveCompRecommendationResponse =
        HsReactiveCompRecommendationResponse(
            alreadyClaimed = requireArgument(attributes?.alreadyClaimed, "alreadyClaimed"),
            amount = requireArgument(attributes?.amount, "amount")
        )
}
