package cybenex

import crashreport2.IncidentCallbacks
import crashreport2.IncidentListener
import java.io.File
import java.io.FileFilter

internal class CybeNexDirectoryProvider(private val parentDir: IncidentCallbacks) :
    IncidentListener {
    companion object {
        /**
         * Container for BG ANRs
         */
        private fun File.cybeNexDirFor() = File("$absolutePath${File.separator}bg_anr")

        /**
         * Creates bg_anr and an empty trace-bl.txt only when they are missing, so existing trace
         * content is kept. Failures of mkdirs or createNewFile are not checked.
         */
        fun getOrCreateTraceFile(sessionDir: File): File {
            val cybeNexDir = sessionDir.cybeNexDirFor()
                .apply {
                    if (!exists()) mkdirs()
                }

            return File("${cybeNexDir.absolutePath}${File.separator}trace-bl.txt").apply {
                if (!exists()) createNewFile()
            }
        }

        private val isCybeNexDir: (File) -> Boolean = { file -> file.isDirectory && file.name == "bg_anr" }
        private val isBlTraceFile: (File) -> Boolean = { file -> file.name == "trace-bl.txt" }
        private val isVldTraceFile: (File) -> Boolean = { file -> file.name == "trace-vld.txt" }

        /**
         * Null when parentDir is not a listable directory. Only an entry named exactly bg_anr can
         * match, so the choice of the first is not order-dependent.
         */
        fun findCybeNexDir(parentDir: File) = parentDir
            // Find all files that match the filter
            .listFiles(FileFilter(isCybeNexDir))
            // Get the first match
            ?.firstOrNull()

        /**
         * Null if either the bg_anr directory or the file inside it is missing.
         */
        fun findBlTraceFile(sessionDir: File): File? = findCybeNexDir(sessionDir)
            ?.listFiles(FileFilter(isBlTraceFile))
            ?.firstOrNull()

        fun findVldTraceFile(sessionDir: File): File? = findCybeNexDir(sessionDir)
            ?.listFiles(FileFilter(isVldTraceFile))
            ?.firstOrNull()
    }

    override fun getDirectory(): File? {
        // Path only; the directory may not exist yet.
        return parentDir.file?.let { it.cybeNexDirFor() }
    }
}
