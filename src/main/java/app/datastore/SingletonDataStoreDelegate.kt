/*
 * Lazily creates and caches a single DataStore for a property read from a Context. The first read
 * builds the store from the application context, and later reads return the cached instance.
 * Double-checked locking on a private lock keeps concurrent first reads from creating two stores.
 */
package app.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import android.content.Context

internal class SingletonDataStoreDelegate<T>(
    private val fileName: String,
    private val serializer: Serializer<T>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    private val produceMigrations: (Context) -> List<DataMigration<T>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<T>> {
    /**
     * Volatile so a thread reading outside the lock sees a store that is fully assigned, not a
     * stale null.
     */
    @Volatile
    private var cachedValue: DataStore<T>? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> {
        return cachedValue ?: synchronized(lock) {
            // A second check inside the lock stops a thread that waited on the lock from creating
            // another store after the first thread finished.
            if (cachedValue == null) {
                // The application context, not the reading Context, is given to migrations and the
                // file lambda, so the cached store keeps no reference to the reading Context.
                val applicationContext = thisRef.applicationContext

                cachedValue = DataStoreFactory.create(
                    serializer,
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) {
                    // For example, fileName "settings.pb" resolves to
                    // filesDir/datastore/settings.pb.
                    applicationContext.dataStoreFile(fileName)
                }
            }

            cachedValue!!
        }
    }
}
