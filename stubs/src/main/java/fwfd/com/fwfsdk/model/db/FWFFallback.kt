// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: the value a flag takes when no variation is known.
package fwfd.com.fwfsdk.model.db

class FWFFallback(
    val variation: Any?,
    val type: FallbackTypes = FallbackTypes.FROM_VALUE,
) {
    enum class FallbackTypes {
        /** The fallback value itself is the result. */
        FROM_VALUE,
        /** The last stored variation is used, and the value only when none is stored. */
        FROM_CACHE,
    }
}
