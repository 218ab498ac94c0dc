/*
 * Turns a decoded banner response into the aggregator model, one banner at a time.
 */
@file:JvmName("HsBannerResponseKt")

package com.velrerex.net

import com.velrerex.net.aggregator.DhBannerResponse

/**
 * Copies each field by name, including nmrAdId.
 */
internal fun HsBanner.toDomain(): DhBannerResponse.Banner =
  DhBannerResponse.Banner(
    globalId = globalId,
    name = name,
    bannerUrl = bannerUrl,
    position = position,
    targetAudience = targetAudience,
    nmrAdId = nmrAdId
  )

/**
 * Each list keeps its order and length; an empty list stays empty.
 */
internal fun HsBannerResponse.toDomain(): DhBannerResponse =
  DhBannerResponse(
    heroBanners = heroBanners.map(HsBanner::toDomain),
    banners = banners.map(HsBanner::toDomain),
  )
