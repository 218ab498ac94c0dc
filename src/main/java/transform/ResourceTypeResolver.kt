/*
 * Turns a JSON:API element or a model class into its resource type string, and throws
 * IllegalArgumentException instead of returning null. The element path relies on
 * JsonApiDiscriminators.typeOf, and the class path on the TypeMarker annotation read through Java
 * reflection. Every other method, and each alias at the end, forwards to one of these two.
 */
package transform

import app.annotation.TypeMarker
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonElement

/**
 * Finds the JSON:API type of a resource: from a document, its data (object or array, whose first
 * resource counts) or a resource object; or from a model class through its @TypeMarker.
 */
object ResourceTypeResolver {

    /**
     * typeOf checks a "type" primitive before "data" and uses only an array's first entry. So
     * {"data":[{"type":"orders"}]} gives "orders", while an empty data array or a bare string
     * throws.
     */
    fun resolve(element: JsonElement): String =
        JsonApiDiscriminators.typeOf(element)
            ?: throw IllegalArgumentException("No JSON:API resource type in $element")

    fun fromElement(element: JsonElement): String = resolve(element)

    fun forElement(element: JsonElement): String = resolve(element)

    fun typeFromElement(element: JsonElement): String = resolve(element)

    fun resourceType(element: JsonElement): String = resolve(element)

    fun of(element: JsonElement): String = resolve(element)

    fun byElement(element: JsonElement): String = resolve(element)

    fun typeOf(element: JsonElement): String = resolve(element)

    fun typeNameOf(element: JsonElement): String = resolve(element)

    fun typeOfData(element: JsonElement): String = resolve(element)

    /**
     * The annotation is read from the Java class, so it is seen only if it is kept at runtime; a
     * class without it throws.
     */
    fun fromClass(type: KClass<*>): String =
        type.java.getAnnotation(TypeMarker::class.java)?.type
            ?: throw IllegalArgumentException("${type.java.name} has no @TypeMarker")

    fun forClass(type: KClass<*>): String = fromClass(type)

    fun typeFromClass(type: KClass<*>): String = fromClass(type)

    fun typeName(type: KClass<*>): String = fromClass(type)

    fun resourceTypeForClass(type: KClass<*>): String = fromClass(type)

    fun of(type: KClass<*>): String = fromClass(type)

    fun byClass(type: KClass<*>): String = fromClass(type)

    fun typeFor(type: KClass<*>): String = fromClass(type)

    fun typeNameOfClass(type: KClass<*>): String = fromClass(type)

    fun typeOfClass(type: KClass<*>): String = fromClass(type)
}

typealias ResourceTypes = ResourceTypeResolver

typealias TypeNames = ResourceTypeResolver

typealias ResourceObjectSerializer = ResourceTypeResolver
