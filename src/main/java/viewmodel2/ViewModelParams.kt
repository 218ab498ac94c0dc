/*
 * Groups a view model's class, an optional qualifier, optional lazy Bundle and Koin parameter
 * suppliers, a ViewModelStore and an optional saved-state owner.
 */
package viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import app.naming.ValueHolder
import org.koin.core.parameter.ParametersHolder
import app.savedstate.SavedStateOwner
import kotlin.reflect.KClass

class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: ValueHolder?,
    val state: (() -> Bundle)?,
    val parameters: (() -> ParametersHolder)?,
    val viewModelStore: ViewModelStore,
    val registryOwner: SavedStateOwner?
)
