package app.datastore

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import n81.d_2
import r81.l_2
import v2.c_2
import v2.e_2
import v2.f_2
import v2.j_2
import w2.b_2

internal class SingletonDataStoreDelegate<T>(
    private val fileName: String,
    private val serializer: j_2<T>,
    corruptionHandler: b_2<T>?,
    private val produceMigrations: (Context) -> List<c_2<T>>,
    private val scope: CoroutineScope
) : d_2<Context, e_2<T>> {
    /**
     * Volatile so that a store published inside the lock is visible to the unlocked fast-path
     * read.
     */
    @Volatile
    private var cachedValue: e_2<T>? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: l_2<*>): e_2<T> {
        return cachedValue ?: synchronized(lock) {
            // Checked again under the lock because two threads can both miss the fast path, and
            // only the first may create the store.
            if (cachedValue == null) {
                // Only the application context is captured, never thisRef itself.
                val applicationContext = thisRef.applicationContext

                cachedValue = f_2.a(
                    serializer,
                    null, // the corruption handler is not passed on
                    produceMigrations(applicationContext),
                    scope
                ) {
                    applicationContext.dataStoreFile(fileName)
                }
            }

            cachedValue!!
        }
    }
}
