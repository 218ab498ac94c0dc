/*
 * Serialises a model to a JSON string with its adapter and sends that string as a UTF-8 JSON
 * request body.
 */
package app.net.convert

import converter.Converter as ModelAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter<Model>(private val typeAdapter: ModelAdapter<Model>) : Converter<Model, RequestBody> {

    override fun convert(value: Model): RequestBody {
        val content = typeAdapter.convertToString(value)
        return RequestBody.create(MediaType, content)
    }

    companion object {
        /**
         * Parsed once and shared by all instances, so each request carries the same content type.
         */
        private val MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
