/*
 * Copies a decoded HsCampaign into the domain Campaign2, passing a null carouselImage through
 * unchanged.
 */
@file:JvmName("HsCampaignKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.Campaign2

internal fun HsCampaign.toDomain() = Campaign2(
    id = this.id,
    name = this.name,
    englishName = this.englishName,
    carouselImage = this.carouselImage,
)
