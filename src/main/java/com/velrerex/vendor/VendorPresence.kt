/*
 * Serializable pairing of a vendor id with a restaurant id.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorPresence(
    val vendorId: Int,
    val restaurantId: Int
) : Serializable
