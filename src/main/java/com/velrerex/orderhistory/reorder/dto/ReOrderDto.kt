/*
 * Holds three string identifiers for a reorder: order, vendor and store type.
 */
package com.velrerex.orderhistory.reorder.dto

data class ReOrderDto(
    val orderId: String,
    val vendorId: String,
    val storeType: String
)
