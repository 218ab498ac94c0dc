package app.flags

import com.google.gson.JsonObject
import fwfd.com.fwfsdk.model.db.FWFResult

/**
 * Reads a FlagKey's variation from fetched results in the type the flag holds; a flag missing
 * from the results reads as false, 0, "", an empty JSON object or the control group.
 */
object FlagReader {
    fun readBoolean(key: FlagKey, flags: Map<String, FWFResult>): Boolean =
        flags[key.key]?.booleanVariation ?: false

    fun readInteger(key: FlagKey, flags: Map<String, FWFResult>): Int =
        flags[key.key]?.integerVariation ?: 0

    fun readString(key: FlagKey, flags: Map<String, FWFResult>): String =
        flags[key.key]?.stringVariation ?: ""

    fun readJson(key: FlagKey, flags: Map<String, FWFResult>): JsonObject =
        flags[key.key]?.jsonVariation ?: JsonObject()

    /** The group's variation name. */
    fun readAbFlag(key: FlagKey, flags: Map<String, FWFResult>): String =
        flags[key.key]?.stringVariation ?: AbTestGroup.CONTROL.variationName
}
