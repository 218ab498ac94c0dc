/*
 * Submits a SessionFileRemover for the metadata's uuid, then removes the same uuid from the
 * session store.
 */
package sessionreplay

internal class MetadataHandler(
    private val directoryProvider: SessionExecutor,
    private val cleaner: SessionStore,
) : Function1<SRSessionMetadata, Unit> {

    override fun invoke(metadata: SRSessionMetadata) {
        directoryProvider.submit(SessionFileRemover(metadata.uuid))
        cleaner.remove(metadata.uuid)
    }
}
