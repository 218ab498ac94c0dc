/*
 * Holds a decoded order-status document: the main resource in data plus optional included
 * resources, errors, links and meta. It also exposes the HsNewTrackingServiceResponse built from
 * data and included.
 */
package com.velrerex.net.orders

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import g30.b_2
import k30.c_2
import k30.e_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(value = "order_status")
public class JsonApiX_HsNewTrackingServiceResponse(
    public val included: List<e_2<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    public override val links: k30.b_2? = null,
    public override val meta: c_2? = null,
    public override val data: ResourceObject_HsNewTrackingServiceResponse,
) : b_2<HsNewTrackingServiceResponse> {
    /**
     * Not serialized; computed once per construction, decoding included, so it reflects included
     * exactly as received.
     */
    @Transient
    override val original: HsNewTrackingServiceResponse = data.original(included)
}
