/*
 * Maps a session directory to its screenshots zip file.
 */
package sessionreplay

import java.io.File

internal object SessionZipFileMapper : (SessionDirectory) -> File { override fun invoke(dir: SessionDirectory): File = dir.screenshotsZipFile }
