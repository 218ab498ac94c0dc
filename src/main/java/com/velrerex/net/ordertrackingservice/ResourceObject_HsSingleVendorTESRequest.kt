/*
 * Turns a "cart_estimation" resource into an HsSingleVendorTESRequest using its attributes only.
 * Relationships are transient, and the included list is ignored. Each of the six values goes
 * through RequireUtils.requireArgument together with its field name.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Relationships
import app.jsonapi2.RequireUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_cart_estimation")
class ResourceObject_HsSingleVendorTESRequest(
		override val type: String = "cart_estimation",
		override val id: String = "0",
		override val attributes: Attributes_HsSingleVendorTESRequest? = null,
		@kotlinx.serialization.Transient override val relationships: Relationships? = null,
		override val links: jsonapi.Link? = null
) : jsonapi.Resource<HsSingleVendorTESRequest> {
	override fun original(included: List<jsonapi.Resource<*>>?): HsSingleVendorTESRequest {

    // A null attributes object hands every requireArgument call a null value. The resource's type
    // and id are not carried into the request.
    return HsSingleVendorTESRequest(
    branchId=RequireUtils.requireArgument(attributes?.branchId, "branchId"),
    cartItems=RequireUtils.requireArgument(attributes?.cartItems, "cartItems"),
    deliveryLatitude=RequireUtils.requireArgument(attributes?.deliveryLatitude, "deliveryLatitude"),
    deliveryLongitude=RequireUtils.requireArgument(attributes?.deliveryLongitude, "deliveryLongitude"),
    deliveryMode=RequireUtils.requireArgument(attributes?.deliveryMode, "deliveryMode"),
    originatingPage=RequireUtils.requireArgument(attributes?.originatingPage, "originatingPage"),
    )
}
}
