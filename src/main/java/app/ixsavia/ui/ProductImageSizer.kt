/*
 * Converts an ImageSize to pixels as density × 0.9 × dimension, rounded, so density 2 and
 * dimension 100 give 180.
 */
package app.ixsavia.ui

import app.ixsavia.core.common.image.ImageSize
import kotlin.math.round

object ProductImageSizer {
    fun pixelSize(density: Float, size: ImageSize): Int {
        return round(density * 0.9 * size.dimension).toInt()
    }

    fun defaultSize(): Int {
        return 70
    }
}
