package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

import si1.g_2

import xs0.b_2
import xs0.d_2
import xs0.e_2

@g_2
@SerialName("ResourceObject_support_history")
class ResourceObject_HsSupportHistory(
    override val type: String = "support_history",
    override val id: String = "0",
    override val attributes: Attributes_HsSupportHistory? = null,
    @Transient override val relationships: d_2? = null,
    override val links: b_2? = null
) : e_2<HsSupportHistory> {


    /**
     * attributes may be null. The null is handed on together with the field name rather than
     * failing here.
     */
    override fun original(included: List<e_2<*>>?) =
        HsSupportHistory(
            customerInitiatedContacts = ys0.a_2.a(attributes?.customerInitiatedContacts, "customerInitiatedContacts")
        )
}
