/*
 * Serializes Unit by delegating serialize, deserialize and the descriptor to an ObjectSerializer
 * named kotlin.Unit that holds the Unit instance.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("NON_EXPORTABLE_TYPE")
internal object UnitSerializer : KSerializer<Unit> {
    /**
     * One shared delegate keeps the descriptor identical for serialize and deserialize.
     */
    private val delegate = ObjectSerializer("kotlin.Unit", Unit)
    override fun serialize(encoder: Encoder, value: Unit) = delegate.serialize(encoder, value)
    override fun deserialize(decoder: Decoder) = delegate.deserialize(decoder)
    override val descriptor: SerialDescriptor get() = delegate.descriptor
}
