package app.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import n81.d_2
import v2.c_2
import v2.e_2
import v2.j_2
import w2.b_2

/**
 * Returns a property delegate that builds the store on first access and reuses that same store for
 * every later access.
 */
internal fun <T> createDataStore(
    fileName: String,
    serializer: j_2<T>,
    corruptionHandler: b_2<T>? = null,
    produceMigrations: (Context) -> List<c_2<T>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
): d_2<Context, e_2<T>> = SingletonDataStoreDelegate(fileName, serializer, corruptionHandler, produceMigrations, scope)
