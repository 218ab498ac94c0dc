package app.serialization.encoding

import kotlinx.serialization.descriptors.SerialDescriptor
import rb1.a_2
import yb1.e_2

/**
 * Reads the elements of a structured value described by a [SerialDescriptor].
 */
interface CompositeDecoder {
    /**
     * Serializers module used while decoding.
     */
    public val serializersModule: e_2

    /**
     * Finalizes structured decoding of the [descriptor] portion of input.
     */
    public fun endStructure(descriptor: SerialDescriptor)

    /**
     * Returns index of the next element that should be consumed.
     */
    public fun decodeElementIndex(descriptor: SerialDescriptor): Int

    /**
     * Returns whether this decoder supports sequential access; `false` by default.
     */
    public fun decodeSequentially(): Boolean = false

    /**
     * Returns the size of the collection being decoded; the default implementation returns -1.
     */
    public fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as byte value.
     */
    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as boolean value.
     */
    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as short value.
     */
    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as double value.
     */
    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as long value.
     */
    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as int value.
     */
    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as float value.
     */
    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    /**
     * Decodes primitive element at a given [index] of the [descriptor] structure as char value.
     */
    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    /**
     * Decodes element at a given [index] of the [descriptor] structure as string value.
     */
    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Decodes non-primitive element at a given [index] of the [descriptor] structure
     * using given [deserializer], optionally using [previousValue].
     */
    public fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: a_2<T>,
        previousValue: T? = null
    ): T

    /**
     * Decodes nullable non-primitive element at a given [index] of the [descriptor] structure
     * using given [deserializer], optionally using [previousValue].
     */
    public fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: a_2<T?>,
        previousValue: T?
    ): T?
}
