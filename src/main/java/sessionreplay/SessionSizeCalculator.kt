/*
 * Sums the on-disk bytes of a list of sessions. For logs, each session counts the raw file or else
 * its compressed copy. For screenshots, it counts the folder's files or else the zip. A part with
 * neither counts as 0.
 */
package sessionreplay

internal class SessionSizeCalculator : SessionFunction<List<SessionDirectory>, Long> {

    private fun getScreenshotsDirSize(session: SessionDirectory): Long? {
        val screenshotsDir =
            if (session.screenshotsDir.exists()) {
                session.screenshotsDir
            } else {
                null
            }
        var fileSize: Long? = null
        // An existing but empty folder gives 0, not null, so the zip is not consulted in that
        // case; only direct children of the folder are summed.
        screenshotsDir?.let {
            val files = screenshotsDir.listFiles()?.toList()
            files?.let {
                var size: Long = 0
                files.forEach { file ->
                    size += file.length()
                }
                fileSize = size
            }
        }
        return fileSize
    }

    private fun getLogsFileSize(session: SessionDirectory): Long? {
        val logsFile =
            if (session.logsFile.exists()) session.logsFile else null
        return logsFile?.length()
    }

    private fun getLogsCompressedFileSize(session: SessionDirectory): Long? {
        val logsCompressedFile =
            if (session.logsCompressedFile.exists()) {
                session.logsCompressedFile
            } else {
                null
            }
        return logsCompressedFile?.length()
    }

    private fun getScreenshotsZipFileSize(session: SessionDirectory): Long? {
        val screenshotsZipFile =
            if (session.screenshotsZipFile.exists()) {
                session.screenshotsZipFile
            } else {
                null
            }
        return screenshotsZipFile?.length()
    }

    // Falls back to the compressed copy when the raw file is missing.
    private fun getLogsTotalSize(session: SessionDirectory): Long {
        return getLogsFileSize(session) ?: getLogsCompressedFileSize(session) ?: 0
    }

    private fun getScreenshotsTotalSize(session: SessionDirectory): Long {
        // The folder takes precedence, so the zip is counted only when the folder is absent or
        // can't be listed.
        return getScreenshotsDirSize(session) ?: getScreenshotsZipFileSize(session) ?: 0
    }

    private fun getSessionSize(session: SessionDirectory): Long {
        // Example: a 300-byte logs.txt, no screenshots folder and a 1200-byte zip give 300 + 1200
        // = 1500.
        return getLogsTotalSize(session) + getScreenshotsTotalSize(session)
    }

    override fun invoke(input: List<SessionDirectory>): Long {
        // An empty list returns 0.
        var size: Long = 0
        input.forEach {
            size += getSessionSize(it)
        }
        return size
    }
}
