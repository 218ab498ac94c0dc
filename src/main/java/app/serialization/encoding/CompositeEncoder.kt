package app.serialization.encoding

import kotlinx.serialization.descriptors.SerialDescriptor
import rb1.h_2

/**
 * Writes the elements of a structured value described by a [SerialDescriptor].
 */
interface CompositeEncoder {
// region === Primitive values

    /**
     * Encodes primitive `byte` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    /**
     * Encodes primitive `short` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    /**
     * Encodes primitive `int` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    /**
     * Encodes primitive `long` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Encodes primitive `float` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Encodes primitive `double` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Encodes primitive `boolean` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Encodes primitive `char` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    /**
     * Encodes `String` [value] for an element [index] with corresponding [descriptor].
     */
    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

// endregion
// region === Composite values

    /**
     * Determines whether a value of [index] element with corresponding [descriptor] can be encoded.
     */
    public fun canEncodeElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * Encodes [value] of a non-primitive type for an element [index] with corresponding [descriptor].
     */
    public fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: h_2<T>,
        value: T
    )

    /**
     * Encodes nullable [value] for an element [index] with corresponding [descriptor].
     */
    public fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: h_2<T>,
        value: T?
    )

// endregion
// region === Finalization

    /**
     * Finalizes structured encoding of the [descriptor] portion of input.
     */
    public fun endStructure(descriptor: SerialDescriptor)

// endregion
}
