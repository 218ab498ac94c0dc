/*
 * Wraps the compose-spans loader: a fetch turns a failed (null) load into an empty list, and reset
 * clears both the spans store and the session metadata handler.
 */
package app.provider4

import app.apm.ApmLogger
import app.compose.WizardView
import app.session.db.SessionEventLogger

class ComposeSpansRepositoryImpl (
    private val composeSpansCacheHandler: ItemLoader,
    private val metaDataCacheHandler: SessionEventLogger,
    private val configurations: WizardView,
    private val logger: ApmLogger
) : ItemFetcher {
    override fun fetchItems(sessionId: String): List<*> {
        return composeSpansCacheHandler.loadItems(sessionId).orEmpty()
    }

    override fun reset() {
        composeSpansCacheHandler.refresh()
        metaDataCacheHandler.reset()
    }
}
