/*
 * Declares list operations that return a PersistentList result instead of changing the receiver in
 * place. For many edits, builder gives a MutableList whose build produces the result.
 */
package app.collections.persistent

/**
 * A read-only list whose modifying operations each return a [PersistentList].
 */
interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {
    fun add(element: @UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    operator fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun remove(element: @UnsafeVariance E): PersistentList<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun filter(predicate: (@UnsafeVariance E) -> Boolean): PersistentList<E>

    fun builder(): PersistentListBuilder<@UnsafeVariance E>

    /**
     * A [MutableList] that produces a [PersistentList] through [build].
     */
    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }
}
