/*
 * Creates ViewModels by looking up the requested class in an injected map of providers and asking
 * that provider for an instance. It fails when the class has no entry.
 */
package pickup.vendors.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MultiViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider: Provider<ViewModel>?
        val viewModel: ViewModel?
        provider = viewModels[modelClass]
        viewModel = provider?.get()
        // A missing map entry makes provider null and ends in IllegalArgumentException. Lookup
        // uses the exact class as the key, so each subclass needs its own entry.
        return viewModel as? T ?: throw IllegalArgumentException("No $modelClass has been provided.")
    }
}
