package com.velrerex.hs_core.utils.jsonhandler

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Writes a value of a sealed class as an object with one member, named after the value's
 * subclass, holding the value itself; reading picks the subclass by that name and returns its
 * object instance when the subclass is an object.
 */
class SealedClassTypeAdapter<T : Any>(
    private val kclass: KClass<*>,
    private val gson: Gson
) : TypeAdapter<T>() {

    override fun read(reader: JsonReader): T? {
        reader.beginObject()
        val name = reader.nextName()
        val subclass = kclass.sealedSubclasses.firstOrNull { it.simpleName == name }
            ?: throw JsonParseException("$name is not a subclass of the sealed class ${kclass.qualifiedName}")
        val value: Any? = gson.fromJson(reader, subclass.javaObjectType)
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return (subclass.objectInstance ?: value) as T?
    }

    override fun write(out: JsonWriter, value: T?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name(value.javaClass.simpleName).jsonValue(gson.toJson(value))
        out.endObject()
    }
}
