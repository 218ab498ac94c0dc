package app.collections.persistent

/**
 * A read-only set.
 */
interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
