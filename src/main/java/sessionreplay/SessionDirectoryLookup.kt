/*
 * Resolves one session's directory under the given root, returning null when that folder doesn't
 * exist on disk.
 */
package sessionreplay

import java.io.File

internal class SessionDirectoryLookup(private val sessionId: String) : SessionFunction<File, SessionDirectory?> {

    override fun invoke(input: File): SessionDirectory? {
        val session = SessionDirectory(
            sessionId = sessionId,
            parent = input,
        )

        return if (session.directory.exists()) {
            session
        } else {
            null
        }
    }
}
