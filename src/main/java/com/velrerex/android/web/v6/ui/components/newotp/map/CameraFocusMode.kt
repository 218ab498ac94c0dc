/*
 * Picks where the map camera fits its bounds for a shown order.
 */
package com.velrerex.android.web.v6.ui.components.newotp.map

sealed class CameraFocusMode {
    object Default : CameraFocusMode()
    object FitRoute : CameraFocusMode()
}
