package app.bitmap

import android.graphics.Bitmap

/**
 * Scales a bitmap to a quarter of its size, or so that its smaller side equals [minDimension]
 * when a quarter would fall below it.
 */
internal class BitmapScaler(
    private val minDimension: Int = 400
) : BitmapScalar {
    private fun computeTargetSize(width: Int, height: Int): Pair<Int, Int> {
        var targetWidth = width * 0.25
        var targetHeight = height * 0.25
        // Example: 1000x800 quarters to 250x200, below 400, so ratio 400/800 gives 500x400.
        // Bitmaps smaller than the minimum are enlarged.
        if (targetWidth < minDimension || targetHeight < minDimension) {
            val ratio = minDimension / minOf(width, height).toDouble()
            targetWidth = width * ratio
            targetHeight = height * ratio
        }
        // Fractions are truncated.
        return Pair(targetWidth, targetHeight).astInt()
    }

    private fun Pair<Double, Double>.astInt(): Pair<Int, Int> =
        Pair(first.toInt(), second.toInt())

    override fun scale(bitmap: Bitmap): Bitmap = computeTargetSize(bitmap.width, bitmap.height).run {
        Bitmap.createScaledBitmap(bitmap, first, second, true)
    }

}
