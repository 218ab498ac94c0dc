/*
 * Maps a session id to its folder under a parent and to fixed file names inside it; the lazy paths
 * are computed once and touch no files.
 */
package sessionreplay

import app.files.DirectoryHolder
import java.io.File

internal class SessionDirectory(
    val sessionId: String,
    parent: File,
) : DirectoryHolder {
    override val directory = File(parent, sessionId)

    val logsFile by lazy { File(directory, "logs.txt") }
    val logsCompressedFile by lazy { File(directory, "logs-cp.txt") }
    val screenshotsDir by lazy { ScreenshotsDirectory(directory, "screenshots") }
    val screenshotsZipFile by lazy { File(directory, "screenshots-cp.zip") }
}
