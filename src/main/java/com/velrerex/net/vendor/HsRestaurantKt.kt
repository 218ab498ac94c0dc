/*
 * Maps a decoded HsRestaurant, with its kitchens and promotion, into Restaurant2.
 */
@file:JvmName("HsRestaurantKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.Restaurant2

/**
 * A missing Arabic name or cover becomes an empty string; the promotion stays nullable.
 */
fun HsRestaurant.toDomain():Restaurant2 = Restaurant2(
    id,
    featured,
    enabled,
    weight,
    name,
    englishName,
    arabicName ?: "",
    logoUrl,
    coverUrl ?: "",
    rateAverage,
    rateCount,
    shareUrl,
    kitchenList.map { it.toDomain() },
    districtPromotion?.toDomain(),
    countryId,
    storeType.toStoreType(),
    vertical
)
