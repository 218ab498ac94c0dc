package utils

import androidx.fragment.app.Fragment

/** The narrowest a product tile of a grid may get, in dp. */
private const val MIN_PRODUCT_TILE_WIDTH_DP = 160

/**
 * How many product tiles fit side by side across the screen, at least two: a 360 dp wide phone
 * gets 2 columns, a 600 dp wide tablet 3.
 */
fun Fragment.getColumnCount(): Int =
    (resources.configuration.screenWidthDp / MIN_PRODUCT_TILE_WIDTH_DP).coerceAtLeast(2)
