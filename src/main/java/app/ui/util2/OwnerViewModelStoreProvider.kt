package app.ui.util2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore][androidx.lifecycle.ViewModelStore] of the
 * [ViewModelStoreOwner][androidx.lifecycle.ViewModelStoreOwner] passed as the [owner] parameter.
 */
class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is read only when invoke runs, never at construction.
        return owner.value.viewModelStore
    }
}
