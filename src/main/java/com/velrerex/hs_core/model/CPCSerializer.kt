/*
 * Gson serializer that emits the CPC value as a JSON tree through a fresh default Gson and returns
 * null for anything else.
 */
package com.velrerex.hs_core.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velrerex.vendor.Vendor2
import java.lang.reflect.Type

class CPCSerializer : JsonSerializer<Vendor2.Meta.Midas.PremiumType.CPC> {
    override fun serialize(
        src: Vendor2.Meta.Midas.PremiumType.CPC?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return if (src == Vendor2.Meta.Midas.PremiumType.CPC) {
            // The new Gson does not have this serializer registered, so the call does not recurse
            // back into it.
            GsonBuilder().create().toJsonTree(Vendor2.Meta.Midas.PremiumType.CPC)
        } else {
            null
        }
    }
}
