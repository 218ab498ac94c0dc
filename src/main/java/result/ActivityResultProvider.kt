/*
 * Registers result contracts directly on the given registry under the caller's key, passing each
 * parsed result to the callback.
 */
package result

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/** A ResultProvider over one activity's (or fragment's) ActivityResultRegistry. */
class ActivityResultProvider(private val registry: ActivityResultRegistry) : ResultProvider {

    /**
     * Without a lifecycle owner, the launcher stays registered until unregister is called on it.
     */
    override fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: (O) -> Unit,
    ): ActivityResultLauncher<I> = registry.register(key, contract) { callback(it) }
}
