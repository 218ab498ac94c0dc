/*
 * Clears the directory of one session, using the file that the executor passes in.
 */
package sessionreplay

import java.io.File

internal class SessionFileRemover(
    private val sessionId: String,
) : SessionFunction {
    fun removeSessionFile(input: File) {
        SessionDirectory(sessionId, input).clearDirectory()
    }

    override fun invoke(input: File) {
        removeSessionFile(input)
    }
}
