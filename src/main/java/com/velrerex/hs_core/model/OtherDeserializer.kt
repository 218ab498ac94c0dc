/*
 * A Gson deserializer that returns a default Other when the JSON string equals that instance's
 * asString form. It returns null for objects, arrays, JSON null and strings that do not match.
 */
package com.velrerex.hs_core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.asString
import java.lang.reflect.Type

class OtherDeserializer : JsonDeserializer<Vendor2.Meta.Midas.PremiumType.Other> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Vendor2.Meta.Midas.PremiumType.Other? {
        val other = Vendor2.Meta.Midas.PremiumType.Other()
        // Only a string matching the default Other's wire name (empty) maps to it
        return if (json.isJsonPrimitive && other.asString() == json.asString) {
            other
        } else {
            null
        }
    }
}
