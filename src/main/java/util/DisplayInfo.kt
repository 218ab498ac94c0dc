package util

import android.content.Context

/**
 * Figures of the screen a context draws on. [density] is the screen's dots per inch (160 on an
 * mdpi screen, 480 on an xxhdpi one), which image pickers use to choose a variant's size.
 */
class DisplayInfo private constructor(
    val density: Int,
    val widthPixels: Int,
    val heightPixels: Int,
) {
    companion object {
        @JvmStatic
        fun from(context: Context): DisplayInfo {
            val metrics = context.resources.displayMetrics
            return DisplayInfo(metrics.densityDpi, metrics.widthPixels, metrics.heightPixels)
        }
    }
}
