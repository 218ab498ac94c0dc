/*
 * Holds a decoded delivery document with the same envelope fields, and exposes the
 * HsTrackingServiceDelivery built from its data resource and the optional included list.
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
@SerialName(value = "delivery")
public class JsonApiX_HsTrackingServiceDelivery(
    public val included: List<e_2<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    public override val links: k30.b_2? = null,
    public override val meta: c_2? = null,
    public override val data: ResourceObject_HsTrackingServiceDelivery,
) : b_2<HsTrackingServiceDelivery> {
    /**
     * Excluded from encoding; data.original receives included even when it is null, since no
     * default list is substituted.
     */
    @Transient
    override val original: HsTrackingServiceDelivery = data.original(included)
}
