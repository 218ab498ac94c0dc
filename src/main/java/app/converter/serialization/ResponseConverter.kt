package app.converter.serialization

import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Converts response bodies to objects of type [T] by delegating
 * to [Serializer.deserialize].
 */
class ResponseConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer
) : Converter<ResponseBody, T> {
    /**
     * Declared for Java callers; anything deserialize throws propagates to the Retrofit call as
     * its failure.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        return serializer.deserialize(loader, value)
    }
}
