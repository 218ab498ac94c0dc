/*
 * Maps a session directory to its compressed logs file.
 */
package sessionreplay

import java.io.File

internal object SessionFileMapper : (SessionDirectory) -> File { override fun invoke(dir: SessionDirectory): File = dir.logsCompressedFile }
