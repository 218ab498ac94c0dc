/*
 * Converts a GetSwimLane into the serializable HsGetSwimLane by copying fields one to one, except
 * the location.
 */
@file:JvmName("HsGetSwimLaneKt")

package com.velrerex.net

import com.velrerex.net.vendor.toDto

fun GetSwimLane.toDto(): HsGetSwimLane {
    // Location is converted by the vendor toDto, then wrapped in HsGetSwimLane.Location.
    return HsGetSwimLane(
        brand = brand,
        countryCode = countryCode,
        languageCode = languageCode,
        config = config,
        customerId = customerId,
        location = HsGetSwimLane.Location(
            point = location.toDto()
        ),
        isNewNordaVo = isNewNordaVo,
        verticalType = verticalType,
        homeModuleId = homeModuleId,
        ncrScreen = ncrScreen,
        ncrPlace = ncrPlace
    )
}
