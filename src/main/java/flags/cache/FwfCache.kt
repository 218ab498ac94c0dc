/*
 * Contract for saving flag results and observing the stored flag entities as a flow.
 */
package flags.cache

import app.feed.entity.FwfEntity
import fwfd.com.fwfsdk.model.db.FWFResult
import kotlinx.coroutines.flow.Flow

interface FwfCache {
    suspend fun saveFwfCache(flagsMap: Map<String, FWFResult>)

    fun getFwfCachesFlow(): Flow<List<FwfEntity>>
}
