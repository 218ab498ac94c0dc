package app.collections.persistent

/**
 * A read-only collection.
 */
interface ImmutableCollection<out E> : Collection<E>
