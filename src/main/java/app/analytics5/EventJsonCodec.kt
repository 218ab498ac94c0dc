/*
 * Converts SdkEvent lists to and from org.json arrays of objects with key and count fields.
 * Parsing accepts a null array and drops invalid entries. Serialising writes every event as given,
 * so a round trip can shorten the list.
 */
package app.analytics5

import org.json.JSONArray
import org.json.JSONObject
import sdk.events.SdkEvent

object EventJsonCodec {

    fun parseEvents(array: JSONArray?): List<SdkEvent> {
        return buildList {
            if (array != null) {
                val length = array.length()
                for (index in 0 until length) {
                    // getJSONObject throws if an element is not an object, so one such entry stops
                    // the whole parse.
                    val event = parseEvent(array.getJSONObject(index)) ?: continue
                    add(event)
                }
            }
        }
    }

    private fun parseEvent(json: JSONObject?): SdkEvent? {
        if (json != null) {
            // Missing fields fall back to an empty key and zero count, which the filter below
            // rejects.
            val key = json.optString("key", "")
            val count = json.optInt("count", 0)

            val event = SdkEvent(key, count)
            // Only events with a non-blank key and a positive count are kept
            if (key.isNotBlank() && count > 0) {
                return event
            }
        }

        return null
    }

    fun toJsonArray(events: List<SdkEvent>): JSONArray {
        val array = JSONArray()
        for (event in events) {
            array.put(toJson(event))
        }
        return array
    }

    private fun toJson(event: SdkEvent): JSONObject {
        val json = JSONObject()
        json.put("key", event.key)
        json.put("count", event.count)
        return json
    }
}
