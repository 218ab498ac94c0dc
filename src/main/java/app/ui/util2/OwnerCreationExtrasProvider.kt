/*
 * Picks CreationExtras in three steps: the explicit producer, then the owner's defaults if it
 * implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty. The lazy owner is
 * resolved only at call time, and only when no producer is given.
 */
package app.ui.util2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides default [CreationExtras][androidx.lifecycle.viewmodel.CreationExtras] for
 * the [ViewModelStoreOwner][androidx.lifecycle.ViewModelStoreOwner] passed as an 'owner' parameter.
 */
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
