package com.velrerex.net.seasonevents

import app.rewards.data.ResourceAttributes

/**
 * This payload has no coordinates field, so every domain object built here carries a null
 * locationLatLng.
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
    locationLatLng = null,
    name = name,
    picture = picture,
    priceCurrency = priceCurrency,
    priceMax = priceMax,
    priceMin = priceMin,
    status = status,
    time = time,
    venueName = venueName
)
