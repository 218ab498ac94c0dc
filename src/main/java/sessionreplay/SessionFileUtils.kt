/*
 * Provides the log-compression step for session directories, plus file helpers that report both
 * false results and exceptions as errors. compressionOperation wraps compressLogs so it can be
 * passed wherever a SessionFunction over a SessionDirectory is expected. SessionProcessor uses it
 * by default.
 */
package sessionreplay

import app.util.copyFrom
import app.util.getOrReportError
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream

internal object SessionFileUtils {
    // Gzips the raw logs file into its compressed copy, then deletes the raw file.
    private fun compressLogs(session: SessionDirectory) {
        session.logsFile.takeIf { it.exists() }?.let { logsFile ->
            FileInputStream(logsFile).use { logsFileInput ->
                val logsZipFile = session.logsCompressedFile
                // Existence is checked first because mkdirs returns false for a folder that
                // already exists, and that would be reported as an error.
                if (logsZipFile.parentFile?.exists() == false) {
                    logsZipFile.parentFile?.let {
                        createDirectory(it)
                    }
                }
                if (!logsZipFile.exists()) {
                    createFile(logsZipFile)
                }
                // FileOutputStream truncates any earlier compressed copy, so running this again
                // replaces that copy instead of appending to it.
                GZIPOutputStream(FileOutputStream(logsZipFile)).use { logsZipOutput ->
                    logsZipOutput.copyFrom(logsFileInput)
                }
            }
        }
        // This runs after the input stream is closed; if compression threw, it is never reached
        // and the raw file is kept.
        session.logsFile.takeIf { it.exists() }?.let { logsFile ->
            tryDeleteFile(logsFile)
        }
    }

    val compressionOperation =
        SessionFunction<SessionDirectory, Unit> { session ->
            compressLogs(session)
        }

    fun createFile(file: File) =
        tryCreateFile(file)

    fun deleteFile(file: File) =
        tryDeleteFile(file)

    fun createDirectory(file: File) =
        tryCreateDirectory(file)

    /**
     * require turns a false result into an exception, so both a false return and a thrown error
     * reach getOrReportError with the given message.
     */
    private fun tryCreateFile(file: File) =
        runCatching {
            require(file.createNewFile()) { "Couldn't create new file" }
        }.getOrReportError(
            "Failure while creating new file",
        )

    private fun tryDeleteFile(file: File) =
        runCatching {
            require(file.delete()) { "Couldn't delete file/directory" }
        }.getOrReportError(
            "Failure while deleting file/directory",
        )

    private fun tryCreateDirectory(file: File) =
        runCatching {
            require(file.mkdirs()) { "Couldn't create directory" }
        }.getOrReportError(
            "Failure while creating directory",
        )
}
