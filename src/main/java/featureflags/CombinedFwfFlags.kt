/*
 * Routes each typed flag read to the one store whose result map declares the flag's key, so
 * several FwfFlags stores act as one. The key index is built on the first read from each store's
 * getResult and is not rebuilt afterwards.
 */
package featureflags

import app.flags.FwfFlag
import app.flags.FwfVariant
import com.google.gson.JsonObject
import fwfd.com.fwfsdk.model.db.FWFFallback
import fwfd.com.fwfsdk.model.db.FWFResult

/**
 * One view over several flag stores: a flag is read from the store that declares it, results
 * are handed to every store, and fallbacks and results are merged (a later store wins a key).
 */
class CombinedFwfFlags(private val stores: List<FwfFlags>) : FwfFlags {

    /**
     * Stores are walked in list order, so with stores [A, B] both declaring "rewards", reads of
     * that flag go to B.
     */
    private val storeByKey: Map<String, FwfFlags> by lazy {
        val map = HashMap<String, FwfFlags>()
        stores.forEach { store -> store.getResult().keys.forEach { flag -> map[flag.key] = store } }
        map
    }

    /**
     * An undeclared flag throws instead of returning the caller's default.
     */
    private fun storeOf(flag: FwfFlag): FwfFlags =
        storeByKey[flag.key] ?: throw IllegalArgumentException("No flag store declares ${flag.key}")

    override fun getJsonFlag(fwfFlag: FwfFlag, defaultValue: JsonObject): JsonObject =
        storeOf(fwfFlag).getJsonFlag(fwfFlag, defaultValue)

    override fun getIntFlag(fwfFlag: FwfFlag, defaultValue: Int): Int =
        storeOf(fwfFlag).getIntFlag(fwfFlag, defaultValue)

    override fun getStringFlag(fwfFlag: FwfFlag, defaultValue: String): String =
        storeOf(fwfFlag).getStringFlag(fwfFlag, defaultValue)

    override fun getVariantFlag(fwfFlag: FwfFlag): FwfVariant = storeOf(fwfFlag).getVariantFlag(fwfFlag)

    override fun getBooleanFlag(fwfFlag: FwfFlag): Boolean = storeOf(fwfFlag).getBooleanFlag(fwfFlag)

    /**
     * A new map is built on every call.
     */
    override fun getFallbacks(): Map<String, FWFFallback> =
        LinkedHashMap<String, FWFFallback>().also { map -> stores.forEach { map.putAll(it.getFallbacks()) } }

    /**
     * Each store receives the whole map, whatever keys it declares.
     */
    override fun setResults(resultsMap: Map<String, FWFResult>) {
        stores.forEach { it.setResults(resultsMap) }
    }

    override fun getResult(): Map<FwfFlag, FWFResult> =
        LinkedHashMap<FwfFlag, FWFResult>().also { map -> stores.forEach { map.putAll(it.getResult()) } }
}
