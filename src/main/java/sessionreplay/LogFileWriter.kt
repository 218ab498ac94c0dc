/*
 * Appends one log entry as a JSON line to the session's logs file and reports how many bytes it
 * wrote.
 */
package sessionreplay

import app.logs.LogEntry
import java.io.FileOutputStream

internal class LogFileWriter(private val log: LogEntry) : SessionFunction<SessionDirectory, Int> {
    override fun invoke(input: SessionDirectory): Int {
        // A null JSON form writes nothing and reports 0 bytes.
        val bytes = log.toJson()?.toString()?.toByteArray(Charsets.UTF_8) ?: return 0
        val file = input.logsFile
        val parent = file.getParentFile()
        // Missing parent folders and the file itself are created before the stream opens.
        if (parent != null && !parent.exists()) SessionFileUtils.createDirectory(parent)
        if (!file.exists()) SessionFileUtils.createFile(file)
        // Append mode keeps earlier lines, and byte 10 ends each record with a newline, so a
        // 100-byte JSON entry returns 101.
        FileOutputStream(file, true).use { output ->
            output.write(bytes)
            output.write(10)
        }
        return bytes.size + 1
    }
}
