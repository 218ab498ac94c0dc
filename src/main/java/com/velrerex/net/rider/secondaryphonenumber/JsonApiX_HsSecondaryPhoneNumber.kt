/*
 * Holds a decoded JSON:API document whose primary data is a single "contacts" resource, and builds
 * the HsSecondaryPhoneNumber model from that data as soon as the object is constructed.
 */
package com.velrerex.net.rider.secondaryphonenumber

import kotlinx.serialization.Contextual
import app.resources.JsonApiResource2
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("contacts")
class JsonApiX_HsSecondaryPhoneNumber(
    val included: List<jsonapi.Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsSecondaryPhoneNumber
) : JsonApiResource2<HsSecondaryPhoneNumber> {
    /**
     * This is never read from the JSON. It is computed in the constructor, so any failure in
     * data.original makes constructing the whole document fail.
     */
    @Transient
    override val original: HsSecondaryPhoneNumber = data.original(included)
}
