/*
 * Builds ViewModels by looking up the exact requested class in an injected map of providers and
 * calling get. A class with no entry throws IllegalArgumentException, and so does a subclass or
 * superclass of a registered key.
 */
package app.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MapViewModelFactory : ViewModelProvider.Factory {

    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>

    constructor(providers: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>) {
        this.providers = providers
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (providers[modelClass]?.get() as? T) ?: throw IllegalArgumentException("No $modelClass has been provided.")
    }
}
