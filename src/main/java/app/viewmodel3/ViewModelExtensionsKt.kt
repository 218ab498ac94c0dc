/*
 * Resolves a ViewModel of the given class from the component's resolved scope, passing the
 * qualifier, the store owner supplier and an optional parameter supplier on to
 * resolveViewModelWithOwner.
 */
package app.viewmodel3

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import app.di.koin.resolveScope
import app.naming.ValueHolder
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import viewmodel.ext.resolveViewModelWithOwner
import viewmodel2.StoreHolder

fun <T : ViewModel> ComponentCallbacks.viewModel(
    qualifier: ValueHolder?,
    clazz: KClass<T>,
    owner: () -> StoreHolder,
    parameters: (() -> ParametersHolder)?
): T = resolveScope().resolveViewModelWithOwner(
    qualifier = qualifier,
    owner = owner,
    clazz = clazz,
    parameters = parameters
)
