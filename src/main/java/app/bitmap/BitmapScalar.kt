package app.bitmap

import android.graphics.Bitmap

/** Gives a resized copy of a bitmap. */
fun interface BitmapScalar {
    fun scale(bitmap: Bitmap): Bitmap
}
