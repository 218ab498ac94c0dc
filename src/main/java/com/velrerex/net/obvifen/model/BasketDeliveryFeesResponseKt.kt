/*
 * Flattens the response into DeliveryFee values, one per entry, and keeps any nulls. A null data
 * list yields an empty list.
 */
package com.velrerex.net.obvifen.model

import checkout.replacement.DeliveryFee

fun BasketDeliveryFeesResponse.toResponse(): List<DeliveryFee> = this.data?.map {
    DeliveryFee(
        from = it.attributes?.basketValue?.from,
        to = it.attributes?.basketValue?.to,
        totalDeliveryFee = it.attributes?.totalDeliveryFee
    )
} ?: listOf()
