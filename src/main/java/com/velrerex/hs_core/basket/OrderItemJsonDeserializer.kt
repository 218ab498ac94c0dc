/*
 * Gson deserializer for OrderItem. It parses the object with a fresh Gson, then replaces
 * orderItemLinkModifiers with ids read by hand from the orderitem_link_modifiers array.
 */
package com.velrerex.hs_core.basket

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.checkout.model.OrderItem
import java.lang.reflect.Type

class OrderItemJsonDeserializer : JsonDeserializer<OrderItem> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrderItem {
        // Null input fails here at the !!, and asJsonObject throws if the element is not an
        // object.
        val jsonObject = json!!.asJsonObject
        val orderitemLinkModifiers = readLinkedModifierIds(jsonObject)
        // A new Gson does not use adapters registered on the calling Gson, so this call does not
        // recurse back into this deserializer.
        val orderItem = Gson().fromJson(jsonObject, OrderItem::class.java)
        orderItem.orderItemLinkModifiers = orderitemLinkModifiers
        return orderItem
    }

    private fun readLinkedModifierIds(jsonObject: JsonObject): MutableList<Long> {
        val orderitemLinkModifiers = mutableListOf<Long>()
        if (jsonObject.has("orderitem_link_modifiers")) {
            for (modifier in jsonObject.getAsJsonArray("orderitem_link_modifiers")) {
                try {
                    // Non-numeric entries are skipped: [1, "a", 3] yields [1, 3]; null, object or
                    // array entries throw in asJsonPrimitive.
                    modifier.asJsonPrimitive.takeIf { it.isNumber }?.asLong?.let { item ->
                        orderitemLinkModifiers.add(item)
                    }
                } catch (t: Throwable) {
                    // A failing entry is printed and the loop continues with the next one.
                    t.printStackTrace()
                }
            }
        }
        return orderitemLinkModifiers
    }
}
