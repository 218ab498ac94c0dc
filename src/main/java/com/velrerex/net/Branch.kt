/*
 * Serializable branch of a restaurant, with status, payment and delivery flags, food
 * characteristics and coordinates.
 */
package com.velrerex.net

import com.velrerex.vendor.Restaurant2
import java.io.Serializable

class Branch(
    val id: String,
    val status: Status,
    val labels: List<String>,
    val campaignIds: List<String>,
    val pickup: Boolean,
    val restaurantId: String,
    val restaurant: Restaurant2,
    val referenceId: String,
    val acceptCreditCard: Boolean,
    val acceptCashOnDelivery: Boolean,
    val fastDelivery: Boolean,
    val foodCharacteristics: List<FoodCharacteristic>,
    val latitude: Double,
    val longitude: Double,
    val local: Local
): Serializable {
    /**
     * Five fixed statuses are singletons. Other carries any string, and since it is not a data
     * class, two instances with the same value are not equal.
     */
    sealed class Status : Serializable {
        object Busy : Status()
        object Closed : Status()
        object Open : Status()
        object Ready : Status()
        object Soon : Status()
        class Other(val value: String) : Status()
    }
}
