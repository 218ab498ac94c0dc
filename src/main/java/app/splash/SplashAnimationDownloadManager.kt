/*
 * Downloads a splash animation file into a fixed folder under the app's external files directory.
 * It also reports whether the file exists and reads its text back. downloadFileIfNeeded decides on
 * an IO coroutine whether to fetch. downloadFile streams into a temporary file and renames it into
 * place. getSplashFilePath and readFileText return the stored file to callers. Download failures
 * go to the error reporter instead of being thrown.
 */
package app.splash

import android.content.Context
import app.checkout.model.SplashScreenAsset
import com.velrerex.hs_core.exceptions.SplashAnimationDownloadException
import errors.ErrorReporter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAnimationDownloadManager(
    private val errorReporter: ErrorReporter,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Builds a manager bound to the coroutine scope the caller supplies.
     */
    interface SplashAnimationDownloadManagerFactory {
        fun create(coroutineScope: CoroutineScope): SplashAnimationDownloadManager
    }

    private fun downloadFile(context: Context, fileUrl: String) {
        val folder = File(
            context.getExternalFilesDir(null),
            SplashScreenAsset.SPLASH_ANIMATION_FOLDER_NAME.value
        ).apply { if (!exists()) mkdirs() }

        val file = File(folder, SplashScreenAsset.SPLASH_ANIMATION_FILE_NAME.value)
        // The download is written here first. The final file therefore exists only after a full
        // copy, which hasSplashFile relies on.
        val tempFile = File(folder, "${file.name}.tmp")

        runCatching {
            (URL(fileUrl).openConnection() as HttpURLConnection).apply {
                try {
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    inputStream.let { input ->
                        tempFile.outputStream().use { output ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    // A failed rename throws. onFailure then removes the partial temp file and
                    // reports the error.
                    check(tempFile.renameTo(file))
                } finally {
                    // Runs on success and on failure, so the connection is always released.
                    disconnect()
                }
            }
        }.onFailure {
            tempFile.delete()
            errorReporter.report(SplashAnimationDownloadException())
        }
    }

    fun getSplashFilePath(context: Context): String {
        return getSplashFile(context).absolutePath
    }

    private fun getSplashFile(context: Context): File =
        File(
            File(context.getExternalFilesDir(null),
                SplashScreenAsset.SPLASH_ANIMATION_FOLDER_NAME.value), SplashScreenAsset.SPLASH_ANIMATION_FILE_NAME.value
        )

    fun hasSplashFile(context: Context): Boolean {
        return getSplashFile(context).exists()
    }

    fun downloadFileIfNeeded(
        context: Context,
        url: String,
        forceDownload: Boolean,
        downloadEnabled: Boolean
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            // For example, with downloads enabled, an existing file and no force flag, nothing is
            // fetched. A missing file or forceDownload set to true triggers a download.
            if (downloadEnabled && (!hasSplashFile(context) || forceDownload)) {
                downloadFile(context, url)
            }
        }
    }

    fun readFileText(filePath: String): String {

        val file = File(filePath)
        val stringBuilder = StringBuilder()

        runCatching {
            // Removes tabs and ends each line with "\n". On a read error it logs the trace and
            // returns whatever text was built so far, possibly empty.
            file.useLines { lines: Sequence<String> ->
                lines.forEach { line ->
                    val cleanLine =
                        line.replace("\t", "")
                            .replace("$", "$")
                    stringBuilder.append(cleanLine)
                    stringBuilder.append("\n")
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

        return stringBuilder.toString()
    }
}
