package app.sequence

internal class FilteringSequence<T>(

    private val sequence: Sequence<T>,

    private val predicate: (T) -> Boolean,

    ) : Sequence<T> {

    override fun iterator(): Iterator<T> = FilteringIterator()
    inner class FilteringIterator : Iterator<T> {

        private val src = sequence.iterator()

        // -1 means the next element is not fetched yet, 0 means the end was reached, 1 means
        // currentItem holds an element not yet returned.
        private var st: Int = -1

        private var currentItem: T? = null

        // Skips elements that fail the predicate until one passes or the source is exhausted.
        private fun calcNext() {

            while (src.hasNext()) {

                src.next().also { item ->

                    if (predicate(item)) {

                        st = 1

                        currentItem = item

                        return

                    }

                }

            }

            // Once 0, calcNext is never called again, because it only runs at -1, so the source is
            // not read again after it is exhausted.
            st = 0

        }

        override fun hasNext(): Boolean {

            if (st == -1) calcNext()

            return st == 1

        }

        override fun next(): T {

            if (st == -1) calcNext()

            if (st == 0) throw NoSuchElementException()

            val result = currentItem

            currentItem = null

            // Back to -1 so the next hasNext or next call fetches a fresh element.
            st = -1

            // A cast rather than !!, because a null stored for a nullable T is a valid element.
            @Suppress("UNCHECKED_CAST")
            return result as T

        }

    }

}
