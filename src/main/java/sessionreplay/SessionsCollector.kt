/*
 * Builds SessionDirectory objects for the ids under the root without checking that they exist,
 * runs the operation on them, and casts its result to a list.
 */
package sessionreplay

import java.io.File

internal class SessionsCollector(
    private val sessionIds: List<String>,
    private val operation: SessionFunction<List<SessionDirectory>, *>,
) : SessionFunction<File, List<*>> {

    override fun invoke(input: File): List<*> {
        val sessions = sessionIds.map {
            SessionDirectory(it, input)
        }
        return operation.invoke(sessions) as List<*>
    }
}
