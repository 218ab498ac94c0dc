/*
 * Wraps the syncer's fireLogsRequest as a function that takes a composite session pair.
 */
package sessionreplay

internal class FireLogsRequestReference(private val syncer: LogsAndAttachmentsSyncer) : (Pair<String, NetworkEntity>) -> Unit { override fun invoke(sessionArg: Pair<String, NetworkEntity>) = syncer.fireLogsRequest(sessionArg) }
