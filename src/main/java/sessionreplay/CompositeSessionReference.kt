/*
 * Adapts a LogsAndAttachmentsSyncer into a function that turns session metadata into its composite
 * session pair.
 */
package sessionreplay

internal class CompositeSessionReference(private val syncer: LogsAndAttachmentsSyncer) : (SessionMetadata) -> Pair<String, NetworkEntity> { override fun invoke(metadata: SessionMetadata): Pair<String, NetworkEntity> = syncer.toCompositeSession(metadata) }
