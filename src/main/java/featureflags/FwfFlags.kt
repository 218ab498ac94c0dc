package featureflags

import app.flags.FwfFlag
import app.flags.FwfVariant
import com.google.gson.JsonObject
import fwfd.com.fwfsdk.model.db.FWFFallback
import fwfd.com.fwfsdk.model.db.FWFResult

interface FwfFlags {
    fun getJsonFlag(
        fwfFlag: FwfFlag,
        defaultValue: JsonObject = JsonObject()
    ): JsonObject

    fun getIntFlag(fwfFlag: FwfFlag, defaultValue: Int = 0): Int

    fun getStringFlag(fwfFlag: FwfFlag, defaultValue: String = ""): String

    /**
     * getVariantFlag and getBooleanFlag take no default; the store answers with the control group
     * or false when a flag has no result.
     */
    fun getVariantFlag(fwfFlag: FwfFlag): FwfVariant

    fun getBooleanFlag(fwfFlag: FwfFlag): Boolean

    /** A toggle flag's value. */
    fun isEnabled(fwfFlag: FwfFlag): Boolean = getBooleanFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun variant(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun experiment(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun getFlag(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun flag(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun flagFor(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** An A/B flag's group, the same as [getVariantFlag]. */
    fun getConfig(fwfFlag: FwfFlag): FwfVariant = getVariantFlag(fwfFlag)

    /** A number flag's value, the same as [getIntFlag]. */
    fun intValue(fwfFlag: FwfFlag, defaultValue: Int = 0): Int = getIntFlag(fwfFlag, defaultValue)

    fun getFallbacks(): Map<String, FWFFallback>

    fun setResults(resultsMap: Map<String, FWFResult>)

    fun getResult(): Map<FwfFlag, FWFResult>
}
