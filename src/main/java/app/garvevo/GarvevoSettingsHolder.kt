/*
 * Holds the current GarvevoSettings and swaps in a changed copy on each setter call, so readers of
 * settings see the new value.
 */
package app.garvevo

import com.taltedex.adtechsdk.GarvevoSDK.GarvevoSettings

class GarvevoSettingsHolder(settings: GarvevoSettings) {

    var settings = settings
        private set

    fun setGlobalEntityId(globalEntityId: String) {
        settings = settings.copy(
            globalEntityId = globalEntityId
        )
    }

    fun setLocale(locale: String) {
        settings = settings.copy(
            locale = locale
        )
    }
}
