@file:JvmName("GetCreativesRequestKt")

package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.GarvevoSDK

/**
 * Combines per-call builder values (position, placement, user ids) with the shared settings
 * (entity, locale, device).
 */
internal fun GarvevoSDK.CreativesRequestBuilder.build(
    settings: GarvevoSDK.GarvevoSettings,
) = GetCreativesRequest(
    device = DeviceRequest(
        geo = GeoRequest(
            latitude = latitude,
            longitude = longitude
        ),
        locale = settings.locale,
        platform = settings.platform,
        deviceId = settings.deviceId,
        appVersionCode = settings.appVersionCode
    ),
    globalEntityId = settings.globalEntityId,
    placement = PlacementRequest(
        adTypes = adTypes,
        count = count,
        ext = ext
    ),
    user = UserRequest(
        externalReferenceId = externalReferenceId,
        sessionId = sessionId
    ),
)
