/*
 * Gives composables a ViewModel from a ViewModelStoreOwner, defaulting the owner to the one found
 * in composition and reading or creating the instance through a ViewModelProvider.
 */
package viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner =
        ViewModelStoreOwnerProvider.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        // Owners with a default factory supply their own creation extras; other owners get empty
        // extras.
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
): VM {
    return viewModelStoreOwner.get(modelClass, key, factory, extras)
}

private fun <VM : ViewModel> ViewModelStoreOwner.get(
    javaClass: Class<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    // A passed factory wins, then the owner's default factory; only otherwise is the provider
    // built from the owner alone.
    val provider = if (factory != null) {
        ViewModelProvider(this.viewModelStore, factory, extras)
    } else if (this is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider(this)
    }
    // A key lets one class have several instances in the same store; without it the provider's
    // default key for the class is used.
    return if (key != null) {
        provider[key, javaClass]
    } else {
        provider[javaClass]
    }
}
