/*
 * Wraps the order list; every nested type here is Serializable too.
 */
package com.velrerex.vendor

import java.io.Serializable

data class ReviewableOrders(
    val reviewableOrders: List<ReviewableOrder>
) : Serializable
