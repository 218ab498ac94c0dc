/*
 * Maps a serialized rider resource onto a HsTrackingServiceRiderInfo by copying the name and phone
 * number out of attributes in original. Relationships are Transient, so encoding skips them and
 * decoding leaves them null.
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
@SerialName("ResourceObject_rider")
class ResourceObject_HsTrackingServiceRiderInfo (
    override val type: String = "rider",

    override val id: String = "0",

    override val attributes: Attributes_HsTrackingServiceRiderInfo? = null,

    @Transient
    override val relationships: d_2? = null,

    @Contextual
    override val links: b_2? = null
) : e_2<HsTrackingServiceRiderInfo> {

    /**
     * Ignores included, and when attributes is null both name and phone number come out null.
     */
    override fun original(included: List<e_2<*>>?): HsTrackingServiceRiderInfo {
        return HsTrackingServiceRiderInfo(
            attributes?.name,
            attributes?.phoneNumber
        )
    }

    override fun relationshipsLinks(): MutableMap<String, b_2> {
        return super.relationshipsLinks()
    }


}
