/*
 * Reads typed values from a results map by a flag's key. When the key is absent, each reader falls
 * back to false, an empty JsonObject, 0, an empty string or a Control variant.
 */
package app.flags

import com.google.gson.JsonObject
import fwfd.com.fwfsdk.model.db.FWFResult

object FlagVariationReader {
    fun readBoolean(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ) = mapResults[key.key]?.booleanVariation ?: false

    fun readJson(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ) = mapResults[key.key]?.jsonVariation ?: JsonObject()

    fun readInt(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ): Int = mapResults[key.key]?.integerVariation ?: 0

    fun readString(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ): String = mapResults[key.key]?.stringVariation ?: ""

    fun readFlag(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ): FwfVariant {
        val s = mapResults[key.key]?.stringVariation ?: AbTestGroup.CONTROL.variationName
        return FwfVariant(
            key = key,
            variation = AbTestGroup.CONTROL,
            participated = mapResults[key.key]?.abtest ?: false,
        ).apply {
            // An unknown name such as "blue" yields OTHER, and fromName sets the shared OTHER's
            // name to "blue" for every holder.
            variation = AbTestGroup.fromName(s)
        }
    }
}
