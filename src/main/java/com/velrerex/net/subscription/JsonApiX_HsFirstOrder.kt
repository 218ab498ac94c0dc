/*
 * Holds a decoded JSON:API document whose data resolves, with included, into an HsFirstOrder.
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
 * Only data is required; the other four members default to null when absent.
 */
@SerialName("campaign_subscriptions")
@Serializable
class JsonApiX_HsFirstOrder(
    @SerialName("included")
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,
    @SerialName("links")
    override val links: @Contextual Link? = null,
    @SerialName("meta")
    override val meta: @Contextual Meta? = null,
    @SerialName("data")
    override val data: ResourceObject_HsFirstOrder,
) : JsonApiResource2<HsFirstOrder> {

    /**
     * Transient, so never encoded; computed once after data and included are set, with included
     * possibly null.
     */
    @Transient
    override val original: HsFirstOrder = data.original(included)
}
