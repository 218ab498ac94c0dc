/*
 * Feature check whose isEnabled returns true on every call.
 */
package flags

class FeatureFlags {

    companion object {
        @JvmStatic
        fun isEnabled() = true
    }

}
