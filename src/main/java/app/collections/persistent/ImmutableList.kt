/*
 * Declares a read-only list and a private sub-list view that maps its indices onto the backing
 * list, reading elements without copying them.
 */
package app.collections.persistent

import app.collections.internal.RangeChecks

/**
 * A read-only list.
 */
interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    /**
     * A read-only view over a range of an [ImmutableList].
     */
    private class ImmutableSubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            RangeChecks.checkSubListRange(fromIndex, toIndex, source.size)
        }

        /**
         * Fixed when the view is built, so later reads assume the source size stays the same.
         */
        override val size: Int = toIndex - fromIndex

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, size)
            // Example: in a view from 2 to 5, index 1 reads source[3].
            return source[index + fromIndex]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            RangeChecks.checkSubListRange(fromIndex, toIndex, size)
            // Offsets from the original source, not this view, so nesting adds no layers. Example:
            // subList(1, 2) of a 2..5 view covers source 3..4.
            return ImmutableSubList(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }
    }
}
