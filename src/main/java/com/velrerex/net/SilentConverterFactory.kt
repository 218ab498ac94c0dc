package com.velrerex.net

import converter.Converter
import retrofit2.Retrofit
import zb1.c0_2
import zb1.e0_2
import java.lang.reflect.Type

/**
 * Wraps another factory so that any Exception it throws while building a converter becomes null.
 * Retrofit reads null as "not handled here" and moves on to the next registered factory. Errors
 * are not caught and still propagate.
 */
class SilentConverterFactory(private val wrappedFactory: Converter.Factory) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, c0_2>? {
        return try {
            wrappedFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        } catch (e: Exception) {
            null
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<e0_2, *>? {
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
