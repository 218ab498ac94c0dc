package viewmodel.ext

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Build a ViewModel instance for the given ViewModelParameter
 */
fun <T : ViewModel> ae1.a_2.resolveViewModel(viewModelParameters: md1.b_2<T>): T {
    // A new provider is built on every call; whether an existing ViewModel is reused depends on
    // the store passed in, not on this function.
    return md1.c_2.b(
        ViewModelProvider(
            viewModelParameters.f(),
            md1.c_2.a(this, viewModelParameters)
        ),
        viewModelParameters
    )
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
fun <T : ViewModel> ae1.a_2.resolveViewModelWithOwner(
    qualifier: yd1.a_2? = null,
    owner: () -> md1.a_2,
    clazz: KClass<T>,
    state: (() -> Bundle)? = null,
    parameters: (() -> xd1.a_2)? = null
): T {
    // The owner lambda is invoked once, so both values passed on come from the same owner
    // instance.
    val viewModelOwner = owner()
    // Arguments are positional, so their order must match md1.b_2's constructor: clazz, qualifier,
    // state, parameters, then the owner's b() and a().
    return resolveViewModel(md1.b_2(clazz, qualifier, state, parameters, viewModelOwner.b(), viewModelOwner.a()))
}
