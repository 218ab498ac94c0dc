/*
 * Lazily applies transformer to each element only when next() is called. Each iterator() call
 * starts a fresh source iterator.
 */
package app.sequence

public class TransformingSequence<T, R>(

    private val sequence: Sequence<T>,

    private val transformer: (T) -> R,

    ) : Sequence<R> {

    /**
     * Each element is transformed first, and then the iterator it maps to is expanded in order.
     */
    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> =

        kotlin.sequences.sequence { for (element in this@TransformingSequence) yieldAll(iterator(element)) }

    override fun iterator(): Iterator<R> = MappingIterator()
    inner class MappingIterator : Iterator<R> {

        private val src = sequence.iterator()

        override fun hasNext() = src.hasNext()

        override fun next() = transformer(src.next())

    }

}
