/*
 * Holds a serialized document tagged "rider". Deserialization fills included, errors, links, meta
 * and data, and construction then derives original from data and the included list.
 */
package com.velrerex.net.orders

import com.taltevio.jsonapix.core.resources.Error
import g30.b_2
import k30.c_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("rider")
class JsonApiX_HsTrackingServiceRiderInfo(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual k30.b_2? = null,
    override val meta: @Contextual c_2? = null,
    override val data: ResourceObject_HsTrackingServiceRiderInfo,
) : b_2<HsTrackingServiceRiderInfo> {

    /**
     * Transient, so it is skipped by serialization and computed again on each construction.
     * Included is null when the document has none, and that null is what gets passed.
     */
    @Transient
    override val original: HsTrackingServiceRiderInfo = data.original(included)
}
