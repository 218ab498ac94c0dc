/*
 * Lazy initializer for CrashPref that opens fixed-name SharedPreferences through AppConfig, or
 * yields null without a context.
 */
package mideren

import android.content.SharedPreferences
import app.context.AppContextProvider
import app.attachment3.AppConfig

internal object MideRenLoader : () -> SharedPreferences? {
    override operator fun invoke() =
        AppContextProvider.getContext()?.let { AppConfig.getSharedPreferences(it, "instabug_crash") }
}
