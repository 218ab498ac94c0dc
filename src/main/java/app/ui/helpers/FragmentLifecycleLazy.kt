/*
 * Provides a property delegate that keeps a value for one fragment view lifecycle. The value is
 * computed on first read or set directly, and it is cleared when the view is destroyed. When the
 * fragment reaches ON_CREATE, the delegate observes viewLifecycleOwnerLiveData and attaches the
 * destroy observer to each new view lifecycle. Because of this, the first read after a view
 * teardown runs the initializer again.
 */
package app.ui.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentLifecycleLazy<T : Any>(
    private val fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T>, ReadOnlyProperty<Fragment, T> {

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cachedValue = null
        }
    }
    private val createObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // The fragment is the owner of this observation, so each recreated view also receives
            // the destroy observer.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { vlo ->
                vlo?.lifecycle?.addObserver(destroyObserver)
            }
        }
    }
    private var cachedValue: T? = null

    init {
        fragment.lifecycle.addObserver(createObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // If the initializer is null and nothing has been set, the value stays null and the check
        // below throws IllegalStateException.
        cachedValue = cachedValue ?: initializer?.invoke()
        return checkNotNull(cachedValue) {
            """
            Property '${property.name}' of class '${thisRef.javaClass.name}': must not be null.
            Current Lifecycle state = ${thisRef.lifecycle.currentState}
            """.trimIndent()
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
