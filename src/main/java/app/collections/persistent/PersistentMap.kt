package app.collections.persistent

/**
 * A read-only map that can be changed through a [PersistentMapBuilder].
 */
interface PersistentMap<K, out V> : Map<K, V> {
    /**
     * K stays invariant because keys are both read and looked up.
     */
    fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>

    /**
     * A [MutableMap] that produces a [PersistentMap] through [build].
     */
    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
