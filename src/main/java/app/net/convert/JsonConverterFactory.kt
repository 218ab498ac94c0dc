/*
 * Adapts a model adapter factory to Retrofit, choosing a JSON converter for request and response
 * bodies from the declared Java type. Both directions use the same type dispatch and differ only
 * in which wrapper they return. Returning null tells Retrofit that this factory does not handle
 * the type, so Retrofit moves on to the next registered factory.
 */
package app.net.convert

import converter.ConverterFactory as ModelAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.RequestBody
import okhttp3.ResponseBody

class JsonConverterFactory(private val adapterFactory: ModelAdapterFactory) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // A plain class such as Vendor goes to listConverterFor, while a generic type such as
        // List<Vendor> goes to converterFor with its first type argument, Vendor.
        return when (type) {
            is Class<*> ->
                adapterFactory.listConverterFor(type.kotlin)?.let {
                    ResponseBodyConverter(it)
                }
            is ParameterizedType -> {
                // Only the first type argument is used, so for Map<K, V> the converter is chosen
                // by K alone.
                adapterFactory.converterFor((type.actualTypeArguments.firstOrNull() as Class<*>).kotlin)?.let {
                    ResponseBodyConverter(it)
                }
            }
            else -> null
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Uses the same dispatch as responseBodyConverter, so request and response bodies of one
        // type pick the same adapter.
        return when (type) {
            is Class<*> ->
                adapterFactory.listConverterFor(type.kotlin)?.let {
                    RequestBodyConverter(it)
                }
            is ParameterizedType -> {
                adapterFactory.converterFor((type.actualTypeArguments.firstOrNull() as Class<*>).kotlin)?.let {
                    RequestBodyConverter(it)
                }
            }
            else -> null
        }
    }
}
