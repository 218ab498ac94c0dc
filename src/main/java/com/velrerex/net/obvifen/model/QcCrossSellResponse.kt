package com.velrerex.net.obvifen.model

import com.velrerex.vendor.GeographicLocation
import crosssell.details.CrossSellDetails

/**
 * Missing data falls back to zeros, empty strings, location (0.0, 0.0) and white colors.
 * productIds reads only the first swimlane, and the string template turns a null productInfo into
 * "null".
 */
fun QcCrossSellResponse.toDomain(): CrossSellDetails = CrossSellDetails(
    bufferTime = data?.expiredAt ?: 0L,
    totalTime = data?.totalTime ?: 0f,
    isCollapsed = data?.crossSell?.isCollapsed ?: false,
    title = data?.crossSell?.title ?: "",
    subtitle = data?.crossSell?.subtitle ?: "",
    timerOffTitle = data?.crossSell?.timerOffTitle ?: "",
    timerOffSubtitle = data?.crossSell?.timerOffSubtitle ?: "",
    logoUrl = data?.crossSell?.chainLogo ?: "",
    colorStart = data?.crossSell?.gradient?.startColor ?: "",
    colorEnd = data?.crossSell?.gradient?.endColor ?: "",
    chainId = data?.crossSell?.vendorId ?: "",
    location = GeographicLocation(
        data?.crossSell?.latitude ?: 0.0,
        data?.crossSell?.longitude ?: 0.0
    ),
    textColor = data?.crossSell?.textColor ?: "#FFFFFF",
    buttonsColor = data?.crossSell?.buttonColor ?: "#FFFFFF",
    productIds = data?.crossSell?.swimlanes?.firstOrNull()?.data?.items?.map { "${it.productInfo}" }
        ?: listOf()
)
