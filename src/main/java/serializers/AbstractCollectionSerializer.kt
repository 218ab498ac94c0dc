/*
 * Deserializes a collection by filling a mutable Builder and converting it to the result, while
 * subclasses supply the conversions and the element reads. merge seeds the builder from a previous
 * collection, so decoded elements are appended after the existing ones. It then chooses between
 * sequential decoding with a known size and index-by-index decoding until DECODE_DONE.
 */
package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

@OptIn(ExperimentalSerializationApi::class)
sealed class AbstractCollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {

    abstract override val descriptor: SerialDescriptor

    protected abstract fun Collection.collectionSize(): Int
    protected abstract fun Collection.collectionIterator(): Iterator<Element>
    protected abstract fun allocateBuilder(): Builder
    protected abstract fun Builder.builderSize(): Int
    protected abstract fun Builder.setSize(size: Int)
    protected abstract fun Collection.toBuilder(): Builder
    protected abstract fun Builder.toResult(): Collection

    /**
     * Asks the decoder for the element count and lets the builder presize itself before any
     * element is read; only the sequential path calls it.
     */
    private fun readSize(decoder: CompositeDecoder, builder: Builder): Int {
        val size = decoder.decodeCollectionSize(descriptor)
        builder.setSize(size)
        return size
    }

    override fun deserialize(decoder: Decoder): Collection = merge(decoder, null)

    fun merge(decoder: Decoder, previous: Collection?): Collection {
        val builder = previous?.toBuilder() ?: allocateBuilder()
        // The existing size is the offset for new elements: a previous collection of 3 elements
        // makes decoded index 0 land at position 3.
        val startIndex = builder.builderSize()
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Sequential formats deliver elements in order, so the size is read once and every element
        // is read in one call.
        if (compositeDecoder.decodeSequentially()) {
            readAllElements(compositeDecoder, builder, startIndex, readSize(compositeDecoder, builder))
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Decoder indexes count from the new data only; adding startIndex keeps previously
                // merged elements in place.
                readElement(compositeDecoder, startIndex + index, builder)
            }
        }
        // endStructure runs after all element reads and before the builder is converted to the
        // result.
        compositeDecoder.endStructure(descriptor)
        return builder.toResult()
    }

    protected abstract fun readAllElements(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int)

    /**
     * Reads one element at index into builder; merge relies on the default checkIndex of true.
     */
    protected abstract fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
        checkIndex: Boolean = true
    )
}
