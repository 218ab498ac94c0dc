/*
 * Exposes items as a Sequence along with their count.
 */
package sequence.source

interface CountedSequenceSource<out T> {
    fun asSequence(): Sequence<T>
    val count: Int
}
