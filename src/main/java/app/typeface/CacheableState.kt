package app.typeface

import androidx.compose.runtime.State

/**
 * A typeface that may still be loading: [value] is the current typeface and [isCacheable] tells
 * whether it is final and may be kept by the loader's cache.
 */
interface CacheableState : State<Any> {
    fun isCacheable(): Boolean
}
