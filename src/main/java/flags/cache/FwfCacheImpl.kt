/*
 * Stores flag results in the app database and streams them back, sending any failure to the error
 * reporter instead of throwing it.
 */
package flags.cache

import app.feed.entity.FwfEntity
import com.velrerex.storage.AppDatabase
import fwfd.com.fwfsdk.model.db.FWFResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import errors.ErrorReporter

internal class FwfCacheImpl(
    private val appDatabase: AppDatabase,
    private val errorReporter: ErrorReporter
) : FwfCache {

    override fun getFwfCachesFlow(): Flow<List<FwfEntity>> {
        return appDatabase.daoTwo
            .observeFlags()
            .catch {
                // Report the failure and fall back to an empty list
                errorReporter.report(it)
                // After a failure, the flow ends once this single empty list is emitted.
                emit(emptyList())
            }
    }

    override suspend fun saveFwfCache(flagsMap: Map<String, FWFResult>) {
        try {
            // Each map entry becomes one entity keyed by the map key, with the result's variation
            // and abtest values.
            val list = flagsMap.map { mapEntry ->
                FwfEntity(mapEntry.key, mapEntry.value.variation, mapEntry.value.abtest)
            }
            appDatabase.daoTwo.updateFlags(list)
        } catch (e: Throwable) {
            errorReporter.report(e)
        }
    }

}
