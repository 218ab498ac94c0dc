/*
 * A read-only property delegate on a LifecycleOwner whose declared value type is a Koin Scope.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.core.scope.Scope

class LiveDataErrorMapper : ReadOnlyProperty<LifecycleOwner, Scope> {
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): Scope = throw NullPointerException()
}
