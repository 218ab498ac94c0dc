/*
 * Decodes a JSON:API-style user offers document, with its included resources, errors, links, meta
 * and one primary resource in data, and builds the domain HsUserOfferResponse once, by passing the
 * included list to the data object's original method.
 */
package com.velrerex.net.offers

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * data has no default, so decoding fails when it is absent; the other members become null.
 */
@Serializable
@SerialName("user_offers")
class JsonApiX_HsUserOfferResponse(
    @SerialName("included") val included: kotlin.collections.List<yo0.e_2<@Contextual kotlin.Any>>? = null,
    @SerialName("errors") val errors: kotlin.collections.List<com.taltevio.jsonapix.core.resources.Error>? = null,
    @SerialName("links") override val links: yo0.b_2? = null,
    @SerialName("meta") override val meta: yo0.c_2? = null,
    @SerialName("data") override val data: com.velrerex.net.offers.ResourceObject_HsUserOfferResponse
): uo0.b_2<com.velrerex.net.offers.HsUserOfferResponse> {
    // Built from the resource object and the included resources; never serialized itself
    @Transient
    override val original: com.velrerex.net.offers.HsUserOfferResponse = data.original(included)
}
