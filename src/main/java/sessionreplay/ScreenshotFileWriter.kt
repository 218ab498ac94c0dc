/*
 * Writes one screenshot into a session's screenshots folder and returns the file's size in bytes.
 * The folder is created when missing. The bitmap is compressed through a buffered stream, and that
 * stream is closed before the screenshot is released and the file's path is handed to
 * FeatureFlags.trackFile.
 */
package sessionreplay

import android.net.Uri
import app.bitmap.BitmapCompressor
import app.replay.ScreenshotProvider
import app.state.FeatureFlags
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

internal class ScreenshotFileWriter(
    private val screenshot: ScreenshotProvider,
    private val compressor: BitmapCompressor,
) : SessionFunction<SessionDirectory, Long> {

    override fun invoke(input: SessionDirectory): Long {
        val screenshotFile = File(input.screenshotsDir, screenshot.fileName)
        if (screenshotFile.parentFile?.exists() == false) {
            screenshotFile.parentFile?.let {
                SessionFileUtils.createDirectory(it)
            }
        }
        val screenshotUri = Uri.fromFile(screenshotFile)
        BufferedOutputStream(FileOutputStream(screenshotFile)).use { screenshotFileOutputStream ->
            compressBitmapTo(screenshotFileOutputStream, screenshotFile)
        }

        screenshot.release()
        screenshotUri.path?.let {
            FeatureFlags.trackFile(it)
        }

        // A failed compression deletes the file, so this returns 0; a null bitmap leaves the empty
        // file FileOutputStream created, which also gives 0.
        return if (screenshotFile.exists()) {
            screenshotFile.length()
        } else {
            0
        }
    }

    // Removes the written file when compression fails.
    private fun compressBitmapTo(
        outputStream: BufferedOutputStream,
        screenshotFile: File,
    ) {
        val bitmap = screenshot.bitmap ?: return
        val compressionCatching = runCatching {
            compressor.compress(bitmap, outputStream)
        }
        if (compressionCatching.exceptionOrNull() != null) {
            SessionFileUtils.deleteFile(screenshotFile)
        }
    }
}
