/*
 * Always offers the one wrapped file and ignores dataSize, passing its parent directory to
 * r6.a_2.h first.
 */
package app.storage

import java.io.File

class SingleFileOrchestrator(private val file: File) : r6.c_2 {

    override fun d(dataSize: Int): File {
        file.parentFile?.let { r6.a_2.h(it) }
        return file
    }

    override fun c(): File? {
        return null
    }

    override fun e(excludeFiles: Set<File>): File? {
        file.parentFile?.let { r6.a_2.h(it) }
        // Null when that file is excluded, since no other file exists.
        return if (excludeFiles.contains(file)) null else file
    }
}
