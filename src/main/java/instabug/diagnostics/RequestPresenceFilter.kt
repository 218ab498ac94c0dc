package instabug.diagnostics

/**
 * Filters out null-request results.
 * Returns `true` when a request was built for the attachment.
 */
internal object RequestPresenceFilter : (Pair<*, *>) -> Boolean {
    /**
     * Only the second element is checked, so a null first element still passes.
     */
    override fun invoke(pair: Pair<*, *>): Boolean = pair.second != null
}
