package app.flags

import com.google.gson.l_2
import fwfd.com.fwfsdk.model.db.FWFResult

object FlagVariationReader {
    fun readBoolean(
        key: FwfFlag,
        mapResults: Map<String, FWFResult>,
    ) = mapResults[key.key]?.booleanVariation ?: false

    fun readJson(
        key: FlagSpec,
        mapResults: Map<String, FWFResult>,
    ) = mapResults[key.flagKey]?.jsonVariation ?: l_2()

    fun readInt(
        key: FlagSpec,
        mapResults: Map<String, FWFResult>,
    ): Int = mapResults[key.flagKey]?.integerVariation ?: 0

    fun readString(
        key: FlagSpec,
        mapResults: Map<String, FWFResult>,
    ): String = mapResults[key.flagKey]?.stringVariation ?: ""

    fun readFlag(
        key: FlagSpec,
        mapResults: Map<String, FWFResult>,
    ): FwfVariant {
        // A missing result or string variation counts as Control. Unknown names become OTHER
        // through fromName.
        val s = mapResults[key.flagKey]?.stringVariation ?: AbTestGroup.CONTROL.variationName
        return FwfVariant(
            key = key,
            variation = AbTestGroup.CONTROL,
            participated = mapResults[key.flagKey]?.abtest ?: false,
        ).apply {
            variation = AbTestGroup.fromName(s)
        }
    }
}
