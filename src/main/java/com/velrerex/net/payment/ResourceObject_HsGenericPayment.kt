/*
 * Maps a generic_payment resource object to an empty HsGenericPayment; no attributes,
 * relationships or included resources are read.
 */
package com.velrerex.net.payment

import jsonapi.AttributeEntity
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Attributes and relationships are Transient, so serialization skips them and decoding leaves them
 * at their null defaults.
 */
@Serializable
@SerialName("ResourceObject_generic_payment")
class ResourceObject_HsGenericPayment(
    override val type: String = "generic_payment",
    override val id: String = "0",
    @Transient override val attributes: AttributeEntity? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null,
): Resource<HsGenericPayment> {
    override fun original(included: List<Resource<*>>?): HsGenericPayment {
        return HsGenericPayment()
    }
}
