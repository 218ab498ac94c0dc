/*
 * Holds a JSON:API list response of HSCustomerArrived resources, decoded with
 * kotlinx.serialization and exposed through c_2 for that model type. The payload supplies data
 * plus optional included resources, errors, links and meta. original is built once when the object
 * is constructed and, being transient, is never written back out.
 */
package com.velrerex.net

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

import app.resources.JsonApiResourceList as c_2

import jsonapi.Link as b_2
import jsonapi.Resource as e_2
import kotlinx.serialization.Serializable

/**
 * The serial name stands in for the class name in the serial descriptor, for example as the type
 * discriminator in polymorphic serialization.
 */
@SerialName("curbside_pickup")
@Serializable
class JsonApiXList_HSCustomerArrived(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: yo0.c_2? = null,
    override val data: List<ResourceObject_HSCustomerArrived>
) : c_2<HSCustomerArrived> {

    // Each resource object resolved into its model, using the included resources
    @Transient
    override val original = data.map { resourceObject -> resourceObject.original(included) }
}
