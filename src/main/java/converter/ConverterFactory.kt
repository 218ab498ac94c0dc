package converter

import kotlin.reflect.KClass

/**
 * Converters are returned untyped, so callers must cast to the expected Converter type.
 */
interface ConverterFactory {

    fun converterFor(type: KClass<*>) : Converter<*>

    fun listConverterFor(type: KClass<*>) : Converter<*>
}
