package com.velrerex.android.web.v6.ui.components.newotp.map

/**
 * Default uses a fixed dimension. Fixed uses a fixed share (percent) of screen height.
 */
sealed class MapHeightMode {
    object Default : MapHeightMode()
    data class Fixed(val percent: Int) : MapHeightMode()
}
