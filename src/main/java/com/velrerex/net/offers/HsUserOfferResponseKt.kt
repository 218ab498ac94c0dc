/*
 * Converts the response to UserDiscounts by converting each offer and voucher in order.
 */
package com.velrerex.net.offers

import offers.UserDiscounts

internal fun HsUserOfferResponse.toDomain() = UserDiscounts(
    offers = offers.map { it.toDomain() },
    vouchers = vouchers.map { it.toDomain() }
)
