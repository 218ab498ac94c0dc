/*
 * Maps the network offer model to the domain UserOffer one field at a time, keeping every value
 * unchanged.
 */
@file:JvmName("HsUserOfferKt")

package com.velrerex.net.offers

import offers.UserOffer

/** Converts this [HsUserOffer] to a [UserOffer]. */
fun HsUserOffer.toDomain(): UserOffer {
    // Named arguments stop the many String fields from being swapped if UserOffer's parameter
    // order changes.
    return UserOffer(
        offerId = offerId,
        offerTitle = offerTitle,
        displayTitle = displayTitle,
        displaySubTitle = displaySubTitle,
        offerType = offerType,
        displayOfferType = displayOfferType,
        expiryDate = expiryDate,
        rewardMov = rewardMov,
        rewardMaxDiscount = rewardMaxDiscount,
        currency = currency
    )
}
