/*
 * Abstract base encoder that implements the per-element methods of CompositeEncoder by asking
 * shouldEncodeElement and, when it returns true, forwarding the value to the matching single-value
 * encode method. Subclasses supply the primitive and string writers, encodeSerializableValue and
 * the filter itself. When the filter returns false, the element is dropped silently and nothing is
 * written. The primitive element methods are final, so subclasses change what gets written only
 * through shouldEncodeElement.
 */
package app.serialization.encoding

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import rb1.h_2

/**
 * Base [Encoder] whose element methods write a value only when [shouldEncodeElement] allows it.
 */
public abstract class AbstractEncoder : Encoder, CompositeEncoder {

    /**
     * Inline values are written by this same encoder, with no wrapper, so they go through the same
     * writers and filter.
     */
    override fun encodeInline(inlineDescriptor: SerialDescriptor): Encoder {
        return this
    }

    public abstract override fun encodeByte(value: Byte)
    public abstract override fun encodeShort(value: Short)
    public abstract override fun encodeInt(value: Int)
    public abstract override fun encodeLong(value: Long)
    public abstract override fun encodeFloat(value: Float)
    public abstract override fun encodeDouble(value: Double)
    public abstract override fun encodeBoolean(value: Boolean)
    public abstract override fun encodeChar(value: Char)
    public abstract override fun encodeString(value: String)
    /**
     * Subclasses implement this, and encodeSerializableElement forwards to it after filtering.
     */
    public abstract override fun <T> encodeSerializableValue(serializer: h_2<T>, value: T)

    /**
     * Returns whether element at [index] with [descriptor] should be encoded.
     */
    public abstract fun shouldEncodeElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * Every primitive and string element method below follows this same pattern: filter by
     * descriptor and index, then delegate to the single-value writer.
     */
    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        if (shouldEncodeElement(descriptor, index)) encodeShort(value)
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        if (shouldEncodeElement(descriptor, index)) encodeDouble(value)
    }

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        if (shouldEncodeElement(descriptor, index)) encodeChar(value)
    }

    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        if (shouldEncodeElement(descriptor, index)) encodeLong(value)
    }

    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        if (shouldEncodeElement(descriptor, index)) encodeByte(value)
    }

    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        if (shouldEncodeElement(descriptor, index)) encodeFloat(value)
    }

    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        if (shouldEncodeElement(descriptor, index)) encodeInt(value)
    }

    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        if (shouldEncodeElement(descriptor, index)) encodeBoolean(value)
    }

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        if (shouldEncodeElement(descriptor, index)) encodeString(value)
    }

    /**
     * Unlike the primitive element methods, this one stays open for overriding, but as written it
     * is gated by the same filter.
     */
    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: h_2<T>,
        value: T
    ) {
        if (shouldEncodeElement(descriptor, index)) {
            encodeSerializableValue(serializer, value)
        }
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: h_2<T>,
        value: T?
    ) {
        if (shouldEncodeElement(descriptor, index)) {
            // A null value is passed through unchanged. How null is written is decided by
            // encodeNullableSerializableValue, not here.
            encodeNullableSerializableValue(serializer, value)
        }
    }
}
