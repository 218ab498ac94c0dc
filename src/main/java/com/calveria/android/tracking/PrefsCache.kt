/*
 * Fetches attribute info through AttributeFetcher using the ConfigProvider, caches its fields in
 * SharedPreferences and hands them to the caller as a map of strings. load starts the fetch, and
 * the lambda it passes decides the outcome. On a SUCCESS result with no provider error, each field
 * of source.info() is written under its own key and then turned into text for the callback. Any
 * other result, or any Throwable during handling, yields a map of default values instead, so
 * onSuccess is reached on every path when a callback is given. clear removes the same eleven keys
 * that load writes.
 */
package com.calveria.android.tracking

import android.content.SharedPreferences
import com.calveria.android.ShieldCallback
import com.calveria.android.logging.ErrorReporter
import com.calveria.android.request.AttributeFetcher
import com.calveria.android.request.ConfigProvider

/**
 * prefs is optional: when it is null, load still builds and delivers the map but caches nothing,
 * and clear does nothing.
 */
class PrefsCache(
    private val source: ConfigProvider,
    private val fetcher: AttributeFetcher,
    private val prefs: SharedPreferences?
) : InfoSource {

    companion object {
        /**
         * These values are combined by xor with fixed constants inside decrypt to give its start
         * index, its step and two character offsets, so changing any entry changes what decrypt
         * returns for any input it reads.
         */
        private val keyTable = longArrayOf(2141772512L, 1007662437L, 1100462494L)

        // Decodes the obfuscated string constants
        @JvmStatic
        fun decrypt(encoded: String): String {
            return buildString {
                // Only characters at the start index plus whole multiples of the step are read and
                // converted; any others are never copied.
                var i = keyTable[0].toInt() xor 0x7FA8DAE0
                while (i < encoded.length) {
                    val c = encoded[i].code
                    val k1 = keyTable[1].toInt() xor 0x3C0F6A29
                    val k2 = keyTable[2].toInt() xor 0x4197B99F
                    val comp = c.inv()
                    // Each output character is an arithmetic mix of the input code, the offsets k1
                    // and k2 and the complement comp, and toChar keeps only the low 16 bits of the
                    // Int result.
                    append((k1 + c + k2 + (k1.inv() or comp) - (k1 + c - (c + k1 + k2 + (comp or k1.inv())))).toChar())
                    i += keyTable[2].toInt() xor 0x4197B99F
                }
            }
        }
        /**
         * The key names are computed once when the companion is initialised, and load and clear
         * share these vals so that both address the same preference entries.
         */
        private val primaryFlagKey = decrypt("")
        private val versionKey = decrypt("")
        private val secondaryFlagKey = decrypt("")
        private val extraFlagKey = decrypt("")
        private val primaryCountKey = decrypt("")
        private val longSettingKey = decrypt("")
        private val entriesKey = decrypt("")
        private val optionFlagKey = decrypt("")
        private val secondaryCountKey = decrypt("")
        private val extraCountKey = decrypt("")
        private val textSettingKey = decrypt("")
    }
    override fun load(callback: ShieldCallback<Map<String, String>>?) {
        // All of the handling happens inside this lambda, whenever fetcher invokes it with its
        // result.
        fetcher.fetch(source) { result ->
            ErrorReporter.getInstance().log(decrypt(""))
            try {
                // Only SUCCESS combined with a null source.error() reaches the caching branch;
                // every other combination falls through to the default map below.
                if (result == AttributeFetcher.FetchResult.SUCCESS) {
                    ErrorReporter.getInstance().log(decrypt(""))
                    if (source.error() == null) {
                        val info = source.info()
                        // Сохранение и возврат
                        prefs?.edit()?.putBoolean(primaryFlagKey, info.primaryFlag())?.apply()
                        // Each field uses its own edit() and apply(), so the writes are saved
                        // separately and asynchronously, and a throw partway through leaves the
                        // earlier fields already written.
                        prefs?.edit()?.putInt(versionKey, info.version)?.apply()
                        prefs?.edit()?.putBoolean(secondaryFlagKey, info.secondaryFlag())?.apply()
                        prefs?.edit()?.putBoolean(extraFlagKey, info.extraFlag())?.apply()
                        prefs?.edit()?.putLong(longSettingKey, info.longSetting())?.apply()
                        prefs?.edit()?.putInt(primaryCountKey, info.primaryCount())?.apply()
                        // Entries are cached as a string set, so duplicates and order are lost in
                        // prefs, while the map keeps the toString() text of entries().
                        prefs?.edit()?.putStringSet(entriesKey, info.entries().toSet())?.apply()
                        prefs?.edit()?.putBoolean(optionFlagKey, info.optionFlag())?.apply()
                        prefs?.edit()?.putInt(secondaryCountKey, info.secondaryCount())?.apply()
                        prefs?.edit()?.putInt(extraCountKey, info.extraCount())?.apply()
                        prefs?.edit()?.putString(textSettingKey, info.textSetting())?.apply()

                        // Transform Info class into map
                        val map = HashMap<String, String>()
                        // Values are plain toString() text, for example a true flag becomes "true"
                        // and a version of 3 becomes "3", while textSetting is stored as it is.
                        map[decrypt("")] = info.secondaryFlag().toString()
                        map[decrypt("")] = info.primaryFlag().toString()
                        map[decrypt("")] = info.version.toString()
                        map[extraFlagKey] = info.extraFlag().toString()
                        map[primaryCountKey] = info.primaryCount().toString()
                        map[longSettingKey] = info.longSetting().toString()
                        map[entriesKey] = info.entries().toString()
                        map[optionFlagKey] = info.optionFlag().toString()
                        map[secondaryCountKey] = info.secondaryCount().toString()
                        map[extraCountKey] = info.extraCount().toString()
                        map[textSettingKey] = info.textSetting()
                        callback?.onSuccess(map)
                        // Returning here keeps the default map below from also being sent.
                        return@fetch
                    }
                }
                // This default map writes nothing to prefs, so values cached earlier stay in
                // place, and entries defaults to the text of an empty list.
                val info = hashMapOf(
                    decrypt("") to decrypt(""),
                    decrypt("") to decrypt(""),
                    decrypt("") to decrypt(""),
                    extraFlagKey to decrypt(""),
                    primaryCountKey to decrypt(""),
                    longSettingKey to decrypt(""),
                    entriesKey to emptyList<String>().toString(),
                    optionFlagKey to decrypt(""),
                    secondaryCountKey to decrypt(""),
                    extraCountKey to decrypt(""),
                    textSettingKey to decrypt("")
                )
                callback?.onSuccess(info)
                // The provider's error is reported only after the caller has already received the
                // default map.
                ErrorReporter.getInstance().report(source.error())
                return@fetch
            } catch (e: Throwable) {
                // Any Throwable raised while reading info, writing prefs or building the map ends
                // up here; fields cached before the throw remain in prefs, and the caller still
                // gets defaults.
                ErrorReporter.getInstance().report(e)
                // fallback
                
                val info = hashMapOf(
                    decrypt("") to decrypt(""),
                    decrypt("") to decrypt(""),
                    decrypt("") to decrypt(""),
                    extraFlagKey to decrypt(""),
                    primaryCountKey to decrypt(""),
                    longSettingKey to decrypt(""),
                    optionFlagKey to decrypt(""),
                    entriesKey to emptyList<String>().toString(),
                    secondaryCountKey to decrypt(""),
                    extraCountKey to decrypt(""),
                    textSettingKey to decrypt("")
                )
                callback?.onSuccess(info)
            }
        }
    }

    /**
     * Each key gets its own edit and apply call, and values stored under any other key are left
     * untouched.
     */
    override fun clear() {
            prefs?.edit()?.remove(primaryFlagKey)?.apply()
            prefs?.edit()?.remove(versionKey)?.apply()
            prefs?.edit()?.remove(secondaryFlagKey)?.apply()
            prefs?.edit()?.remove(extraFlagKey)?.apply()
            prefs?.edit()?.remove(primaryCountKey)?.apply()
            prefs?.edit()?.remove(longSettingKey)?.apply()
            prefs?.edit()?.remove(entriesKey)?.apply()
            prefs?.edit()?.remove(optionFlagKey)?.apply()
            prefs?.edit()?.remove(secondaryCountKey)?.apply()
            prefs?.edit()?.remove(extraCountKey)?.apply()
            prefs?.edit()?.remove(textSettingKey)?.apply()
    }

}
