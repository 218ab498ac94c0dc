// Stand-in for the FWF SDK (fwfd.com.fwfsdk, "Fun With Flags"), which no registry serves. No server is
// reached: variations come from a setting (the asset fwf_flags.json, or setVariation calls), are kept in
// memory and in SharedPreferences, and a flag without one answers with its fallback.
package fwfd.com.fwfsdk

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import fwfd.com.fwfsdk.constant.FWFConstants
import fwfd.com.fwfsdk.model.api.FWFSubscribeResult
import fwfd.com.fwfsdk.model.db.FWFFallback
import fwfd.com.fwfsdk.model.db.FWFResult
import fwfd.com.fwfsdk.util.FWFGetVariationsCallback
import fwfd.com.fwfsdk.util.FWFSubscribeObserverCallback
import java.util.concurrent.CopyOnWriteArrayList

class FunWithFlags private constructor() {

    private var prefs: SharedPreferences? = null
    private val stored = LinkedHashMap<String, FWFResult>()
    private val observers = CopyOnWriteArrayList<FWFSubscribeObserverCallback>()
    private val subscribedKeys = LinkedHashSet<String>()
    private val user = FWFUser()

    var region: FWFConstants.Region? = null
        private set
    var apiKey: String? = null
        private set

    fun getUser(): FWFUser = user

    /** Loads the stored variations, then the ones of the settings asset (which win). */
    @Synchronized
    fun setContext(context: Context) {
        val appContext = context.applicationContext ?: context
        val p = appContext.getSharedPreferences(FWFConstants.PREFS_NAME, Context.MODE_PRIVATE)
        prefs = p
        p.all.forEach { (key, raw) ->
            (raw as? String)?.let { decode(it, "CACHE") }?.let { stored[key] = it }
        }
        runCatching {
            appContext.assets.open(FWFConstants.SETTINGS_ASSET).bufferedReader().use { it.readText() }
        }.getOrNull()?.let { text ->
            runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()?.entrySet()?.forEach { (key, value) ->
                putLocked(key, toResult(value, "SETTING"))
            }
        }
    }

    @Synchronized
    fun configureWith(region: FWFConstants.Region, apiKey: String) {
        this.region = region
        this.apiKey = apiKey
    }

    fun subscribeObserver(observer: FWFSubscribeObserverCallback) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unsubscribeObserver(observer: FWFSubscribeObserverCallback) {
        observers.remove(observer)
    }

    /** Observers get the known variations of the subscribed keys now and on every later change. */
    fun subscribeFeatures(keys: Array<String>, apiKey: String?) {
        synchronized(this) {
            subscribedKeys.addAll(keys)
            if (this.apiKey == null) this.apiKey = apiKey
        }
        notifyObservers()
    }

    /**
     * Resolves every key of [fallbacks]: its stored variation, else the fallback value. The answer
     * is given at once; [forceRefresh] has nothing to refresh from, as there is no server.
     */
    fun getVariations(
        fallbacks: Map<String, FWFFallback>,
        forceRefresh: Boolean,
        callback: FWFGetVariationsCallback,
    ) {
        val results = HashMap<String, FWFResult>()
        synchronized(this) {
            fallbacks.forEach { (key, fallback) ->
                results[key] = stored[key]?.copy() ?: FWFResult(fallback.variation, "Not configured", "FALLBACK")
            }
        }
        callback.onResult(results)
    }

    fun getVariation(key: String): FWFResult? = synchronized(this) { stored[key]?.copy() }

    /** Sets a flag's variation by hand (debug settings, tests); it is stored and observers are told. */
    fun setVariation(key: String, variation: Any?, abtest: Boolean = false) {
        synchronized(this) {
            putLocked(key, FWFResult(variation, "Set by setting", "SETTING").also { it.abtest = abtest })
        }
        notifyObservers()
    }

    fun clearVariations() {
        synchronized(this) {
            stored.clear()
            prefs?.edit()?.clear()?.apply()
        }
        notifyObservers()
    }

    private fun putLocked(key: String, result: FWFResult) {
        stored[key] = result
        prefs?.edit()?.putString(key, encode(result))?.apply()
    }

    private fun notifyObservers() {
        val flags = synchronized(this) {
            subscribedKeys.mapNotNull { key -> stored[key]?.let { key to it.copy() } }.toMap()
        }
        if (observers.isEmpty()) return
        val result = FWFSubscribeResult(flags)
        observers.forEach { it.onFwfResponse(result) }
    }

    private fun FWFResult.copy(): FWFResult =
        FWFResult(variation, explanation, source).also { it.abtest = abtest }

    private fun encode(result: FWFResult): String = JsonObject().apply {
        add("variation", toJson(result.variation))
        addProperty("abtest", result.abtest)
    }.toString()

    private fun decode(text: String, source: String): FWFResult? = runCatching {
        val o = JsonParser.parseString(text).asJsonObject
        FWFResult(fromJson(o.get("variation")), "Stored variation", source).also {
            it.abtest = o.get("abtest")?.takeIf { e -> e.isJsonPrimitive }?.asBoolean ?: false
        }
    }.getOrNull()

    /** An asset entry is either the variation itself or {"variation": ..., "abtest": ...}. */
    private fun toResult(value: JsonElement, source: String): FWFResult {
        if (value.isJsonObject && value.asJsonObject.has("variation")) {
            val o = value.asJsonObject
            return FWFResult(fromJson(o.get("variation")), "Set by setting", source).also {
                it.abtest = o.get("abtest")?.takeIf { e -> e.isJsonPrimitive }?.asBoolean ?: false
            }
        }
        return FWFResult(fromJson(value), "Set by setting", source)
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> com.google.gson.JsonNull.INSTANCE
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        else -> com.google.gson.Gson().toJsonTree(value)
    }

    private fun fromJson(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonPrimitive -> {
            val p = e.asJsonPrimitive
            when {
                p.isBoolean -> p.asBoolean
                p.isNumber -> p.asDouble.let { d -> if (d % 1.0 == 0.0 && d in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble()) d.toInt() else d }
                else -> p.asString
            }
        }
        else -> e
    }

    companion object {
        @Volatile
        private var instance: FunWithFlags? = null

        @JvmStatic
        fun getInstance(): FunWithFlags =
            instance ?: synchronized(this) { instance ?: FunWithFlags().also { instance = it } }
    }
}
