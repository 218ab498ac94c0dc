@file:JvmName("HsRecentOrdersResponseKt")

package com.velrerex.net

/**
 * Maps each order in sequence; an empty list yields HomeOrderRecent with no orders.
 */
fun HsRecentOrdersResponse.toDomain() =
    HomeOrderRecent(
        homeOrders = this.data.orders.map { it.toDomain() }
    )
