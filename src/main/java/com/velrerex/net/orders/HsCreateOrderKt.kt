/*
 * Maps CreateOrder onto HsCreateOrder, converting each order item with its own toDto.
 */
@file:JvmName("HsCreateOrderKt")

package com.velrerex.net.orders

import com.velrerex.net.CreateOrder

internal fun CreateOrder.toDto() = HsCreateOrder(
    note, addressId, branchId, localId, forceDuplicatedOrderCreate, wallets, coupon,
    orderItems.map { it.toDto() }
)
