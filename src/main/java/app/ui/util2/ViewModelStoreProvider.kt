/*
 * Returns whatever storeProducer returns, calling it anew on every invocation.
 */
package app.ui.util2

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the [ViewModelStoreOwner] created by [storeProducer]. */
class ViewModelStoreProvider(
    private val storeProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return storeProducer()
    }
}
