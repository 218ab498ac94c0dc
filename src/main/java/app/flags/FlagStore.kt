/*
 * Turns a cached flag result into a plain value: booleans and numbers as they are, known group
 * names as VariationInfo JSON, other strings raw, and anything else through its JSON variation.
 */
package app.flags

import com.google.gson.JsonObject
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import fwfd.com.fwfsdk.model.db.FWFResult

class FlagStore(
    private val flatData: HashMap<String, FWFResult>,
) {
    private fun getJsonVariation(key: String): JsonObject? {
        return flatData[key]?.jsonVariation
    }

    private fun isUnknownVariation(value: String): Boolean {
        return AbTestGroup
            .values()
            .none {
                // OTHER is skipped because fromName rewrites its name, so an unknown string seen
                // earlier would otherwise count as known.
                it != AbTestGroup.OTHER && it.variationName == value
            }
    }

    private fun getStringVariation(key: String): String? {
        return flatData[key]?.stringVariation
    }

    private fun buildFlag(key: String) =
        VariationInfo(
            key = key,
            variation = flatData[key]?.stringVariation ?: AbTestGroup.CONTROL.variationName,
            participated = flatData[key]?.abtest ?: false,
        )

    fun getVariation(key: String): Any? {
        val flag = flatData[key] ?: return null
        when (flag.variation) {
            is Boolean, is Number -> {
                return flag.variation
            }
        }
        // Example: "Variation2" gives VariationInfo JSON with its abtest flag, "blue" gives
        // "blue", a missing key has already returned null, and a failed JSON conversion gives
        // null.
        return when (flag.variation) {
            is String -> {
                if (isUnknownVariation(flag.variation as String)) {
                    getStringVariation(key)
                } else {
                    buildFlag(key).toJsonOrNull()
                }
            }
            else -> getJsonVariation(key).runCatching { toJsonOrNull() }
                .getOrNull()
        }
    }
}
