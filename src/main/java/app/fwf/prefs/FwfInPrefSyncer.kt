/*
 * Copies a fixed set of remote flag values into preferences. syncFlags walks the spec list, and
 * each spec's type picks the FlagReader method that decodes that flag from the given result map.
 * The decoded value is then written through the callback under the flag key's prefName. The class
 * keeps no state beyond the callback, so every call repeats the full pass.
 */
package app.fwf.prefs

import app.flags.FlagKey
import app.flags.FlagReader
import fwfd.com.fwfsdk.model.db.FWFResult

internal class FwfInPrefSyncer(
    private val callback: FwfInPrefCallback
) {

    private fun buildFlagSpecs(): List<FlagSpec> = listOf(
        FlagSpec(FlagKey.DATADOG_SAMPLING_PERCENTAGE, FlagType.INTEGER),
        FlagSpec(FlagKey.ALLOW_DATA_DOG_APM_TRACES, FlagType.BOOLEAN),
        FlagSpec(FlagKey.HOME_REVEAL_ANIMATION, FlagType.STRING),
        FlagSpec(FlagKey.ENABLE_FLUTTER_INTEGRATION, FlagType.BOOLEAN),
        FlagSpec(FlagKey.ENABLE_LAST_LOCATION_DETECTION, FlagType.BOOLEAN),
        FlagSpec(FlagKey.LAST_LOCATION_FRESHNESS_TIME, FlagType.INTEGER)
    )

    fun syncFlags(flags: Map<String, FWFResult>) {
        buildFlagSpecs().forEach { spec -> syncFlag(spec, flags) }
    }

    private fun syncFlag(
        spec: FlagSpec,
        flags: Map<String, FWFResult>
    ) {
        val key = spec.key.prefName
        // The when covers every FlagType entry, so adding an enum entry will not compile until a
        // reader branch is added here.
        val value: Any = when (spec.type) {
            FlagType.BOOLEAN -> FlagReader.readBoolean(spec.key, flags)
            FlagType.INTEGER -> FlagReader.readInteger(spec.key, flags)
            FlagType.STRING -> FlagReader.readString(spec.key, flags)
            FlagType.JSON -> FlagReader.readJson(spec.key, flags)
            FlagType.AB_FLAG -> FlagReader.readAbFlag(spec.key, flags)
        }

        // No check here skips flags that are missing from the map, so a value is written for every
        // spec; what that value is for a missing flag depends on the FlagReader method.
        callback.writePref(key, value)
    }
}
