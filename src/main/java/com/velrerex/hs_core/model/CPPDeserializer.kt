package com.velrerex.hs_core.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.asString
import java.lang.reflect.Type

class CPPDeserializer : JsonDeserializer<Vendor2.Meta.Midas.PremiumType.CPP> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Vendor2.Meta.Midas.PremiumType.CPP? {

        // Gives the CPP value only when the JSON string is its wire name (CPP_VENDOR). Any other
        // string gives null.
        return if (Vendor2.Meta.Midas.PremiumType.CPP.asString() == json.asString) {
            Vendor2.Meta.Midas.PremiumType.CPP
        } else {
            null
        }
    }
}
