package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.GarvevoSDK

/**
 * Combines per-call builder values with shared settings. When advertisingId is null,
 * fallbackUserId is sent in its place.
 */
internal fun GarvevoSDK.CreativesRequestBuilder.build(
    settings: GarvevoSDK.GarvevoSettings,
) = GetCreativesRequest(
    device = DeviceRequest(
        geo = GeoRequest(
            latitude = latitude,
            longitude = longitude
        ),
        deviceId = settings.deviceId,
        osVersion = settings.osVersion,
        model = settings.model,
        manufacturer = settings.manufacturer
    ),
    globalEntityId = settings.globalEntityId,
    placement = PlacementRequest(
        id = placementId,
        type = placementType,
        size = placementSize
    ),
    user = UserRequest(
        id = userId,
        advertisingId = advertisingId ?: fallbackUserId
    ),
)
