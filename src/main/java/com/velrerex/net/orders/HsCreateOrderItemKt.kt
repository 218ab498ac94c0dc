/*
 * Maps CreateOrderItem onto its serializable request form.
 */
@file:JvmName("HsCreateOrderItemKt")

package com.velrerex.net.orders

import com.velrerex.net.CreateOrderItem

/**
 * Positional arguments must follow the constructor's parameter order.
 */
internal fun CreateOrderItem.toDto() = HsCreateOrderItem(
    id,
    menuItemId,
    note,
    count,
    orderItemLinkModifiers,
    menuItem.toDto()
)
