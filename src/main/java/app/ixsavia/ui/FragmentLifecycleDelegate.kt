/*
 * Stores a per-fragment value that lives only as long as the fragment's view. When the fragment is
 * created, it watches the fragment's view-lifecycle LiveData and attaches an observer to each new
 * view lifecycle. That observer clears the cache when the view is destroyed. Reads rebuild the
 * value lazily from the initializer, and writes replace it directly.
 */
package app.ixsavia.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentViewLifecycleStateDelegate<T : Any>(
    private val fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {
    private var cachedValue: T? = null

    private val createLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // Each new view gets its own observer, so the cache is cleared for every view
            // instance, not only the first one.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
            }
        }
    }

    // Drops the cached value once the fragment's view is destroyed.
    private val viewLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cachedValue = null
        }
    }

    init {
        fragment.lifecycle.addObserver(createLifecycleObserver)
    }

    /**
     * After a view is destroyed the cache is null, so the next read calls the initializer again.
     * With no initializer and no set since then, the read throws IllegalStateException naming the
     * property and the current lifecycle state.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = cachedValue
        if (value == null) {
            cachedValue = initializer?.invoke()
        }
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
