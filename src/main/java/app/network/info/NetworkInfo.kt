/*
 * Captures the device's network state and converts it to and from a Gson JsonObject with
 * snake_case keys. toJson writes connectivity on every call and writes each other field only when
 * it is not null. fromJsonObject reads the same keys back, requires connectivity and leaves absent
 * keys null. fromJson adds text parsing and turns the failures it catches into JsonParseException.
 */
package app.network.info

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * The device's network at one moment: how it is connected and, on a cellular network, the carrier,
 * the bandwidth estimates, the signal strength and the radio technology.
 */
data class NetworkInfo(
    val connectivity: Connectivity = Connectivity.NETWORK_NOT_CONNECTED,
    val carrierName: String? = null,
    val carrierId: Long? = null,
    val upKbps: Long? = null,
    val downKbps: Long? = null,
    val strength: Long? = null,
    val cellularTechnology: String? = null,
) {

    /**
     * For NetworkInfo(connectivity = NETWORK_WIFI, carrierId = 7) the result is
     * {"connectivity":"network_wifi","carrier_id":7}. Reading it back with fromJson gives an equal
     * object, because the omitted keys come back null.
     */
    fun toJson(): JsonElement {
        val json = JsonObject()
        json.add("connectivity", connectivity.toJson())
        carrierName?.let { json.addProperty("carrier_name", it) }
        carrierId?.let { json.addProperty("carrier_id", it) }
        upKbps?.let { json.addProperty("up_kbps", it) }
        downKbps?.let { json.addProperty("down_kbps", it) }
        strength?.let { json.addProperty("strength", it) }
        cellularTechnology?.let { json.addProperty("cellular_technology", it) }
        return json
    }

    companion object {

        /** Reads the form [toJson] writes; throws [JsonParseException] when [jsonString] is not one. */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun fromJson(jsonString: String): NetworkInfo {
            // Malformed text makes parseString throw Gson's syntax exception. That exception is
            // already a JsonParseException, so it leaves unwrapped. Valid JSON that is not an
            // object, such as [1], fails in asJsonObject with IllegalStateException.
            try {
                return fromJsonObject(JsonParser.parseString(jsonString).asJsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NoSuchElementException) {
                throw JsonParseException("Unable to parse json into type NetworkInfo", e)
            }
        }

        /**
         * Called directly, it does not wrap the IllegalStateException, NumberFormatException or
         * NoSuchElementException that fromJson converts. It requires the connectivity key even
         * though the constructor has a default for it.
         */
        @JvmStatic
        @Throws(JsonParseException::class)
        fun fromJsonObject(json: JsonObject): NetworkInfo = NetworkInfo(
            connectivity = Connectivity.fromJson(
                json.get("connectivity")?.asString
                    ?: throw JsonParseException("Unable to parse json into type NetworkInfo")
            ),
            carrierName = json.get("carrier_name")?.asString,
            carrierId = json.get("carrier_id")?.asLong,
            upKbps = json.get("up_kbps")?.asLong,
            downKbps = json.get("down_kbps")?.asLong,
            strength = json.get("strength")?.asLong,
            cellularTechnology = json.get("cellular_technology")?.asString,
        )
    }

    /**
     * Each constant's jsonValue is the string that toJson writes and that fromJson matches
     * exactly, case included. For example, "network_4g" matches nothing, since NETWORK_4G uses
     * "network_4G".
     */
    enum class Connectivity(private val jsonValue: String) {
        NETWORK_NOT_CONNECTED("network_not_connected"),
        NETWORK_ETHERNET("network_ethernet"),
        NETWORK_WIFI("network_wifi"),
        NETWORK_WIMAX("network_wimax"),
        NETWORK_BLUETOOTH("network_bluetooth"),
        NETWORK_2G("network_2G"),
        NETWORK_3G("network_3G"),
        NETWORK_4G("network_4G"),
        NETWORK_5G("network_5G"),
        NETWORK_MOBILE_OTHER("network_mobile_other"),
        NETWORK_CELLULAR("network_cellular"),
        NETWORK_OTHER("network_other");

        fun toJson(): JsonElement = com.google.gson.JsonPrimitive(jsonValue)

        companion object {
            /** The connectivity written as [jsonString]; throws [NoSuchElementException] for another. */
            @JvmStatic
            fun fromJson(jsonString: String): Connectivity = values().first { it.jsonValue == jsonString }
        }
    }
}
