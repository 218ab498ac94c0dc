package com.velrerex.android.web.v6.ui.components.newotp.map

/**
 * Default uses a fixed dimension. Percent uses a share of screen height.
 */
sealed class MapHeightMode {
    object Default : MapHeightMode()
    data class Percent(val percent: Int) : MapHeightMode()
}
