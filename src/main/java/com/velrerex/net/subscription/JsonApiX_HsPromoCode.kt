/*
 * Holds a decoded JSON:API document whose ResourceObject_HsPromoCode data resolves into
 * HsPromoCode.
 */
package com.velrerex.net.subscription

import app.resources.JsonApiResource2
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Decoding fails if data is missing; included, errors, links and meta fall back to null.
 */
@SerialName("appleCodes")
@Serializable
class JsonApiX_HsPromoCode (
    @SerialName("included")
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,
    @SerialName("links")
    override val links: @Contextual Link? = null,
    @SerialName("meta")
    override val meta: @Contextual Meta? = null,
    @SerialName("data")
    override val data: ResourceObject_HsPromoCode
) : JsonApiResource2<HsPromoCode>{
    /**
     * Excluded from encoding and decoding; derived from data and the possibly null included list
     * during construction.
     */
    @Transient
    override val original: HsPromoCode = data.original(included)
}
