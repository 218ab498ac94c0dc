/*
 * Carries a required orderId and locale, while customerId, latitude, longitude and createdAt
 * default to null when omitted.
 */
package com.velrerex.net.obvifen

data class QcCrossSellParams(
    val orderId: String,
    val locale: String,
    val customerId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val createdAt: Long? = null,
)
