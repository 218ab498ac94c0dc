/*
 * Holds a serializable list document for vendor MOV records, made of the required data plus
 * optional included resources, errors, links and meta.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * original pairs one entry with each data element, keeping their order, by calling
 * original(included) on each; a null included is passed through as is, and empty data gives an
 * empty list.
 */
@Serializable
@SerialName("vendor_mov")
class JsonApiXList_HsVendorMov(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsVendorMov>
) : JsonApiResourceList<HsVendorMov> {
    // Built from data on construction, not part of the serialized form
    @Transient
    override val original: List<HsVendorMov> = data.map { it.original(included) }
}
