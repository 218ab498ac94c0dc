package app.typeface

import androidx.compose.runtime.State

/**
 * The result of attempting to make a Typeface
 *
 * @see TypefaceLoader
 */
interface FontResult : State<Any> {
    /**
     * Returns true if this result may be stored in the cache
     */
    fun isCacheable(): Boolean

    /**
     * Results are cacheable by default. Pass false to have the loader drop them.
     */
    class ValueResult(
        override val value: Any,
        private val cacheable: Boolean = true
    ) : FontResult {
        override fun isCacheable(): Boolean = cacheable
    }

    /**
     * Cacheability is read from the state on every call, so it can change after creation. The
     * loader checks it again on each cache hit.
     */
    class StateResult(
        private val current: CacheableState
    ) : FontResult {
        override fun isCacheable(): Boolean = current.isCacheable()
        override val value: Any
            get() = current.value
    }
}
