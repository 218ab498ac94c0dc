/*
 * A Gson serializer that emits a tree only for a value equal to a freshly built default Other. It
 * returns null for null and for any other value.
 */
package com.velrerex.hs_core.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velrerex.vendor.Vendor2
import java.lang.reflect.Type

class OtherSerializer : JsonSerializer<Vendor2.Meta.Midas.PremiumType.Other> {
    override fun serialize(
        src: Vendor2.Meta.Midas.PremiumType.Other?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return if (src != null && src.equals(Vendor2.Meta.Midas.PremiumType.Other())) {
            // A separate Gson instance, built without this serializer, produces the tree, so the
            // call does not recurse back into serialize.
            GsonBuilder()
                .create()
                .toJsonTree(Vendor2.Meta.Midas.PremiumType.Other())
        } else {
            null
        }
    }
}
