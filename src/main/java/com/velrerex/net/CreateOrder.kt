/*
 * Order request in which only addressId, branchId and orderItems are required. Notes, ids, wallets
 * and coupon default to empty.
 */
package com.velrerex.net

import java.io.Serializable

class CreateOrder(
    val note: String = "",
    val addressId: String,
    val branchId: String,
    val localId: String = "",
    val forceDuplicatedOrderCreate: Boolean = false,
    val wallets: List<Int> = emptyList(),
    val coupon: String = "",
    val orderItems: List<CreateOrderItem>
) : Serializable
