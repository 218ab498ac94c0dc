/*
 * Creates view models by exact class lookup in a map of providers, calling the matching provider
 * on each create.
 */
package ixvomex

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QcViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val viewModel = viewModels[modelClass]?.get() as? T

        if (viewModel != null) return viewModel

        // A class missing from the map, including a subclass of a registered one, ends here.
        throw IllegalArgumentException("No $modelClass has been provided.")
    }
}
