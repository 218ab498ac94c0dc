/*
 * Holds the central Gson setup and static JSON helpers for Kotlin and Java callers. The init block
 * configures one shared builder: nulls are serialized, dates use a fixed pattern, sealed classes
 * go to SealedClassTypeAdapter, and OrderType gets its own adapter. Every helper calls gson(), and
 * Gson errors are rethrown as plain Exception.
 */
package com.velrerex.hs_core.utils.jsonhandler

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.menu.OrderTypeJsonAdapter
import java.lang.reflect.Type

object JsonInvoker {

    /**
     * Public and mutable. gson() builds from it on every call, so any later change applies to each
     * Gson created afterwards.
     */
    @JvmField
    var gsonBuilder: GsonBuilder = GsonBuilder()

    init {
        gsonBuilder.serializeNulls()
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Sealed classes (non-empty sealedSubclasses) go to SealedClassTypeAdapter. All others fall
        // through via getDelegateAdapter, which skips this factory.
        gsonBuilder.registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T : Any> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
                val rawType = typeToken.rawType.kotlin
                return if (rawType.sealedSubclasses.isNotEmpty())
                    SealedClassTypeAdapter(rawType, gson)
                else gson.getDelegateAdapter(this, typeToken)
            }
        })
        gsonBuilder.registerTypeAdapter(OrderType::class.java, OrderTypeJsonAdapter())
    }

    @JvmStatic
    @Throws(Exception::class)
    fun fromJson(json: String?, classOfT: Class<*>): Any? {
        try {
            // Null or empty input throws here instead of returning null, unlike fromJsonOrNull.
            if (json.isNullOrEmpty()) {
                throw Exception("Json Value is null")
            }
            if (String::class.java == classOfT) {
                // Strips one surrounding pair of quotes, so "abc" becomes abc. The length check
                // stops a lone quote character from reaching substring(1, 0), which would throw.
                return if (json.startsWith("\"") && json.endsWith("\"") && json.length > 1)
                    json.substring(1, json.length - 1)
                else json
                //Remove unexpected Quote
            }
            return gson().fromJson(json, classOfT)
        } catch (e: JsonParseException) {
            throw Exception(e.message)
        } catch (e: IncompatibleClassChangeError) {
            throw Exception(e.message)
        }
    }


    @JvmStatic
    @Throws(Exception::class)
    fun fromJsonType(json: String?, type: Type): Any? {
        try {
            if (json.isNullOrEmpty()) {
                throw Exception("Json Value is null")
            }
            return gson().fromJson(json, type)
        } catch (e: JsonParseException) {
            throw Exception(e.message)
        }
    }

    @JvmStatic
    @Throws(Exception::class, IncompatibleClassChangeError::class)
    fun toJson(value: Any?): String? {
        // Null input returns null without using Gson. Failures are rethrown keeping only the
        // message.
        return value?.let {
            try {
                gson().toJson(value)
            } catch (e: IncompatibleClassChangeError) {
                throw IncompatibleClassChangeError(e.message + " <> Cannot serialize")
            } catch (e: Exception) {
                throw Exception(e.message)
            }
        }
    }

    /**
     * Creates a new Gson from the builder on each call rather than reusing one.
     */
    @JvmStatic
    fun gson(): Gson = gsonBuilder.create()
}
