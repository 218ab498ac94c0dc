/*
 * Holds a decoded generic_payment JSON:API list document with optional included, errors, links and
 * meta, and maps its data into HsGenericPayment values.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

@Serializable
@SerialName("generic_payment")
class JsonApiXList_HsGenericPayment(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: List<ResourceObject_HsGenericPayment>
) :
    JsonApiResourceList<HsGenericPayment> {
    /**
     * Excluded from serialization; each element receives the whole included list, which may be
     * null, and an empty data list yields an empty list.
     */
    @Transient
    override val original: List<HsGenericPayment> = data.map { it.original(included) }
}
