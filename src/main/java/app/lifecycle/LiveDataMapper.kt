package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tracking.OrderTracker

class LiveDataMapper<T> : ReadOnlyProperty<LifecycleOwner, OrderTracker> {
    /**
     * Every read of a property delegated here throws NullPointerException.
     */
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): OrderTracker = throw NullPointerException()
}
