/*
 * Builds ViewModels from a Koin scope using the class, optional qualifier and parameters in
 * ViewModelParams, ignoring the requested modelClass.
 */
package app.viewmodel4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import viewmodel2.ViewModelParams

class ScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParams<T>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A qualifier, when present, is rebuilt as a named qualifier from its value.
        return scope.get(
            parameters.clazz,
            parameters.qualifier?.let { named(it.value) },
            parameters.parameters
        ) as T
    }
}
