package attributes

import android.os.Bundle

/**
 * Adds a feature's own attributes to an analytics event's bundle, given the cart total the event
 * is about.
 */
interface AttributesProvider {
    fun putJokerAttributes(attributes: Bundle, total: Double)
}
