package app.converter.serialization

import okhttp3.MediaType
import rb1.l_2
import retrofit2.Converter

/**
 * Creates a [Converter.Factory] for the receiver format that uses the given [contentType].
 */
fun l_2.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.FromFormat(this))
