/*
 * Maps a GetSwimlaneV3 to HsGetSwimlaneV3, converting location via the vendor toDto and flattening
 * expeditionType to its type string.
 */
@file:JvmName("HsGetSwimlaneV3Kt")

package com.velrerex.net

import com.velrerex.net.vendor.toDto

fun GetSwimlaneV3.toDto(): HsGetSwimlaneV3 {
    return HsGetSwimlaneV3(
        config = config,
        location = location.toDto(),
        placementScreen = placementScreen,
        homeModuleId = homeModuleId,
        expeditionType = expeditionType.type
    )
}
