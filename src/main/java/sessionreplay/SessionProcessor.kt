/*
 * Compresses logs for every session, then zips screenshots for every session, and returns the ids
 * in input order; a throwing step stops all remaining work.
 */
package sessionreplay

internal class SessionProcessor(
    private val compressor: SessionFunction<SessionDirectory, *> = SessionFileUtils.compressionOperation,
    private val screenshotZipper: SessionFunction<SessionDirectory, *> = SessionDirectoryZipper(),
) : SessionFunction<List<SessionDirectory>, List<String>> {
    override fun invoke(input: List<SessionDirectory>): List<String> {
        input.forEach { compressor.invoke(it) }
        input.forEach { screenshotZipper.invoke(it) }
        return input.map { it.sessionId }
    }
}
