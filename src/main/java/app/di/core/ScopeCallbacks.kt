/*
 * Holds an optional close callback, contravariant in the closed type.
 */
package app.di.core

data class ScopeCallbacks<in T : Any>(
    val onClose: ((T) -> Unit)? = null
) {
    override fun toString(): String = "Callbacks(onClose=$onClose)"
}
