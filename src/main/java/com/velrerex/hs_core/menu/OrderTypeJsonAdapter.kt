/*
 * Gson adapter that maps OrderType to and from its value string, so "cheap_meal" reads as
 * CHEAP_MEALS and writes back the same.
 */
package com.velrerex.hs_core.menu

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class OrderTypeJsonAdapter : JsonDeserializer<OrderType>, JsonSerializer<OrderType> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrderType? {
        // A string that matches no value, such as "m42", gives null rather than an error.
        return OrderType.findByValue(json?.asString)
    }

    override fun serialize(src: OrderType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null source is written as JSON null.
        return if (src != null) {
            JsonPrimitive(src.value)
        } else JsonNull.INSTANCE

    }
}
