/*
 * Packs each regular file in a session's screenshots folder into that session's screenshots zip
 * file, then deletes the folder. invoke lists and filters the files, writeZip opens the output
 * through openZipStream, and addEntry copies each file in as a flat entry named after the file.
 */
package sessionreplay

import app.utils.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal class SessionDirectoryZipper : SessionFunction<SessionDirectory, Unit> {
    private fun openZipStream(file: File): ZipOutputStream {
        val parent = file.getParentFile()
        if (parent != null && !parent.exists()) SessionFileUtils.createDirectory(parent)
        if (!file.exists()) SessionFileUtils.createFile(file)
        // The stream is opened without append, so an existing zip file is overwritten.
        return ZipOutputStream(FileOutputStream(file))
    }

    private fun writeZip(file: File, files: List<File>) {
        openZipStream(file).use { zipOut -> files.forEach { file -> addEntry(zipOut, file) } }
    }

    private fun addEntry(zipOut: ZipOutputStream, file: File) {
        val input = FileInputStream(file)
        val entry = ZipEntry(file.name)
        // putNextEntry closes any previous entry, so no closeEntry call is needed, and closing the
        // stream in writeZip finishes the archive.
        zipOut.putNextEntry(entry)
        input.use { StreamUtils.copy(zipOut, it) }
    }

    override fun invoke(input: SessionDirectory) {
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // zipped.
        val files = input.screenshotsDir.listFiles() ?: return
        val filterNot = files.filterNot { it.isDirectory }
        // With no regular files, no zip is created and the folder is kept.
        if (filterNot.isEmpty()) return
        writeZip(input.screenshotsZipFile, filterNot)
        // This runs only after writeZip returns, so if zipping throws, the screenshots stay on
        // disk.
        input.screenshotsDir.deleteRecursively()
    }
}
