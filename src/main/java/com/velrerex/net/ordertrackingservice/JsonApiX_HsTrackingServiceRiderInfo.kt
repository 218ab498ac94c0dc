/*
 * Wraps a JSON:API document whose primary data is a rider resource object, alongside optional
 * included resources, errors, links and meta. The domain value is built once from data and
 * included when the object is constructed, including during deserialization.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * The serial name "rider" identifies this class when it is serialized polymorphically, in place of
 * its fully qualified class name.
 */
@Serializable
@SerialName("rider")
class JsonApiX_HsTrackingServiceRiderInfo(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: c_2? = null,
    override val data: ResourceObject_HsTrackingServiceRiderInfo
) : b_2<HsTrackingServiceRiderInfo> {

    // Built from the resource object and included resources; not part of the serialized form.
    @Transient
    override val original: HsTrackingServiceRiderInfo = data.original(included)

}
