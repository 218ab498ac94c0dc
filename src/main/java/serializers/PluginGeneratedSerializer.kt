package serializers

import kotlinx.serialization.KSerializer

internal interface PluginGeneratedSerializer<T> : KSerializer<T> {
    /**
     * Returns set of serializers for the properties of the serializable class [T].
     */
    public fun childSerializers(): Array<KSerializer<*>>
    /**
     * Classes without type parameters can keep this default, the shared EmptySerializersArray.
     */
    public fun typeParametersSerializers(): Array<out KSerializer<*>> = EmptySerializersArray
}
