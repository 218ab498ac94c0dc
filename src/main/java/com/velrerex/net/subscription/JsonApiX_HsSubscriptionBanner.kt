package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import app.resources.JsonApiResource2 as JsonApiDocument
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Same layout as the subscription document, with meta read through the Meta base, and "plan_banner"
 * replaces the class name as this serializer's serial name.
 */
@SerialName("plan_banner")
@Serializable
class JsonApiX_HsSubscriptionBanner(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsSubscriptionBanner
) : JsonApiDocument<HsSubscriptionBanner> {
    // Built from data and included; never written to or read from JSON.
    @Transient
    override val original: HsSubscriptionBanner = data.original(included)
}
