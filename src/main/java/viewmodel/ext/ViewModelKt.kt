package viewmodel.ext

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.naming.ValueHolder
import app.viewmodel4.ScopedViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel2.StoreHolder
import viewmodel2.ViewModelParams
import kotlin.reflect.KClass

/**
 * Build a ViewModel instance for the given ViewModelParameter
 */
fun <T : ViewModel> Scope.resolveViewModel(viewModelParameters: ViewModelParams<T>): T {
    // A new provider is built on every call; whether an existing ViewModel is reused depends on
    // the store passed in, not on this function.
    val provider = ViewModelProvider(
        viewModelParameters.viewModelStore,
        ScopedViewModelFactory(this, viewModelParameters)
    )
    // A qualified ViewModel is kept in the store under its qualifier's value, apart from the
    // unqualified one of the same class.
    return viewModelParameters.qualifier?.let { provider.get(it.value, viewModelParameters.clazz.java) }
        ?: provider.get(viewModelParameters.clazz.java)
}

/**
 * Build a ViewModel instance for the given ViewModelParameter
 *
 * @param qualifier - bean qualifier
 * @param state - Bundle for ViewModel SavedStateHandle constructor
 * @param owner - to retrieve ViewModelStore & StateRegistry
 * @param clazz - class of reference
 * @param parameters - additional parameters
 *
 */
fun <T : ViewModel> Scope.resolveViewModelWithOwner(
    qualifier: ValueHolder? = null,
    owner: () -> StoreHolder,
    clazz: KClass<T>,
    state: (() -> Bundle)? = null,
    parameters: (() -> ParametersHolder)? = null
): T {
    // The owner lambda is invoked once, so both values passed on come from the same owner
    // instance.
    val viewModelOwner = owner()
    // Arguments are positional, so their order must match ViewModelParams' constructor: clazz,
    // qualifier, state, parameters, then the owner's store and state registry.
    return resolveViewModel(ViewModelParams(clazz, qualifier, state, parameters, viewModelOwner.store, viewModelOwner.stateRegistry))
}
