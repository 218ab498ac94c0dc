/*
 * Provides a factory for a property delegate that lazily creates one DataStore per
 * Context-receiver property. The caller supplies a file name and serializer, and may add
 * corruption handling, migrations and a coroutine scope.
 */
package app.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Context

/**
 * By default the store runs on an IO dispatcher with a SupervisorJob, so a failing child coroutine
 * does not cancel the whole scope. Migrations default to none.
 */
internal fun <T> createDataStore(
    fileName: String,
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
): ReadOnlyProperty<Context, DataStore<T>> = SingletonDataStoreDelegate(fileName, serializer, corruptionHandler, produceMigrations, scope)
