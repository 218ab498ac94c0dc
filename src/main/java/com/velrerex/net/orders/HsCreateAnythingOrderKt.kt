/*
 * Converts a CreateAnythingOrder into that body by copying the fields of its wrapped order,
 * mapping each item through toDto and splitting pickupLocation into latitude and longitude.
 */
package com.velrerex.net.orders

import com.velrerex.net.CreateAnythingOrder
import com.velrerex.net.CreateOrderItem

fun CreateAnythingOrder.toDto() = HsCreateAnythingOrder(
    note = order.note,
    addressId = order.addressId,
    branchId = order.branchId,
    localId = order.localId,
    forceDuplicatedOrderCreate = order.forceDuplicatedOrderCreate,
    wallets = order.wallets,
    coupon = order.coupon,
    orderItems = order.orderItems.map(CreateOrderItem::toDto),

    description = description,
    estimatedValue = estimatedValue,
    orderType = orderType.toDto(),
    pickupLatitude = pickupLocation.latitude,
    pickupLongitude = pickupLocation.longitude,
    extraData = HsCreateAnythingOrder.ExtraData(
        pickupName = pickupLocationName
    )
)

/**
 * The when is exhaustive with no else branch, so adding a new Type constant will not compile until
 * it is given a string here.
 */
private fun CreateAnythingOrder.Type.toDto() = when (this) {
    CreateAnythingOrder.Type.SHOP_DELIVERY -> "shop_delivery"
    CreateAnythingOrder.Type.PACKAGE_DELIVERY -> "package_delivery"
}
