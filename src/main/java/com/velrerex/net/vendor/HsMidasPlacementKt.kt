/*
 * Maps placement payloads to domain enums by matching the screen and type strings, and maps back
 * through each constant's value.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType

/**
 * An unlisted screen or type string throws AssertionError, failing the whole conversion instead of
 * skipping it.
 */
fun HsMidasPlacement.toDomain(): MidasPlacement = MidasPlacement(
    screen = when (screen) {
        "shop_list" -> MidasScreen.SHOP_LIST
        "search" -> MidasScreen.SEARCH
        "home_search" -> MidasScreen.HOME_SEARCH
        else -> throw AssertionError("Screen is not defined")
    },
    type = when (type) {
        "filters" -> MidasType.FILTERS
        "list" -> MidasType.LIST
        "channel" -> MidasType.CHANNEL
        else -> throw AssertionError("Type is not defined")
    },
    vertical = vertical,
)

/**
 * A null vertical is sent as restaurants.
 */
fun MidasPlacement.toDto(): HsMidasPlacement = HsMidasPlacement(
    screen = screen.value,
    type = type.value,
    vertical = vertical ?: "restaurants"
)
