/*
 * Ties an integer order id to its list of order entities.
 */
package com.velrerex.vendor

import java.io.Serializable

data class ReviewableOrder(
    val orderId: Int,
    val entities: List<OrderEntity>
) : Serializable
