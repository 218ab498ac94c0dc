/*
 * Wraps another Retrofit converter factory and turns any Exception it throws while building a
 * request, response or string converter into null. Retrofit reads null as "this factory does not
 * handle the type" and asks the next registered factory, so one failing type does not stop the
 * others.
 */
package com.velrerex.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SilentConverterFactory(private val wrappedFactory: Converter.Factory) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return try {
            wrappedFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        } catch (e: Exception) {
            // The exception is dropped. If no later factory accepts the type, Retrofit reports
            // that no converter was found. Errors that are not Exceptions still propagate.
            null
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return try {
            wrappedFactory.responseBodyConverter(type, annotations, retrofit)
        } catch (e: Exception) {
            null
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return try {
            wrappedFactory.stringConverter(type, annotations, retrofit)
        } catch (e: Exception) {
            null
        }
    }
}
