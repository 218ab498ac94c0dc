/*
 * Maps each source element together with its zero-based position. Every iterator() call restarts
 * the count at 0 over a fresh source iterator.
 */
package app.sequence

internal class TransformingIndexedSequence<T, R>(

    private val sequence: Sequence<T>,

    private val transformer: (Int, T) -> R,

    ) : Sequence<R> {

    override fun iterator(): Iterator<R> {


        return IndexedIterator()

    }
    inner class IndexedIterator : Iterator<R> {

        private var index = 0

        private val src = sequence.iterator()

        override fun hasNext() = src.hasNext()

        override fun next(): R {

            val current = index++

            // the index wrapped around past Int.MAX_VALUE
            if (current < 0) throw ArithmeticException("Index overflow has happened.")

            // The index is taken before src.next() is called, so if the source throws, the counter
            // has still advanced.
            return transformer(current, src.next())

        }

    }

}
