/*
 * Converts the decoded app-info response into the domain AppInfo, copying each value unchanged.
 */
package com.velrerex.net.app

import domain.AppInfo

/**
 * Only the GPS flag changes its name, from locationByGps to gpsLocationAllowed.
 */
fun HsAppInfo.toDomain() = AppInfo(
    payByCreditCard = payByCreditCard,
    scheduledOrder = scheduledOrder,
    spreedlyEnvironment = spreedlyEnvironment,
    liveChat = liveChat,
    gpsLocationAllowed = locationByGps,
    zopimKey = zopimKey
)
