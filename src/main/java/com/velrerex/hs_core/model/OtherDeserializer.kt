package com.velrerex.hs_core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velrerex.vendor.Vendor2
import java.lang.reflect.Type

class OtherDeserializer : JsonDeserializer<Vendor2.Meta.Midas.PremiumType.Other> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Vendor2.Meta.Midas.PremiumType.Other? {
        // Apart from null, this default instance is the only value returned.
        val other = Vendor2.Meta.Midas.PremiumType.Other()
        // Only an element matching the default Other maps to it
        return if (other.equals(json.o())) {
            other
        } else {
            null
        }
    }
}
