/*
 * Top-level JSON:API list document for contacts, holding the data array with optional included,
 * errors, links and meta, each defaulting to null. After deserialization, a model list is derived
 * from data, with each resource object resolving itself against the included array.
 */
package com.velrerex.net.rider.secondaryphonenumber

import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import jsonapi.ResourceMeta
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("contacts")
class JsonApiXList_HsSecondaryPhoneNumber(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: ResourceMeta? = null,
    override val data: List<ResourceObject_HsSecondaryPhoneNumber>): JsonApiResourceList<HsSecondaryPhoneNumber> {

    /**
     * Transient, so it is neither read from nor written to the wire. It is computed once at
     * construction and keeps data order. Empty data gives an empty list, and a null included is
     * passed as it is to each original call.
     */
    @Transient
    override val original: List<HsSecondaryPhoneNumber> =
        data.map { resourceObject -> resourceObject.original(included) }

}
