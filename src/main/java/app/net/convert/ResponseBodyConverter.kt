/*
 * Reads the whole response body as text and hands it to the adapter, which returns the parsed
 * model.
 */
package app.net.convert

import converter.Converter as ModelAdapter
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter<Model>(private val typeAdapter: ModelAdapter<Model>) : Converter<ResponseBody, Model> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Model {
        // OkHttp's string() reads the entire body into memory and closes it, so the body cannot be
        // read a second time.
        val content = value.string()
        return typeAdapter.convertFromString(content)
    }
}
