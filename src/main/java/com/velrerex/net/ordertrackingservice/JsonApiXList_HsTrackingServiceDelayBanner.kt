/*
 * Wraps a decoded JSON:API list of delay banner resource objects and converts each one into an
 * HsTrackingServiceDelayBanner, handing every entry the same shared included list.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("delay_banner")
class JsonApiXList_HsTrackingServiceDelayBanner(
    val included: List<jsonapi.Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsTrackingServiceDelayBanner>,
) : app.resources.JsonApiResourceList<HsTrackingServiceDelayBanner> {

    /**
     * Built eagerly when the object is constructed and left out of serialization; an empty data
     * list gives an empty list, and a null included is passed through unchanged.
     */
    @Transient
    override val original: List<HsTrackingServiceDelayBanner> = data.map { it.original(included) }
}
