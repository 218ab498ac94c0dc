/*
 * Serializes a Kotlin Pair as a key-value entry, mapping first to the key and second to the value,
 * and rebuilds the pair from the decoded parts.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@Suppress("NON_EXPORTABLE_TYPE", "ABSTRACT_MEMBER_WITH_DEFAULT_ARGUMENT")
internal class PairSerializer<K : Any, V : Any>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
) : KeyValueSerializer<K, V, kotlin.Pair<K, V>>(keySerializer, valueSerializer) {

    /**
     * Describes the pair as a class with two elements named first and second.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override val kotlin.Pair<K, V>.key: K get() = this.first
    override val kotlin.Pair<K, V>.value: V get() = this.second
    override fun toResult(key: K, value: V): kotlin.Pair<K, V> = key to value
}
