/*
 * Holds a JSON:API resource of type curbside_pickup and builds an HSCustomerArrived value from its
 * attributes through original, which does not read the included list.
 */
package com.velrerex.net

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The serial name differs from the class name. Because relationships is marked Transient, it is
 * never written and always decodes to its null default.
 */
@Serializable
@SerialName("ResourceObject_curbside_pickup")
class ResourceObject_HSCustomerArrived(
    override val type: String = "curbside_pickup",
    override val id: String = "0",
    override val attributes: Attributes_HSCustomerArrived? = null,
    @Transient
    override val relationships: Relationships? = null,
    @Contextual
    override val links: Link? = null
) : Resource<HSCustomerArrived> {

    /**
     * communicatedToVendor goes through RequireUtils.requireField with its field name, and so does
     * a null attributes object. customerArrivedTimestamp is copied as is, null included.
     */
    override fun original(included: List<Resource<*>>?): HSCustomerArrived = HSCustomerArrived(
        communicatedToVendor = RequireUtils.requireField(attributes?.communicatedToVendor, "communicatedToVendor"),
        customerArrivedTimestamp = attributes?.customerArrivedTimestamp,
    )
}
