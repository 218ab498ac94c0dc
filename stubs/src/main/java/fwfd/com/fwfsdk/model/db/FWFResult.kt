// Stand-in for the FWF SDK (fwfd.com.fwfsdk, "Fun With Flags"), which no registry serves: a flag's resolved variation.
package fwfd.com.fwfsdk.model.db

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable

/**
 * One flag's result: the variation (Boolean, Number, String, JSON or null), whether the user takes
 * part in an A/B test, and where the value came from ("FALLBACK", "SETTING", "CACHE").
 */
class FWFResult @JvmOverloads constructor(
    var variation: Any? = null,
    var explanation: String? = null,
    var source: String? = null,
) : Serializable {

    var abtest: Boolean = false

    val booleanVariation: Boolean?
        get() = when (val v = variation) {
            is Boolean -> v
            is String -> v.toBooleanStrictOrNull()
            is JsonElement -> runCatching { v.asBoolean }.getOrNull()
            else -> null
        }

    val integerVariation: Int?
        get() = when (val v = variation) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: v.toDoubleOrNull()?.toInt()
            is JsonElement -> runCatching { v.asInt }.getOrNull()
            else -> null
        }

    val doubleVariation: Double?
        get() = when (val v = variation) {
            is Number -> v.toDouble()
            is String -> v.toDoubleOrNull()
            is JsonElement -> runCatching { v.asDouble }.getOrNull()
            else -> null
        }

    val stringVariation: String?
        get() = when (val v = variation) {
            null -> null
            is String -> v
            is JsonElement -> if (v.isJsonPrimitive) v.asString else v.toString()
            else -> v.toString()
        }

    val jsonVariation: JsonObject?
        get() = when (val v = variation) {
            is JsonObject -> v
            is String -> runCatching { JsonParser.parseString(v).asJsonObject }.getOrNull()
            is Map<*, *> -> JsonObject().also { o ->
                v.forEach { (k, value) -> o.add(k.toString(), com.google.gson.Gson().toJsonTree(value)) }
            }
            else -> null
        }

    override fun toString(): String =
        "FWFResult(variation=$variation, abtest=$abtest, explanation=$explanation, source=$source)"
}
