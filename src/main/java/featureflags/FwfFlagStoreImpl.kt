/*
 * Holds flag results in memory, keyed by flag key, starting from each flag's built-in result.
 * Typed getters read one stored result and fall back to a default when it is missing. setResults
 * swaps in remote values, and getResult and getFallbacks expose the current map.
 */
package featureflags

import app.feed.entity.FwfEntity
import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.flags.FwfVariant
import com.google.gson.JsonObject
import fwfd.com.fwfsdk.model.db.FWFFallback
import fwfd.com.fwfsdk.model.db.FWFResult

class FwfFlagStoreImpl(
        private val values: Array<FwfFlag>,
) : FwfFlags {

    /**
     * setResults replaces this map wholesale; if two flags share a key, associate keeps the later
     * one.
     */
    private var results: Map<String, FWFResult> = values.associate {
        it.key to it.result
    }

    /**
     * Fixed list of accepted keys for setResults, unaffected by later result swaps.
     */
    private val flagKeys: List<String> = values.map { it.key }
    override fun getJsonFlag(
        fwfFlag: FwfFlag,
        defaultValue: JsonObject,
    ): JsonObject {
        return results[fwfFlag.key]?.jsonVariation ?: defaultValue
    }

    override fun getIntFlag(
        fwfFlag: FwfFlag,
        defaultValue: Int,
    ): Int {
        return results[fwfFlag.key]?.integerVariation ?: defaultValue
    }

    override fun getStringFlag(
        fwfFlag: FwfFlag,
        defaultValue: String,
    ): String {
        return results[fwfFlag.key]?.stringVariation ?: defaultValue
    }

    /**
     * Resolves the group from the stored string, or from CONTROL when nothing is stored. The
     * variation argument is always CONTROL, and the group property set afterwards carries the
     * resolved value.
     */
    override fun getVariantFlag(fwfFlag: FwfFlag): FwfVariant {
        val stringVariation = results[fwfFlag.key]?.stringVariation ?: AbTestGroup.CONTROL.value
        return FwfVariant(
                key = fwfFlag,
                variation = AbTestGroup.CONTROL,
                participated = results[fwfFlag.key]?.abtest ?: false
        ).also {
            it.group = AbTestGroup.Companion.fromValue(stringVariation)
        }
    }

    override fun getBooleanFlag(
        fwfFlag: FwfFlag
    ): Boolean {
        return results[fwfFlag.key]?.booleanVariation ?: false
    }

    override fun getFallbacks(): Map<String, FWFFallback> {
        return results.map {
            it.key to FWFFallback(it.value.variation, FWFFallback.FallbackTypes.FROM_VALUE)
        }.toMap()
    }

    override fun setResults(resultsMap: Map<String, FWFResult>) {
        val fwfEntityList = resultsMap.map {
            FwfEntity(
                key = it.key,
                variation = it.value.variation,
                abtest = it.value.abtest
            )
        }
        // An empty map leaves current results untouched. A non-empty map whose keys are all
        // unknown still clears them, since this check runs before filtering.
        if (fwfEntityList.isEmpty()) return
        // Only results for flags known to this store are kept
        val filteredEntities = fwfEntityList.filter { it.key in flagKeys }
        // Flags missing from the new map lose their built-in result. Their getters then return the
        // caller's default, and getResult gives them a blank FWFResult.
        results = filteredEntities.associate {
            it.key to FWFResult().also { result ->
                result.variation = it.variation
                result.abtest = it.abtest ?: false
            }
        }
    }

    override fun getResult(): Map<FwfFlag, FWFResult> {
        return values.associate {
            it to (results[it.key] ?: FWFResult())
        }
    }
}
