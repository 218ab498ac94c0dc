// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: the user the flags are resolved for.
package fwfd.com.fwfsdk

import java.util.concurrent.ConcurrentHashMap

class FWFUser internal constructor() {
    @Volatile
    var userId: String? = null

    @Volatile
    var googleClientId: String? = null

    private val attributes = ConcurrentHashMap<String, Any>()

    /** A null value removes the attribute. */
    fun setAttribute(key: String, value: Any?) {
        if (value == null) attributes.remove(key) else attributes[key] = value
    }

    fun getAttribute(key: String): Any? = attributes[key]

    fun getAttributes(): Map<String, Any> = HashMap(attributes)
}
