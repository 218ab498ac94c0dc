package backgroundanr

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/** Writes the raw ANR trace stream to the provided output file. */
internal class TraceFileWriter(private val outputFile: File) : (InputStream) -> Unit {

    /**
     * Overwrites any existing file. The output stream is closed after copying, but the input
     * stream is left open for the caller.
     */
    fun writeTrace(traceInput: InputStream) {
        FileOutputStream(outputFile).use { outputStream ->
            traceInput.copyTo(outputStream)
        }
    }

    override fun invoke(traceInput: InputStream) {
        writeTrace(traceInput)
    }
}
