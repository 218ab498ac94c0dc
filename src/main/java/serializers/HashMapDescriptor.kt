/*
 * Map-like descriptor named kotlin.collections.HashMap, built from key and value descriptors.
 */
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

internal class HashMapDescriptor(
    keyDesc: SerialDescriptor,
    valueDesc: SerialDescriptor
) : MapLikeDescriptor("kotlin.collections.HashMap", keyDesc, valueDesc)
