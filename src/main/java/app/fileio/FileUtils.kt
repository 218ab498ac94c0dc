/*
 * File extension helpers: one renames a file inside its own directory, and the others write or
 * read a single Java-serialized object. Any failure turns into a silent no-op or a null result
 * instead of an exception.
 */
package app.fileio

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Null means the file has no parent directory. Otherwise this returns renameTo's success flag.
 */
fun File.renameFile(newName: String): Boolean? {
    parentFile?.let {
        val newFile = File(it.absolutePath + File.separator + newName)
        return this.renameTo(newFile)
    } ?: return null
}

/**
 * Errors are swallowed, so the caller cannot tell whether the object was written.
 */
fun File.writeObjectToFile(savable: Serializable) {
    runCatching {
        ObjectOutputStream(FileOutputStream(this)).use { outputStream ->
            outputStream.writeObject(savable)
        }
    }
}

/**
 * Returns null on any failure, and the caller must cast the result to the expected type.
 */
fun File.readObjectFromFile(): Any? {
    return runCatching {
        ObjectInputStream(FileInputStream(this)).use { inputStream ->
            inputStream.readObject()
        }
    }.getOrNull()
}
