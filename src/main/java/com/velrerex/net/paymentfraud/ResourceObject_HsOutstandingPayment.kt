/*
 * Describes the data member of an outstanding_payments resource, with defaults when type, id,
 * attributes or links are absent. Relationships are never read from JSON because the field is
 * transient, so it stays null after decoding.
 */
package com.velrerex.net.paymentfraud

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_outstanding_payments")
class ResourceObject_HsOutstandingPayment(
    @SerialName("type")
    override val type: String = "outstanding_payments",
    @SerialName("id")
    override val id: String = "0",
    @SerialName("attributes")
    override val attributes: Attributes_HsOutstandingPayment? = null,
    @Transient override val relationships: yo0.d_2? = null,
    @SerialName("links")
    @Contextual
    override val links: yo0.b_2? = null,
) : yo0.e_2<HsOutstandingPayment> {

    /**
     * The included list is ignored here. When attributes is missing, null is passed on together
     * with the field name "status".
     */
    override fun original(included: List<yo0.e_2<*>>?): HsOutstandingPayment {
        return HsOutstandingPayment(
            status = zo0.a_2.a(attributes?.status, "status")
        )
    }
}
