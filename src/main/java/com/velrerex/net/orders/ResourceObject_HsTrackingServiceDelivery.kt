/*
 * Maps a serialized delivery resource onto a HsTrackingServiceDelivery: decoding fills the
 * constructor fields, then original copies the four location and ETA attributes across.
 * Relationships are Transient, so they are never encoded and always decode as null.
 */
package com.velrerex.net.orders

import k30.b_2
import k30.d_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_delivery")
class ResourceObject_HsTrackingServiceDelivery(
    override val type: String = "delivery",

    override val id: String = "0",

    override val attributes: Attributes_HsTrackingServiceDelivery? = null,

    @Transient
    override val relationships: d_2? = null,

    @Contextual
    override val links: b_2? = null
) : e_2<HsTrackingServiceDelivery> {

    /**
     * The included list is not read, and a null attributes yields an object whose four fields are
     * all null.
     */
    override fun original(included: List<e_2<*>>?): HsTrackingServiceDelivery {
        return HsTrackingServiceDelivery(
            attributes?.deliveryLocation,
            attributes?.currentLocation,
            attributes?.vendorLocation,
            attributes?.etaFormatted
        )
    }

    override fun relationshipsLinks(): MutableMap<String, b_2> {
        return super.relationshipsLinks()
    }
}
