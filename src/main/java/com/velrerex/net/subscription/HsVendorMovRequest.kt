/*
 * Defines the vendor request body and builds it from a domain VendorMovRequest, nesting the vendor
 * id and location under data.attributes.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable
import subscription.model.VendorMovRequest

@Serializable
class HsVendorMovRequest(
  val data: HsVendorMovData
)

/**
 * Leaves type at its vendor_mov default.
 */
internal fun VendorMovRequest.toDto(): HsVendorMovRequest {
  return HsVendorMovRequest(
    data = HsVendorMovData(
      attributes = HsVendorMovAttributes(
        vendorId = vendorId,
        userLatitude = location.latitude,
        userLongitude = location.longitude
      )
    )
  )
}
