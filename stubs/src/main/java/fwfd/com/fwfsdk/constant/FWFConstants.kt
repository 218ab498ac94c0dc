// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: configuration constants.
package fwfd.com.fwfsdk.constant

object FWFConstants {
    enum class Region { EU, US, ME, AP }

    /** SharedPreferences file that holds the stored variations and the variations set by hand. */
    const val PREFS_NAME = "fwf_sdk_flags"

    /** Asset read at setContext: a JSON object of flag key to variation. */
    const val SETTINGS_ASSET = "fwf_flags.json"
}
