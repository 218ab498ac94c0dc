/*
 * Storage hooks that the syncer writes flag values through; readPref also takes a default value.
 */
package app.fwf.prefs

interface FwfInPrefCallback {
    fun writePref(key: String, value: Any)
    fun readPref(fwfInPrefKey: String, defaultValue: Any): Any
}
