package com.velrerex.net.seasonevents

import app.rewards.data.ResourceAttributes

/**
 * This payload has no prizes field, so every domain object built here carries null prizes.
 */
fun HsSeasonEventAttributes.toDomain() = ResourceAttributes(
    admission = admission,
    bannerPicture = bannerPicture,
    cityName = cityName,
    description = description,
    disableDetails = disableDetails,
    hidePrice = hidePrice,
    leagueName = leagueName,
    location = location,
    prizes = null,
    name = name,
    picture = picture,
    priceCurrency = priceCurrency,
    priceMax = priceMax,
    priceMin = priceMin,
    status = status,
    time = time,
    venueName = venueName
)
