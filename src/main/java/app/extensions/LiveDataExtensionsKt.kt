/*
 * Passes each LiveData value to block while owner is active, silently skipping nulls.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T) -> Unit) {
    this.observe(owner) { result ->
        result?.let { block(it) }
    }
}
