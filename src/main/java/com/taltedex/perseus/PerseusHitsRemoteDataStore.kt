/*
 * Posts stored hits to the collector, split into requests of at most the configured batch size.
 */
package com.taltedex.perseus

/** Sends hits to the collector. */
interface PerseusHitsRemoteDataStore {
    /** True when the collector took the whole batch. */
    fun sendHits(hits: List<Map<String, String>>): Boolean
}

class PerseusHitsRemoteDataStoreImpl(
    private val perseusHitsApi: PerseusHitsApi,
    private val configProvider: PerseusConfigProvider,
) : PerseusHitsRemoteDataStore {

    override fun sendHits(hits: List<Map<String, String>>): Boolean {
        if (hits.isEmpty()) return true
        // A batch size of 0 or less is taken as 1. all stops at the first rejected chunk: later
        // chunks are not sent, and the chunks already accepted stay sent.
        return hits.chunked(configProvider.batchSize.coerceAtLeast(1)).all { batch ->
            perseusHitsApi.sendHits(PerseusHitsBatch(batch)).execute().use { response -> response.isSuccessful }
        }
    }

    private inline fun <T> retrofit2.Response<*>.use(block: (retrofit2.Response<*>) -> T): T =
        try {
            block(this)
        } finally {
            // Closes whichever body the response holds, so the connection is released.
            errorBody()?.close()
            (body() as? okhttp3.ResponseBody)?.close()
        }
}
