/*
 * Delivery details for one branch: fee, fee slabs, terms and a currency code, with nested location
 * data.
 */
package com.velrerex.net

import com.velrerex.vendor.GeographicLocation

import java.io.Serializable

import app.payment4.ContentBindings

class DeliveryInfo(
    val branchId: String,
    val pfInfo: PfInfo,
    val deliveryFee: Double,
    val feeSlabs: List<String>,
    val termsAndConditions: List<ContentBindings>,
    val currencyCode: String
) : Serializable {
    /**
     * Declared Serializable itself, so this nested class does not prevent serializing the
     * enclosing DeliveryInfo.
     */
    class PfInfo(val location: GeographicLocation, val name: String, val country: String, val distance: Double) : Serializable
}
