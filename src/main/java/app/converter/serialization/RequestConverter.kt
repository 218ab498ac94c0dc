package app.converter.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/** Convert objects of type [T] to serialized request bodies with a given [contentType]. */
class RequestConverter<T>(
    private val contentType: MediaType,
    saver: SerializationStrategy<T>,
    private val serializer: Serializer
) : Converter<T, RequestBody> {

    @Suppress("UNCHECKED_CAST")
    private val saver = saver as SerializationStrategy<T>

    /**
     * The same contentType is passed on every call, so all bodies from this converter share one
     * media type.
     */
    override fun convert(value: T): RequestBody {
        return serializer.serialize(contentType, saver, value)
    }
}
