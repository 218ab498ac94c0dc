/*
 * Converts the decoded delivery options into the domain DeliveryOptionList, keeping item order and
 * the default key.
 */
@file:JvmName("HsDeliveryOptionListKt")

package com.velrerex.net

fun HsDeliveryOptionList.toDomain(): DeliveryOptionList {
    return DeliveryOptionList(
        deliveryOptions.map { it.toDomain() },
        selectedOrderKey
    )
}

/**
 * The arguments are positional, so they must follow the domain Item constructor's parameter order.
 */
private fun HsDeliveryOptionList.Item.toDomain() = DeliveryOptionList.Item(
    key,
    name,
    description,
    icon,
    estimatedDeliveryTime,
    price,
    deductedPrice

)
