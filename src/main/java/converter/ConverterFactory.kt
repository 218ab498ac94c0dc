package converter

import kotlin.reflect.KClass

/**
 * Converters are returned untyped, so callers must cast to the expected Converter type; null means
 * the factory has no converter for the class.
 */
interface ConverterFactory {

    fun converterFor(type: KClass<*>) : Converter<*>?

    fun listConverterFor(type: KClass<*>) : Converter<*>?
}
