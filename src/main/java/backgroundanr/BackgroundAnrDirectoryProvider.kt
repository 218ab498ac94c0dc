/*
 * Finds the bg_anr folder inside a session directory and the trace files in it.
 * getOrCreateTraceFile creates the folder and trace-bl.txt when they are missing. The find
 * functions only look, and return null when nothing matches. getDirectory derives the folder from
 * the parent's file without creating it.
 */
package backgroundanr

import crashreport2.IncidentCallbacks
import crashreport2.IncidentListener
import java.io.File
import java.io.FileFilter

internal class BackgroundAnrDirectoryProvider(private val parentDir: IncidentCallbacks) :
    IncidentListener {
    companion object {
        /**
         * Container for BG ANRs
         */
        private fun File.backgroundAnrDirFor() = File("$absolutePath${File.separator}bg_anr")

        /**
         * Calling this again does no harm: an existing folder and file are left alone, so a trace
         * already written keeps its content.
         */
        fun getOrCreateTraceFile(sessionDir: File): File {
            val backgroundAnrDir = sessionDir.backgroundAnrDirFor()
                .apply {
                    if (!exists()) mkdirs()
                }

            return File("${backgroundAnrDir.absolutePath}${File.separator}trace-bl.txt").apply {
                if (!exists()) createNewFile()
            }
        }

        private val isBackgroundAnrDir: (File) -> Boolean = { file -> file.isDirectory && file.name == "bg_anr" }
        private val isBlTraceFile: (File) -> Boolean = { file -> file.name == "trace-bl.txt" }
        private val isVldTraceFile: (File) -> Boolean = { file -> file.name == "trace-vld.txt" }

        /**
         * listFiles returns null for a missing or unreadable parentDir, and the result is then
         * null. Only a directory named exactly bg_anr matches, not a plain file with that name.
         */
        fun findBackgroundAnrDir(parentDir: File) = parentDir
            // Find all files that match the filter
            .listFiles(FileFilter(isBackgroundAnrDir))
            // Get the first match
            ?.firstOrNull()

        fun findBlTraceFile(sessionDir: File): File? = findBackgroundAnrDir(sessionDir)
            ?.listFiles(FileFilter(isBlTraceFile))
            ?.firstOrNull()

        fun findVldTraceFile(sessionDir: File): File? = findBackgroundAnrDir(sessionDir)
            ?.listFiles(FileFilter(isVldTraceFile))
            ?.firstOrNull()
    }

    override fun getDirectory(): File? {
        // Null when parentDir has no file; the folder returned may not exist yet.
        return parentDir.file?.let { it.backgroundAnrDirFor() }
    }
}
