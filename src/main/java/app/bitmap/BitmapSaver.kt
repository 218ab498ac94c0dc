package app.bitmap

import android.graphics.Bitmap
import app.config4.FlagSettings
import app.core2.AppLogger
import java.io.OutputStream

/**
 * Saves a [Bitmap] into an [OutputStream] in the specified [Bitmap.CompressFormat] according to the
 * configuration value defined in [FlagSettings.weight].
 */
internal class BitmapSaver(
    private val configurations: FlagSettings,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
) : BitmapCompressor {

    override fun compress(bitmap: Bitmap, outStream: OutputStream) {
        // The weight is scaled to a percentage: 0.8 gives quality 80. toInt truncates, so 0.255
        // gives 25.
        val quality = (configurations.weight * 100).toInt()
        // Failures are logged only and never rethrown to the caller.
        compress(bitmap, format, quality, outStream)
    }

    // Returns false when the bitmap could not be written, null when it was written or compressing threw.
    private fun compress(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        stream: OutputStream,
    ): Boolean? = runCatching { !bitmap.isRecycled && bitmap.compress(format, quality, stream) }
        .onFailure { logSaveError(it) }
        .getOrNull()
        ?.takeUnless { it }
        ?.also { logSaveError() }

    /**
     * Called without a throwable when the bitmap was recycled or compress returned false.
     */
    private fun logSaveError(e: Throwable? = null) {
        AppLogger.logThrowableWithDetail(
            IllegalStateException("Screenshot is not saved correctly", e),
            "Screenshot is not saved correctly",
            "IBG-Core"
        )
    }
}
