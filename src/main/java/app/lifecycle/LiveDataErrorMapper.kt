package app.lifecycle

import androidx.lifecycle.b0_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tracking.OrderTracker

class LiveDataErrorMapper : ReadOnlyProperty<b0_2, OrderTracker> {
    /**
     * Every read of a property delegated here throws NullPointerException.
     */
    override fun getValue(thisRef: b0_2, property: KProperty<*>): OrderTracker = throw NullPointerException()
}
