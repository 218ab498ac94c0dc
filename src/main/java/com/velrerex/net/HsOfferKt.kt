/*
 * Copies a decoded offer into Offer, passing id, title and description by position.
 */
@file:JvmName("HsOfferKt")

package com.velrerex.net

fun HsOffer.toDomain(): Offer {
    return Offer(
        id,
        title,
        description
    )
}
